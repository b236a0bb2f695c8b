/*
 * Holds one school's checklist as five int values (plan, routine, class, wall map, SRM) together
 * with the school id and the creating user. Values are stored as given, with no range check, and
 * each is exposed through a plain getter and setter.
 */
package prilavio.manager;

public class ElevenDataSource {
	private long id;
	private int isPlan;
	private int isRoutine;
	private int isClassWell;
	private int isWallMap;
	private int isSRM;
	private String school_id;
	private String create_by;

	public ElevenDataSource() {
		super();
	}



	/**
	 * Arguments are assigned in parameter order, so swapping two ints compiles without complaint.
	 * id is not set and stays 0 until setId.
	 */
	public ElevenDataSource(int isPlan, int isRoutine, int isClassWell,
			int isWallMap, int isSRM, String school_id, String create_by) {
		super();

		this.isPlan = isPlan;
		this.isRoutine = isRoutine;
		this.isClassWell = isClassWell;
		this.isWallMap = isWallMap;
		this.isSRM = isSRM;
		this.school_id = school_id;
		this.create_by = create_by;
	}



	public long getId() {
		return id;
	}



	public void setId(long id) {
		this.id = id;
	}



	public int getIsPlan() {
		return isPlan;
	}



	public void setIsPlan(int isPlan) {
		this.isPlan = isPlan;
	}



	public int getIsRoutine() {
		return isRoutine;
	}



	public void setIsRoutine(int isRoutine) {
		this.isRoutine = isRoutine;
	}



	public int getIsClassWell() {
		return isClassWell;
	}



	public void setIsClassWell(int isClassWell) {
		this.isClassWell = isClassWell;
	}



	public int getIsWallMap() {
		return isWallMap;
	}



	public void setIsWallMap(int isWallMap) {
		this.isWallMap = isWallMap;
	}



	public int getIsSRM() {
		return isSRM;
	}



	public void setIsSRM(int isSRM) {
		this.isSRM = isSRM;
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
