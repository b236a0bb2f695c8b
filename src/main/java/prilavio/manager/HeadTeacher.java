/*
 * Holds a head teacher's name, union and school codes, faculty id, PIN and phone number, plus a
 * numeric id. It can be built in three ways: all fields without id, all fields with id, or just
 * name and phone. There is no no-argument constructor, so every caller must pick one of these.
 */
package prilavio.manager;

public class HeadTeacher {
	private long id;
	private String teacherName;
	private String union_code;
	private String school_code;
	private String faculty_id;
	private String teacher_pin;
	private String phone_number;

	/**
	 * Leaves id at 0; setId can assign it later.
	 */
	public HeadTeacher(String teacherName, String union_code,
			String school_code, String faculty_id, String teacher_pin,
			String phone_number) {
		super();
		this.teacherName = teacherName;
		this.union_code = union_code;
		this.school_code = school_code;
		this.faculty_id = faculty_id;
		this.teacher_pin = teacher_pin;
		this.phone_number = phone_number;
	}

	/**
	 * Same as the constructor above, but also sets id.
	 */
	public HeadTeacher(long id, String teacherName, String union_code,
			String school_code, String faculty_id, String teacher_pin,
			String phone_number) {
		super();
		this.id = id;
		this.teacherName = teacherName;
		this.union_code = union_code;
		this.school_code = school_code;
		this.faculty_id = faculty_id;
		this.teacher_pin = teacher_pin;
		this.phone_number = phone_number;
	}

	
	/**
	 * Sets only name and phone; the union, school, faculty and PIN fields stay null until their
	 * setters are called.
	 */
	public HeadTeacher(String teacherName, String phone_number) {
		super();
		this.teacherName = teacherName;
		this.phone_number = phone_number;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getTeacherName() {
		return teacherName;
	}

	public void setTeacherName(String teacherName) {
		this.teacherName = teacherName;
	}

	public String getUnion_code() {
		return union_code;
	}

	public void setUnion_code(String union_code) {
		this.union_code = union_code;
	}

	public String getSchool_code() {
		return school_code;
	}

	public void setSchool_code(String school_code) {
		this.school_code = school_code;
	}

	public String getFaculty_id() {
		return faculty_id;
	}

	public void setFaculty_id(String faculty_id) {
		this.faculty_id = faculty_id;
	}

	public String getTeacher_pin() {
		return teacher_pin;
	}

	public void setTeacher_pin(String teacher_pin) {
		this.teacher_pin = teacher_pin;
	}

	public String getPhone_number() {
		return phone_number;
	}

	public void setPhone_number(String phone_number) {
		this.phone_number = phone_number;
	}

}
