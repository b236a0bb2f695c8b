/*
 * Holds one union id and name, the same two values as the union_sync columns. Both are fixed in
 * the constructor, and only id can change later.
 */
package prilavio.manager;

public class UnionDataSync {
	private long id;
	private String unionId;
	private String unionName;

	public UnionDataSync(String unionId, String unionName) {
		super();
		this.unionId = unionId;
		this.unionName = unionName;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getUnionId() {
		return unionId;
	}

	public String getUnionName() {
		return unionName;
	}

}
