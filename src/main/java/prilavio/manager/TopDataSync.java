/*
 * Holds one location record made of a name and an id at each of three levels, div, dis and tha,
 * plus a numeric id, filled by one of two constructors or by setters.
 */
package prilavio.manager;

public class TopDataSync {
    /**
     * Not set by either argument constructor; it reads 0 until setId is called.
     */
    private long id;
    private String divName;
    private String disName;
    private String divId;
    private String disId;
    private String thaId;

    private String thaName;

    public TopDataSync() {
    }

    /**
     * Fills only the div pair; the dis and tha fields stay null.
     */
    public TopDataSync(String divName, String divId) {
        this.divName = divName;
        this.divId = divId;
    }

    /**
     * Takes each level as name then id, in div, dis, tha order, which differs from the order the
     * fields are declared in.
     */
    public TopDataSync(String divName, String divId, String disName, String disId, String thaName, String thaId) {

        this.divName = divName;
        this.disName = disName;
        this.thaName = thaName;
        this.divId = divId;
        this.disId = disId;
        this.thaId = thaId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDivName() {
        return divName;
    }

    public void setDivName(String divName) {
        this.divName = divName;
    }

    public String getDisName() {
        return disName;
    }

    public void setDisName(String disName) {
        this.disName = disName;
    }

    public String getThaName() {
        return thaName;
    }

    public void setThaName(String thaName) {
        this.thaName = thaName;
    }

    public String getDivId() {
        return divId;
    }

    public void setDivId(String divId) {
        this.divId = divId;
    }

    public String getDisId() {
        return disId;
    }

    public void setDisId(String disId) {
        this.disId = disId;
    }

    public String getThaId() {
        return thaId;
    }

    public void setThaId(String thaId) {
        this.thaId = thaId;
    }
}
