/*
 * Holds one school's assessment as strings: knowledge, skill, attitude, work activity, grade, a
 * comment and an optional comment, together with the school and creator ids. It is a plain holder;
 * nothing checks or converts the values.
 */
package prilavio.manager;

public class FifteenDataSource {
	private long id;
	private String know;
	private String skill;
	private String attitude;
	private String workacti;
	private String schoolGrad;
	private String comment;
	private String school_id;
	private String create_by;
	private String optionalCommnt;

	public FifteenDataSource() {
		super();
	}

	/**
	 * Nine String parameters are assigned in the order given, so swapped arguments compile
	 * silently. The optional comment is the last one. id stays 0 until setId is called.
	 */
	public FifteenDataSource(String know, String skill, String attitude,
			String workacti, String schoolGrad, String comment,
			String school_id, String create_by,String optionalCommnt) {
		super();
		this.id = id;
		this.know = know;
		this.skill = skill;
		this.attitude = attitude;
		this.workacti = workacti;
		this.schoolGrad = schoolGrad;
		this.comment = comment;
		this.school_id = school_id;
		this.create_by = create_by;
		this.optionalCommnt=optionalCommnt;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getKnow() {
		return know;
	}

	public void setKnow(String know) {
		this.know = know;
	}

	public String getSkill() {
		return skill;
	}

	public void setSkill(String skill) {
		this.skill = skill;
	}

	public String getAttitude() {
		return attitude;
	}

	public void setAttitude(String attitude) {
		this.attitude = attitude;
	}

	public String getSchoolGrad() {
		return schoolGrad;
	}

	public void setSchoolGrad(String schoolGrad) {
		this.schoolGrad = schoolGrad;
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

	public String getWorkacti() {
		return workacti;
	}

	public void setWorkacti(String workacti) {
		this.workacti = workacti;
	}


	public String getOptionalCommnt() {
		return optionalCommnt;
	}



	public void setOptionalCommnt(String optionalCommnt) {
		this.optionalCommnt = optionalCommnt;
	}


}
