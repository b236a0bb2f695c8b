/*
 * Holds one school's teacher-attendance record for a supervision day: teacher counts, absentee
 * names and reason, a comment, and the school and creator ids. Counts are kept as Strings, so
 * nothing here parses them or checks, for example, that the present count is not larger than the
 * total.
 */
package prilavio.manager;

public class FiveDataSource {
	private long id;
	//total number of teachers
	private String teacherNum;
	//Numbers of teachers On Duty
	private String workNum;
	//number of teachers present on day of Academic supervision 
	private String presentNum;
	
	private String parateacherNum;
	
	//Name of teachers who absent on day of Academic supervision	
	private String absentName;
	 //Reason of teachers who absent on day of Academic supervision	
	private String reason;
	
	private String addedNum;
	
	//Your Comment
	private String comment;
	//for school id
	private String school_id;
	//for user id
	private String create_by;
	public FiveDataSource() {
		super();
	}

	/**
	 * Ten String parameters are assigned by position. parateacherNum is fourth, before absentName,
	 * and addedNum comes after reason; a swapped pair still compiles, so match the order carefully
	 * at call sites. id stays 0 until setId.
	 */
	public FiveDataSource(String teacherNum, String workNum,
			String presentNum, String parateacherNum, String absentName,
			 String reason, String addedNum, String comment,
			String school_id, String create_by) {
		super();

		this.teacherNum = teacherNum;
		this.workNum = workNum;
		this.presentNum = presentNum;
		this.parateacherNum = parateacherNum;
		this.absentName = absentName;
		this.reason = reason;
		this.addedNum = addedNum;
		this.comment = comment;
		this.school_id = school_id;
		this.create_by = create_by;
	}

	public String getParateacherNum() {
		return parateacherNum;
	}

	public void setParateacherNum(String parateacherNum) {
		this.parateacherNum = parateacherNum;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getTeacherNum() {
		return teacherNum;
	}

	public void setTeacherNum(String teacherNum) {
		this.teacherNum = teacherNum;
	}

	public String getWorkNum() {
		return workNum;
	}

	public void setWorkNum(String workNum) {
		this.workNum = workNum;
	}

	public String getPresentNum() {
		return presentNum;
	}

	public void setPresentNum(String presentNum) {
		this.presentNum = presentNum;
	}

	public String getAbsentName() {
		return absentName;
	}

	public void setAbsentName(String absentName) {
		this.absentName = absentName;
	}



	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getAddedNum() {
		return addedNum;
	}

	public void setAddedNum(String addedNum) {
		this.addedNum = addedNum;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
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
