package prilavio.noneed.models;

/**
 * One row of the simple form list: school, headmaster, position, date, the status as text and as
 * a number (0 not full, 1 not sent, other sent).
 */
public class RVItem {
    private int id;
    private String schoolName;
    private String headmasterName;
    private String position;
    private String date;
    private String statusText;
    private int status;

    public RVItem(int id, String schoolName, String headmasterName, String position, String date, String statusText, int status) {
        this.id = id;
        this.schoolName = schoolName;
        this.headmasterName = headmasterName;
        this.position = position;
        this.date = date;
        this.statusText = statusText;
        this.status = status;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getHeadmasterName() {
        return headmasterName;
    }

    public String getDate() {
        return date;
    }

    public int getStatus() {
        return status;
    }
}
