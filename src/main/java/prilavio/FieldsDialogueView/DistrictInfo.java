/*
 * Plain holder for one district: its id, its English name and the id of the division it belongs
 * to. All three are set together in the constructor, and each can be replaced through its own
 * setter.
 */
package prilavio.FieldsDialogueView;

public class DistrictInfo {

    /**
     * These fields are package-private, so classes in the same package can read them without the
     * getters.
     */
    String DIS_ID;
    String DIS_NAME_ENG;
    String DIV_ID;

    public DistrictInfo(String DIS_ID, String DIS_NAME_ENG, String DIV_ID) {
        this.DIS_ID = DIS_ID;
        this.DIS_NAME_ENG= DIS_NAME_ENG;
        this.DIV_ID = DIV_ID;
    }

    public String getDIS_ID() {
        return DIS_ID;
    }

    public void setDIS_ID(String DIS_ID) {
        this.DIS_ID = DIS_ID;
    }

    public String getDIS_NAME_ENG() {
        return DIS_NAME_ENG;
    }

    public void setDIS_NAME_ENG(String DIS_NAME_ENG) {
        this.DIS_NAME_ENG = DIS_NAME_ENG;
    }

    public String getDIV_ID() {
        return DIV_ID;
    }

    public void setDIV_ID(String DIV_ID) {
        this.DIV_ID = DIV_ID;
    }
}
