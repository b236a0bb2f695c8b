/*
 * Holds a school id, class id, class name and two total counts, all stored as Strings. There are
 * two constructors: one that sets a class id and one that leaves it null. Each accessor reads or
 * writes one field as given, and id stays 0 until setId is called.
 */
package prilavio.manager;

public class StuDataSource {
	private long id;
	/**
	 * These field names start with a capital letter and so differ in case from the parameters,
	 * which is why plain assignments such as SchoolId = schoolId need no "this.".
	 */
	private String SchoolId;
	private String ClassName;
	private String BoysTotal;
	private String GirlsTotal;
	private String ClassId;
	
	public StuDataSource(){}
	/**
	 * Leaves ClassId null, so getClassId returns null for records built this way until setClassId
	 * is called.
	 */
	public StuDataSource(String schoolId, String className, String boysTotal, String girlsTotal){
		super();
		SchoolId= schoolId;
		ClassName=  className;
		BoysTotal= boysTotal;
		GirlsTotal= girlsTotal;
	}
	/**
	 * Takes classId second, which pushes className to third; the four-argument form has className
	 * second, so moving a call between the two forms needs its arguments reordered.
	 */
	public StuDataSource(String schoolId, String classId, String className, String boysTotal, String girlsTotal){
		super();
		SchoolId= schoolId;
		ClassId=classId;
		ClassName=  className;
		BoysTotal= boysTotal;
		GirlsTotal= girlsTotal;
	}

	public String getClassId() {
		return ClassId;
	}


	public void setClassId(String classId) {
		ClassId = classId;
	}


	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getSchoolId() {
		return SchoolId;
	}

	public void setSchoolId(String schoolId) {
		 SchoolId= schoolId;
	}
	public String getClassName() {
		return ClassName;
	}
	public void setClassName(String className) {
		ClassName=className;
	}
	public String getBoysTotal() {
		return BoysTotal;
	}
	public void setBoysTotal(String boysTotal) {
		BoysTotal= boysTotal;
	}
	public String getGirlsTotal() {
		return GirlsTotal;
	}
	public void setGirlsTotal(String girlsTotal) {
		GirlsTotal=girlsTotal;
	}

	
}
