/*
 * Holds one visit's header as strings: division, district, thana, union and school names, the user
 * id, the ins name and designation, head teacher name, mobile, join date, and latitude and
 * longitude. Coordinates are stored as text, with no parsing or range check. Every field has a
 * plain getter and setter.
 */
package prilavio.manager;

public class MainDataSource {
	private long id;
	private String div_name;
	private String dis_name;
	private String thana_name;
	private String user_id;
	private String union_name;
	private String school_name;
	private String ins_name;
	private String ins_desig;
	private String head_tea_name;
	private String mobile;
	private String join_date;

	private String latitude;
	private String longitude;

	/**
	 * Leaves every field null and id at 0, for filling in through the setters.
	 */
	public MainDataSource() {

	}

	/**
	 * Thirteen String parameters are assigned by position, with latitude before longitude at the
	 * end. Swapping any two still compiles. id is not set and stays 0 until setId.
	 */
	public MainDataSource(String div_name, String dis_name, String thana_name, String user_id, String union_name,
			String school_name, String ins_name, String ins_desig, String head_tea_name, String mobile,
			String join_date, String latitude, String longitude) {
		super();
		this.div_name = div_name;
		this.dis_name = dis_name;
		this.thana_name = thana_name;
		this.user_id = user_id;
		this.union_name = union_name;
		this.school_name = school_name;
		this.ins_name = ins_name;
		this.ins_desig = ins_desig;
		this.head_tea_name = head_tea_name;
		this.mobile = mobile;
		this.join_date = join_date;
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getDiv_name() {
		return div_name;
	}

	public void setDiv_name(String div_name) {
		this.div_name = div_name;
	}

	public String getDis_name() {
		return dis_name;
	}

	public void setDis_name(String dis_name) {
		this.dis_name = dis_name;
	}

	public String getThana_name() {
		return thana_name;
	}

	public void setThana_name(String thana_name) {
		this.thana_name = thana_name;
	}

	/**
	 * The accessor names for user_id are getuser_id and setuser_id with a lowercase "u", unlike
	 * the other fields' accessors, so look for this exact spelling.
	 */
	public String getuser_id() {
		return user_id;
	}

	public void setuser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getUnion_name() {
		return union_name;
	}

	public void setUnion_name(String union_name) {
		this.union_name = union_name;
	}

	public String getSchool_name() {
		return school_name;
	}

	public void setSchool_name(String school_name) {
		this.school_name = school_name;
	}

	public String getIns_name() {
		return ins_name;
	}

	public void setIns_name(String ins_name) {
		this.ins_name = ins_name;
	}

	public String getIns_desig() {
		return ins_desig;
	}

	public void setIns_desig(String ins_desig) {
		this.ins_desig = ins_desig;
	}

	public String getHead_tea_name() {
		return head_tea_name;
	}

	public void setHead_tea_name(String head_tea_name) {
		this.head_tea_name = head_tea_name;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getJoin_date() {
		return join_date;
	}

	public void setJoin_date(String join_date) {
		this.join_date = join_date;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}
}
