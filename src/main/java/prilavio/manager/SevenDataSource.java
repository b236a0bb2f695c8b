/*
 * Holds a class name, four String counts, and school and creator strings. The values go in through
 * the constructor or the setters and come back unchanged. id stays 0 until setId is called, and
 * toString is not overridden, so Object's default applies.
 */
package prilavio.manager;

public class SevenDataSource {
	private long id;
	private String class_name;
	/**
	 * These four count-like fields are plain Strings, so "12", "" and "abc" are all kept as given.
	 * Any code that adds them up must parse them first.
	 */
	private String add_boy;
	private String add_girl;
	private String pre_boy;
	private String pre_girl;
	private String school_id;
	private String create_by;
	
	public SevenDataSource(){}

	 /**
	  * Leaves id at 0. The five leading String parameters can be swapped without a compile error,
	  * so callers must follow this order.
	  */
	 public SevenDataSource(String class_name, String add_boy, String add_girl, String pre_boy, String pre_girl, String school_id,String create_by){
		super();

		this.class_name=class_name;
		this.add_boy=add_boy;
		this.add_girl=add_girl;
		this.pre_boy=pre_boy;
		this.pre_girl=pre_girl;
		this.school_id=school_id;
		this.create_by=create_by;

	 }
	 public long getId() {
			return id;
		}
		public void setId(long id) {
			this.id = id;
		}
		 public String getClass_name() {
				return class_name;
			}
			public void setClass_name(String class_name) {
				this.class_name = class_name;
			}
			public String  getAdd_boy() {
					return add_boy;
				}
				public void setAdd_boy(String add_boy) {
					this.add_boy = add_boy;
				}
				
				public String  getAdd_girl() {
					return add_girl;
				}
				public void setAdd_girl(String add_girl) {
					this.add_girl = add_girl;
				}
				
				public String  getPre_boy() {
					return pre_boy;
				}
				public void setPre_boy(String pre_boy) {
					this.pre_boy = pre_boy;
				}
				public String  getPre_girl() {
					return pre_girl;
				}
				public void setPre_girl(String pre_girl) {
					this.pre_girl = pre_girl;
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
