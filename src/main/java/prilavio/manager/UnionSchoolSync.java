package prilavio.manager;

/**
 * One school of a union. id carries the school id until DBManager.insert replaces it with the
 * row id.
 */
public class UnionSchoolSync {
	private long id;
	private String schoolName;

	public UnionSchoolSync(long id, String schoolName) {
		super();
		this.id = id;
		this.schoolName = schoolName;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getSchoolName() {
		return schoolName;
	}

}
