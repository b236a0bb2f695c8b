/*
 * Holds a school id and thana name, plus optional union and cluster ids, as Strings. Two
 * constructors set either the school id and name alone or all four values. id stays 0 until setId
 * is called, and each accessor stores or returns its field unchanged.
 */
package prilavio.manager;

public class ThanaDataSync {
	private long id;
	private String schoolId;
	private String thanaName, unionId, clusterId;
	
	public ThanaDataSync(){}
	/**
	 * Leaves unionId and clusterId null, so their getters return null until the matching setters
	 * run.
	 */
	public ThanaDataSync(String schoolId, String thanaName){
		super();
		this.schoolId= schoolId;
		this.thanaName=  thanaName;
	}
	/**
	 * Puts unionId and clusterId before schoolId and thanaName, whereas the two-argument form
	 * starts with schoolId. Because every parameter is a String, a call that mixes up the two
	 * orders still compiles.
	 */
	public ThanaDataSync(String unionId, String clusterId, String schoolId, String thanaName){
		super();
		this.unionId = unionId;
		this.clusterId = clusterId;
		this.schoolId= schoolId;
		this.thanaName=  thanaName;
	}
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getUnionId() {
		return unionId;
	}
	public void setUnionId(String unionId) {this.unionId = unionId;
	}
	public String getClusterId() {
		return clusterId;
	}

	public void setClusterId(String clusterId) {this.clusterId = clusterId;}

	public String getSchoolId() {
		return schoolId;
	}

	public void setSchoolId(String schoolId) {
		this.schoolId= schoolId;
	}
	public String getThanaName() {
		return thanaName;
	}
	public void setThanaName(String thanaName) {
		this.thanaName=thanaName;
	}

}
