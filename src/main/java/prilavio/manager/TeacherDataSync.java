/*
 * Holds a teacher name, a faculty id and a school code as Strings, plus an id that stays 0 until
 * setId is called. The constructor and setters store values unchanged, and toString is not
 * overridden.
 */
package prilavio.manager;

public class TeacherDataSync {
	private long id;
	private String teacherName;
	private String facultyId;
	private String school_code;
	
	public TeacherDataSync(){}

	 public TeacherDataSync(String teacherName, String facultyId, String school_code){
		super();

		this.teacherName=teacherName;
		this.facultyId=facultyId;
		this.school_code=school_code;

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
			public String  getFacultyId() {
					return facultyId;
				}
				public void setFacultyId(String facultyId) {
					this.facultyId = facultyId;
				}
				
				/**
				 * Uses lowercase getschool_code and setschool_code, so callers must match this
				 * exact spelling.
				 */
				public String  getschool_code() {
					return school_code;
				}
				public void setschool_code(String school_code) {
					this.school_code = school_code;
				}
				
	

}
