/*
 * Holds one school's home-visit answers as plain strings: the visit number, the teacher entry, a
 * reason, and the school id, plus a numeric id. It is a simple get/set holder with no checks.
 */
package prilavio.manager;

public class EightDataSource {
	private long id;
	private String homVistNum;
	private String notVisitTea;
	private String school_id;
	private String NotHOviReason;

	public EightDataSource() {
		super();
	}

	/**
	 * id is not a parameter here, so it stays 0 until setId is called.
	 */
	public EightDataSource(String homVistNum, String notVisitTea,
			String school_id, String notHOviReason) {
		super();
		this.id = id;
		this.homVistNum = homVistNum;
		this.notVisitTea = notVisitTea;
		this.school_id = school_id;
		NotHOviReason = notHOviReason;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getHomVistNum() {
		return homVistNum;
	}

	public void setHomVistNum(String homVistNum) {
		this.homVistNum = homVistNum;
	}

	public String getNotVisitTea() {
		return notVisitTea;
	}

	public void setNotVisitTea(String notVisitTea) {
		this.notVisitTea = notVisitTea;
	}

	public String getSchool_id() {
		return school_id;
	}

	public void setSchool_id(String school_id) {
		this.school_id = school_id;
	}

	public String getNotHOviReason() {
		return NotHOviReason;
	}

	public void setNotHOviReason(String notHOviReason) {
		NotHOviReason = notHOviReason;
	}

}
