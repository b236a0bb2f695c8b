/*
 * Holds ten int flags together with school and creator strings. Two constructors cover either the
 * first seven flags or all ten, and id is left at 0 in both cases. The accessors store and return
 * each field unchanged. toString prints only the last three flags, which the shorter constructor
 * never sets.
 */
package prilavio.manager;

public class SixDataSource {
	private long id;
	private int isCS;
	private int isToilet;
	private int isWater;
	private int isMoni;
	private int isMoniUp;
	private int isSATree;
	private int isDressC;
	private int isTeaRomClean;
	private int isClsRomClen;
	private int isStuUnifrm;
	private String school_id;
	private String create_by;
	
	public SixDataSource(){}

	/**
	 * Sets only the first seven flags, so isTeaRomClean, isClsRomClen and isStuUnifrm keep their
	 * default of 0. A record built this way therefore prints "00test0" from toString.
	 */
	public SixDataSource(int isCS, int isToilet, int isWater, int isMoni, int isMoniUp, int isSATree, int isDressC, String school_id,String create_by){
		super();
		this.isCS = isCS;
		this.isToilet = isToilet;
		this.isWater = isWater;
		this.isMoni = isMoni;
		this.isMoniUp= isMoniUp;
		this.isSATree=isSATree;
		this.isDressC= isDressC;
		this.school_id=school_id;
		this.create_by = create_by;

	}
	/**
	 * Sets all ten flags. It has no explicit super() call, but Java inserts it, so it behaves the
	 * same as the shorter constructor apart from the three extra fields.
	 */
	public SixDataSource(int isCS, int isToilet, int isWater, int isMoni, int isMoniUp, int isSATree,
                         int isDressC, int isTeaRomClean, int isClsRomClen, int isStuUnifrm, String school_id, String create_by) {
		this.isCS = isCS;
		this.isToilet = isToilet;
		this.isWater = isWater;
		this.isMoni = isMoni;
		this.isMoniUp= isMoniUp;
		this.isSATree=isSATree;
		this.isDressC= isDressC;
		this.isTeaRomClean = isTeaRomClean;
		this.isClsRomClen = isClsRomClen;
		this.isStuUnifrm = isStuUnifrm;
		this.school_id=school_id;
		this.create_by = create_by;

	}
	 public long getId() {
			return id;
		}
		public void setId(long id) {
			this.id = id;
		}
		 public int  getIsCS() {
				return isCS;
			}
			public void setIsCS(int isCS) {
				this.isCS = isCS;
			}
			public int  getIsToilet() {
					return isToilet;
				}
				public void setIsToilet(int isToilet) {
					this.isToilet = isToilet;
				}
				
				public int  getIsWater() {
					return isWater;
				}
				public void setIsWater(int isWater) {
					this.isWater = isWater;
				}
				public int  getIsMoni() {
					return isMoni;
				}
				public void setIsMoni(int isMoni) {
					this.isMoni = isMoni;
				}
				public int  getIsMoniUp() {
					return isMoniUp;
				}
				public void setIsMoniUp(int isMoniUp) {
					this.isMoniUp = isMoniUp;
				}
				public int getIsSATree(){
					return isSATree;
				}
				public void setIsSATree(int isSATree){
					this.isSATree=isSATree;
				}
				public int  getIsDressC() {
					return isDressC;
				}
				public void setIsDressC(int isDressC) {
					this.isDressC = isDressC;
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

	/**
	 * These three accessors are the only way to change the flags the seven-flag constructor leaves
	 * at 0.
	 */
	public int getIsTeaRomClean() {
		return isTeaRomClean;
	}

	public void setIsTeaRomClean(int isTeaRomClean) {
		this.isTeaRomClean = isTeaRomClean;
	}
	public int getIsClsRomClen() {
		return isClsRomClen;
	}

	public void setIsClsRomClen(int isClsRomClen) {
		this.isClsRomClen = isClsRomClen;
	}
	public int getIsStuUnifrm() {
		return isStuUnifrm;
	}

	public void setIsStuUnifrm(int isStuUnifrm) {
		this.isStuUnifrm = isStuUnifrm;
	}

			
	/**
	 * Joins isTeaRomClean and isClsRomClen with no gap, then adds "test" and isStuUnifrm: 1, 0, 1
	 * gives "10test1". With no separator, flags 1 and 10 and flags 11 and 0 both start "110test".
	 */
	public String toString() {
		return String.valueOf(isTeaRomClean)+String.valueOf(isClsRomClen)+"test"+String.valueOf(isStuUnifrm);
	}
	
}
