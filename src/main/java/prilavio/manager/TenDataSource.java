/*
 * Holds ten String values, a year result, student counts, a pass number, scholarship and general
 * text, a comment, and school and creator strings, plus an id. The constructor sets all ten
 * Strings and leaves id at 0. Each accessor stores or returns one field unchanged, with no parsing
 * or validation.
 */
package prilavio.manager;

public class TenDataSource {
	private long id;
	private String year_result;
	/**
	 * Count-like values are kept as Strings, so empty or non-numeric text is stored as given. Any
	 * arithmetic on them needs parsing by the caller.
	 */
	private String add_stu;
	private String dr_stu;
	private String ad_stu;
	private String pass_num;
	private String scholership;
	private String general;
	private String ten_comment;
	private String school_id;
	private String create_by;
	
	public TenDataSource(){}

	 /**
	  * All ten parameters are Strings, so passing add_stu and ad_stu, or any other pair, in
	  * swapped positions compiles fine and stores the wrong value without any error.
	  */
	 public TenDataSource(String year_result, String add_stu, String dr_stu,String ad_stu, String pass_num, String scholership, String general,String ten_comment, String school_id,String create_by){
		super();

		this.year_result=year_result;
		this.add_stu=add_stu;
		this.dr_stu=dr_stu;
		this.ad_stu=ad_stu;
		this.pass_num=pass_num;
		this.scholership=scholership;
		this.general=general;
		this.ten_comment=ten_comment;
		this.school_id=school_id;
		this.create_by=create_by;

	 }
	
		 public long getId() {
				return id;
			}
			public void setId(long id) {
				this.id = id;
			}
			 public String getYear_result() {
					return year_result;
				}
				public void setYear_result(String year_result) {
					this.year_result = year_result;
				}
				public String  getAdd_stu() {
						return add_stu;
					}
					public void setAdd_stu(String add_stu) {
						this.add_stu = add_stu;
					}
					
					public String  getDr_stu() {
						return dr_stu;
					}
					public void setDr_stu(String dr_stu) {
						this.dr_stu = dr_stu;
					}
					
					public String  getAd_stu() {
						return ad_stu;
					}
					public void setAd_stu(String ad_stu) {
						this.ad_stu = ad_stu;
					}
					public String  getPass_num() {
						return pass_num;
					}
					public void setPass_num(String pass_num) {
						this.pass_num = pass_num;
					}
					public String  getScholership() {
						return scholership;
					}
					public void setScholership(String scholership){
						this.scholership=scholership;
					}
					public String  getGeneral() {
						return general;
					}
					public void setGeneral(String general) {
						this.general = general;
					}
					public String  getTen_comment() {
						return ten_comment;
					}
					public void setTen_comment(String ten_comment) {
						this.ten_comment = ten_comment;
					}
					public String  getSchool_id() {
						return school_id;
					}
					public void setSchool_id(String school_id) {
						this.school_id = school_id;
					}
					public String  getCreate_by() {
						return create_by;
					}
					public void setCreate_by(String create_by) {
						this.create_by = create_by;
					}
}
