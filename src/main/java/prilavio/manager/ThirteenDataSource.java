/*
 * Plain data holder for one record of school-level figures: eight text values, seven int values,
 * sports and culture texts with their comment texts, six parent-related texts, and the school and
 * creator ids. Values go in through the long constructor or the setters and come out through the
 * getters, and no method checks or converts them. The id is not a constructor parameter and stays
 * 0 until setId is called.
 */
package prilavio.manager;

public class ThirteenDataSource {
    /**
     * Row key; no constructor sets it, so a freshly built object carries 0 until setId runs.
     */
    private long id;
    /**
     * Count-like values are kept as Strings, so callers parse them themselves and get null from an
     * object built with the empty constructor.
     */
    private String numSMC, presentAva, decession, numUnimplement, numPTE, pteAva, lastTwo, numImplement;
    /**
     * Unset int fields read as 0, which cannot be told apart from an entered zero.
     */
    private int mother, arts, build, rebuild, reOne, reTwo, equip;
    private String sports, culture, sportscomment, literaturecomment, school_id, create_by;
    /**
     * These six keep the capitalisation they were declared with; the upper-case ones are assigned
     * without this. because their parameter names differ only in case.
     */
    private String motherDayStr, GurdianStr, rbMother, Gardian, NumGurdianSeminar, NumYearMotherSeminar;

    /**
     * Leaves every String null and every int 0, so the object can be filled field by field through
     * the setters.
     */
    public ThirteenDataSource() {
    }

    /**
     * The parameter order is not the field order: sports and culture sit between mother and arts,
     * the two comment texts follow arts, and create_by comes before school_id. Positional callers
     * must follow this list, since passing school_id and create_by the other way round compiles
     * without error, both being Strings.
     */
    public ThirteenDataSource(String numSMC, String presentAva, String decession, String numUnimplement, String numPTE, String pteAva, String lastTwo, String numImplement, int mother, String sports, String culture, int arts, String sportscomment, String literaturecomment, int build, int rebuild, int reOne, int reTwo, int equip, String create_by, String school_id, String motherDayStr, String gurdianStr, String rbMother, String gardian, String numGurdianSeminar, String numYearMotherSeminar) {
        this.numSMC = numSMC;
        this.presentAva = presentAva;
        this.decession = decession;
        this.numUnimplement = numUnimplement;
        this.numPTE = numPTE;
        this.pteAva = pteAva;
        this.lastTwo = lastTwo;
        this.numImplement = numImplement;
        this.mother = mother;
        this.sports = sports;
        this.culture = culture;
        this.arts = arts;
        this.build = build;
        this.rebuild = rebuild;
        this.reOne = reOne;
        this.reTwo = reTwo;
        this.equip = equip;
        this.sportscomment = sportscomment;
        this.literaturecomment = literaturecomment;
        this.school_id = school_id;
        this.create_by = create_by;
        this.motherDayStr = motherDayStr;
        // The left side resolves to the field GurdianStr because the parameter is spelled
        // gurdianStr, so no this. is needed; the same holds for Gardian, NumGurdianSeminar and
        // NumYearMotherSeminar below.
        GurdianStr = gurdianStr;
        this.rbMother = rbMother;
        Gardian = gardian;
        NumGurdianSeminar = numGurdianSeminar;
        NumYearMotherSeminar = numYearMotherSeminar;
    }

    public String getNumGurdianSeminar() {
        return NumGurdianSeminar;
    }

    public void setNumGurdianSeminar(String numGurdianSeminar) {
        NumGurdianSeminar = numGurdianSeminar;
    }

    public String getNumYearMotherSeminar() {
        return NumYearMotherSeminar;
    }

    public void setNumYearMotherSeminar(String numYearMotherSeminar) {
        NumYearMotherSeminar = numYearMotherSeminar;
    }

    public String getMotherDayStr() {
        return motherDayStr;
    }

    public void setMotherDayStr(String motherDayStr) {
        this.motherDayStr = motherDayStr;
    }

    public String getGurdianStr() {
        return GurdianStr;
    }

    public void setGurdianStr(String gurdianStr) {
        GurdianStr = gurdianStr;
    }

    public String getRbMother() {
        return rbMother;
    }

    public void setRbMother(String rbMother) {
        this.rbMother = rbMother;
    }

    public String getGardian() {
        return Gardian;
    }

    public void setGardian(String gardian) {
        Gardian = gardian;
    }

    public String getSportscomment() {
        return sportscomment;
    }

    public void setSportscomment(String sportscomment) {
        this.sportscomment = sportscomment;
    }

    public String getLiteraturecomment() {
        return literaturecomment;
    }

    public void setLiteraturecomment(String literaturecomment) {
        this.literaturecomment = literaturecomment;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNumSMC() {
        return numSMC;
    }

    public void setNumSMC(String numSMC) {
        this.numSMC = numSMC;
    }

    public String getPresentAva() {
        return presentAva;
    }

    public void setPresentAva(String presentAva) {
        this.presentAva = presentAva;
    }

    public String getDecession() {
        return decession;
    }

    public void setDecession(String decession) {
        this.decession = decession;
    }

    public String getNumUnimplement() {
        return numUnimplement;
    }

    public void setNumUnimplement(String numUnimplement) {
        this.numUnimplement = numUnimplement;
    }

    public String getNumPTE() {
        return numPTE;
    }

    public void setNumPTE(String numPTE) {
        this.numPTE = numPTE;
    }

    public String getPteAva() {
        return pteAva;
    }

    public void setPteAva(String pteAva) {
        this.pteAva = pteAva;
    }

    public String getLastTwo() {
        return lastTwo;
    }

    public void setLastTwo(String lastTwo) {
        this.lastTwo = lastTwo;
    }

    public String getNumImplement() {
        return numImplement;
    }

    public void setNumImplement(String numImplement) {
        this.numImplement = numImplement;
    }

    public int getMother() {
        return mother;
    }

    public void setMother(int mother) {
        this.mother = mother;
    }

    public String getSports() {
        return sports;
    }

    public void setSports(String sports) {
        this.sports = sports;
    }

    public String getCulture() {
        return culture;
    }

    public void setCulture(String culture) {
        this.culture = culture;
    }

    public int getArts() {
        return arts;
    }

    public void setArts(int arts) {
        this.arts = arts;
    }

    public int getBuild() {
        return build;
    }

    public void setBuild(int build) {
        this.build = build;
    }

    public int getRebuild() {
        return rebuild;
    }

    public void setRebuild(int rebuild) {
        this.rebuild = rebuild;
    }

    public int getReOne() {
        return reOne;
    }

    public void setReOne(int reOne) {
        this.reOne = reOne;
    }

    public int getReTwo() {
        return reTwo;
    }

    public void setReTwo(int reTwo) {
        this.reTwo = reTwo;
    }

    public int getEquip() {
        return equip;
    }

    public void setEquip(int equip) {
        this.equip = equip;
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

    /**
     * Returns just the NumYearMotherSeminar value, so anything that renders this object through
     * toString, such as a list adapter or a log line, shows that one field, and shows null when it
     * was never set.
     */
    @Override
    public String toString() {
        return NumYearMotherSeminar;
    }
}
