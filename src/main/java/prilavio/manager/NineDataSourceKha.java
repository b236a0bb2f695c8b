/*
 * Holds the same record shape as NineDataSource, with a teacher name, two int codes, ten int
 * scores and two strings for school and creator. The title field is named titlekha, and toString
 * reports a single score. id is never set by the constructor, so it stays 0 until setId is called.
 * Each accessor stores or returns one field unchanged, with no checks.
 */
package prilavio.manager;

public class NineDataSourceKha {
	private long id;
	private String teaName;
	private int className, sub;
	/**
	 * Has no access modifier, so any class in prilavio.manager can read or write it directly
	 * without going through setTitlekha.
	 */
	String titlekha;
	private int teaPreparation;
	private int lpFollow;
	private int equipUse;
	private int actionStu;
	private int lessonOpu;
	private int classStuAtend;
	private int feedBack;
	private int teaActivity;
	private int teaStuRelation;
	private int spacial;
	private String school_id;
	private String create_by;
	
	public NineDataSourceKha(){}

	 /**
	  * Assigns every field except id from its argument in order; several neighbouring parameters
	  * share a type, so a misordered call compiles and misplaces values. Java inserts the implicit
	  * super() call.
	  */
	 public NineDataSourceKha(String teaName, int className, int sub,String titlekha, int teaPreparation, int lpFollow, int equipUse,int actionStu,
			int lessonOpu, int classStuAtend, int feedBack, int teaActivity, int teaStuRelation,int spacial,String school_id,String create_by){
		
		this.teaName=teaName;
		this.className=className;
		this.sub=sub;
		this.titlekha=titlekha;
		this.teaPreparation=teaPreparation;
		this.lpFollow=lpFollow;
		this.equipUse=equipUse;
		this.actionStu=actionStu;
		this.lessonOpu=lessonOpu;
		this.classStuAtend=classStuAtend;
		this.feedBack=feedBack;
		this.teaActivity=teaActivity;
		this.teaStuRelation=teaStuRelation;
		this.spacial=spacial;
		this.school_id=school_id;
		this.create_by=create_by;

	 }
	 public long getId() {
			return id;
		}
		public void setId(long id) {
			this.id = id;
		}
		 public String getTeaName() {
				return teaName;
			}
			public void setTeaName(String teaName) {
				this.teaName = teaName;
			}
			
			public int getClassName() {
				return className;
			}
			public void setClassName(int className) {
				this.className = className;
			}
			
			
			
			public int getSub() {
				return sub;
			}
			public void setSub(int sub) {
				this.sub = sub;
			}
			
			
			 /**
			  * Uses the capitalized getTitlekha and setTitlekha names, unlike NineDataSource's
			  * lowercase gettitle and settitle, so code that handles both classes cannot call one
			  * accessor name on both.
			  */
			 public String getTitlekha() {
					return titlekha;
				}
				public void setTitlekha(String titlekha) {
					this.titlekha = titlekha;
				}
				
				
				 public int  getTeaPreparation() {
						return teaPreparation;
					}
					public void setTeaPreparation(int teaPreparation) {
						this.teaPreparation = teaPreparation;
					}
					
					 public int  getLpFollow() {
							return lpFollow;
						}
						public void setLpFollow(int lpFollow) {
							this.lpFollow = lpFollow;
						}
						public int  getEquipUse() {
							return equipUse;
						}
						public void setEquipUse(int equipUse) {
							this.equipUse = equipUse;
						}
						public int  getActionStu() {
							return actionStu;
						}
						public void setActionStu(int actionStu) {
							this.actionStu = actionStu;
						}
						public int  getLessonOpu() {
							return lessonOpu;
						}
						public void setLessonOpu(int lessonOpu) {
							this.lessonOpu = lessonOpu;
						}
						public int  getClassStuAtend() {
							return classStuAtend;
						}
						public void setClassStuAtend(int classStuAtend) {
							this.classStuAtend = classStuAtend;
						}
						public int  getFeedBack() {
							return feedBack;
						}
						public void setFeedBack(int feedBack) {
							this.feedBack = feedBack;
						}
						
						 public int  getTeaActivity() {
								return teaActivity;
							}
							public void setTeaActivity(int teaActivity) {
								this.teaActivity = teaActivity;
							}
							
							public int  getTeaStuRelation() {
								return teaStuRelation;
							}
							public void setTeaStuRelation(int teaStuRelation) {
								this.teaStuRelation = teaStuRelation;
							}
							
							public int  getSpacial() {
								return spacial;
							}
							public void setSpacial(int spacial) {
								this.spacial = spacial;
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
								 * Returns only actionStu as decimal text, so 7 gives "7" and -2
								 * gives "-2". Two records that differ in every other field print
								 * the same.
								 */
								public String toString() {
									return String.valueOf(actionStu);
								}
	
}
