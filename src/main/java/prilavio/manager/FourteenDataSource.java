/*
 * Holds one school's follow-up on the previous visit: the previous visitor's name, designation and
 * visit date, answers about suggestions and the register, a count, a reason, and the school and
 * creator ids. The fields are plain strings with getters and setters. toString joins three of them
 * into a short label.
 */
package prilavio.manager;

public class FourteenDataSource {
    private long id;
    private String preName;
    private String designation;
    private String visitedDate;

    //"Did you give the important comments in the last visiting register?"	
    private String preSugg;
    
    //Did you work on Suggestions?	
    private String preReg;
    
    //if no what is the number	
    private String suggNum;
    
    private String school_id;
    private String create_by;
    
    private String preSuggestNotImplemented;
    private String reason;
    /**
     * The field name starts with a capital letter, so the constructor and setter assign it without
     * "this.". Keep that name in mind when searching or renaming.
     */
    private    String CauseAdviceNotImplemented;
    
    public FourteenDataSource() {
        super();
    }



    /**
     * Eleven String parameters are assigned by position, with the last three after create_by. Any
     * two can be swapped without a compile error. id stays 0 until setId.
     */
    public FourteenDataSource(String preName,
			String designation, String visitedDate, String preSugg,
			String preReg, String suggNum, String school_id, String create_by,
			String preSuggestNotImplemented, String reason,
			String causeAdviceNotImplemented) {
		super();
		
		this.preName = preName;
		this.designation = designation;
		this.visitedDate = visitedDate;
		this.preSugg = preSugg;
		this.preReg = preReg;
		this.suggNum = suggNum;
		this.school_id = school_id;
		this.create_by = create_by;
		this.preSuggestNotImplemented = preSuggestNotImplemented;
		this.reason = reason;
		CauseAdviceNotImplemented = causeAdviceNotImplemented;
	}



	public String getCauseAdviceNotImplemented() {
		return CauseAdviceNotImplemented;
	}



	public void setCauseAdviceNotImplemented(String causeAdviceNotImplemented) {
		CauseAdviceNotImplemented = causeAdviceNotImplemented;
	}



	public String getReason() {
		return reason;
	}



	public void setReason(String reason) {
		this.reason = reason;
	}



	public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPreName() {
        return preName;
    }

    public void setPreName(String preName) {
        this.preName = preName;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getPreSugg() {
        return preSugg;
    }

    public void setPreSugg(String preSugg) {
        this.preSugg = preSugg;
    }

    public String getPreReg() {
        return preReg;
    }

    public void setPreReg(String preReg) {
        this.preReg = preReg;
    }

    public String getSuggNum() {
        return suggNum;
    }

    public void setSuggNum(String suggNum) {
        this.suggNum = suggNum;
    }

    public String getSchool_id() {
        return school_id;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public String getCreate_by() {
        return create_by;
    }

    public void setCreate_by(String create_by) {
        this.create_by = create_by;
    }

    public String getVisitedDate() {
		return visitedDate;
	}

	public void setVisitedDate(String visitedDate) {
		this.visitedDate = visitedDate;
	}



	public String getPreSuggestNotImplemented() {
		return preSuggestNotImplemented;
	}



	public void setPreSuggestNotImplemented(String preSuggestNotImplemented) {
		this.preSuggestNotImplemented = preSuggestNotImplemented;
	}


	/**
	 * Puts no separator between the last two fields, and null fields print as "null". For example,
	 * reason "A", preSuggestNotImplemented "B" and CauseAdviceNotImplemented "C" give " A: BC".
	 */
	@Override
	public String toString() {
		return " "+reason + ": " + preSuggestNotImplemented +  CauseAdviceNotImplemented ;
	}

}
