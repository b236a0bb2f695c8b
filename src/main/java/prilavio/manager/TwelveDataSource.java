/*
 * Plain holder for one record of five int values, three money-related text values, and the school
 * and creator ids. Values are set through the constructor or setters and read back through
 * getters, with no validation or conversion.
 */
package prilavio.manager;

public class TwelveDataSource {
    /**
     * Not a constructor parameter, so it reads 0 until setId is called.
     */
    private long id;
    /**
     * These five int fields read 0 when never set, the same as an entered zero.
     */
    private int plan;
    private int voucher;
    private int voucherEue;
    private int monyAccount;
    private int president;
    /**
     * The three money values are Strings, so arithmetic on them needs parsing by the caller and
     * must handle null.
     */
    private String mony;
    private String monySpend;
    private String hostMony;
    private String school_id;
    private String create_by;

    public TwelveDataSource() {
    }

    /**
     * The order is the five ints, then the three money Strings, then school_id before create_by.
     * ThirteenDataSource's constructor takes create_by first, so copying arguments between the two
     * swaps them without a compile error.
     */
    public TwelveDataSource(int plan, int voucher, int voucherEue, int monyAccount, int president, String mony, String monySpend, String hostMony, String school_id, String create_by) {
        this.plan = plan;
        this.voucher = voucher;
        this.voucherEue = voucherEue;
        this.monyAccount = monyAccount;
        this.president = president;
        this.mony = mony;
        this.monySpend = monySpend;
        this.hostMony = hostMony;
        this.school_id = school_id;
        this.create_by = create_by;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getPlan() {
        return plan;
    }

    public void setPlan(int plan) {
        this.plan = plan;
    }

    public int getVoucher() {
        return voucher;
    }

    public void setVoucher(int voucher) {
        this.voucher = voucher;
    }

    public int getVoucherEue() {
        return voucherEue;
    }

    public void setVoucherEue(int voucherEue) {
        this.voucherEue = voucherEue;
    }

    public int getMonyAccount() {
        return monyAccount;
    }

    public void setMonyAccount(int monyAccount) {
        this.monyAccount = monyAccount;
    }

    public int getPresident() {
        return president;
    }

    public void setPresident(int president) {
        this.president = president;
    }

    public String getMony() {
        return mony;
    }

    public void setMony(String mony) {
        this.mony = mony;
    }

    public String getMonySpend() {
        return monySpend;
    }

    public void setMonySpend(String monySpend) {
        this.monySpend = monySpend;
    }

    public String getHostMony() {
        return hostMony;
    }

    public void setHostMony(String hostMony) {
        this.hostMony = hostMony;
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
}
