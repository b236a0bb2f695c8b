/*
 * Holds the values of one table_four row in the same order as its columns. It is built empty and
 * filled through setters that only assign, so any field not set stays null.
 */
package prilavio.manager;

public class FourDataSource {
	/**
	 * Stays 0 until setId is called, so a fresh object carries no row id.
	 */
	private long id;
	private String grad;
	private String gradYear;
	private String shift;
	//for school id
	private String school_id;
	//for user id
	private String create_by;

	public FourDataSource() {
		super();
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getGrad() {
		return grad;
	}

	public void setGrad(String grad) {
		this.grad = grad;
	}

	public String getGradYear() {
		return gradYear;
	}

	public void setGradYear(String gradYear) {
		this.gradYear = gradYear;
	}

	public String getShift() {
		return shift;
	}

	public void setShift(String shift) {
		this.shift = shift;
	}

	public String getSchool_id() {
		return school_id;
	}

	public void setSchool_id(String school_id) {
		this.school_id = school_id;
	}

	public String getCreate_by() {
		return create_by;
	}

	public void setCreate_by(String create_by) {
		this.create_by = create_by;
	}

}
