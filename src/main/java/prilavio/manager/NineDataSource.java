/*
 * Holds one record made of a teacher name, two int codes, a title, ten int scores, and two strings
 * for school and creator. The full constructor sets every field except id, which stays 0 until
 * setId is called. Each getter and setter reads or writes its one field with no checks, so any int
 * and any String, null included, is accepted. toString builds text from only three of the fields.
 */
package prilavio.manager;

public class NineDataSource {
	private long id;
	private String teaName;
	/**
	 * Both are ints despite the name className; no range is enforced, so zero and negative values
	 * are stored as given.
	 */
	private int className, sub;
	/**
	 * This field has no access modifier, so any class in prilavio.manager can read or write title
	 * directly and bypass settitle.
	 */
	String title;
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
	
	public NineDataSource(){}

	 /**
	  * Arguments bind by position, and most of the fourteen int and String parameters sit side by
	  * side with the same type, so swapping two of them still compiles but silently stores each
	  * value in the wrong field.
	  */
	 public NineDataSource(String teaName, int className, int sub,String title, int teaPreparation, int lpFollow, int equipUse,int actionStu,
			int lessonOpu, int classStuAtend, int feedBack, int teaActivity, int teaStuRelation,int spacial,String school_id,String create_by){
		// Calls Object's no-argument constructor, which Java would insert anyway; it adds no
		// behaviour.
		super();
		this.teaName=teaName;
		this.className=className;
		this.sub=sub;
		this.title=title;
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
	 /**
	  * id has no constructor parameter, so a record built with either constructor reports 0 here
	  * until setId runs.
	  */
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
			  * Callers must use this exact lowercase spelling, gettitle and settitle, unlike the
			  * capitalized getX and setX names of every other accessor in this class.
			  */
			 public String gettitle() {
					return title;
				}
				public void settitle(String title) {
					this.title = title;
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
								 * Joins the values with no separator: title "A", teaName "B" and
								 * sub 3 give "AB3". A null title or teaName prints as "null", and
								 * the other thirteen fields never appear.
								 */
								public String toString() {
									return title + teaName+sub;
								}
	
}
