/*
 * Holds integer answer codes, money amounts, a MidDayMeal part and several extra question fields,
 * and renders part of them as a text report. The constructor fills only the six code fields, the
 * three amounts and midDayMeal; economy year, its id, questions 9 to 13 and the comment keep their
 * defaults (0 or null) until their setters run. getReport passes each code through getYesNo and
 * appends the amounts, while toString and getReport both leave out the extra question fields.
 */
package com.dalvevik.dpe.forms.models.formmodel;

/**
 * Form12 model class.
 */
public class Form12 {
    /**
     * Answer codes read by getYesNo as 0, 1 or anything else; plain ints, so no range is enforced.
     */
    private int isYearPlan;
    private int isSlipPlan;
    private int isVouchar;
    private int isVoucharEUE;
    private int isMoneyAccount;
    private int isMoneyPresident;
    private int economyYear;
    private int economyYearId;

    /**
     * Read and written only through getQuestion9 and setQuestion9; the field name and accessor
     * name differ, so a search by either must cover both.
     */
    private int SLIP_APPROVEDBY_SAC;

    public int getEconomyYearId() {
        return economyYearId;
    }

    public void setEconomyYearId(int economyYearId) {
        this.economyYearId = economyYearId;
    }

    /**
     * Questions 10 to 13 and the comment follow the same pattern: each uppercase field is reached
     * only through its getQuestionN or getComment/setComment pair.
     */
    private int LOCAL_10P_GRANTS_LASTYEAR;
    private String DISBURSEMENT_DATE;
    private String UPAZILLA_OFFICE_RECV_DATE;
    private String ACCUMULATE_DATE_OF_SLIP;
    private String SLIP_COMMENTS;

    /**
     * Printed raw in getReport, unlike the code fields above, which go through getYesNo.
     */
    private int slipMoney;
    private int slipMoneySpend;
    private int hostMoney;
    private MidDayMeal midDayMeal;

    /**
     * Every parameter except midDayMeal is an int, so swapping two of the nine int arguments
     * compiles silently; the order matches the field list above.
     */
    public Form12(int isYearPlan, int isSlipPlan, int isVouchar, int isVoucharEUE,
                  int isMoneyAccount, int isMoneyPresident, int slipMoney, int slipMoneySpend,
                  int hostMoney, MidDayMeal midDayMeal) {
        this.isYearPlan = isYearPlan;
        this.isSlipPlan = isSlipPlan;
        this.isVouchar = isVouchar;
        this.isVoucharEUE = isVoucharEUE;
        this.isMoneyAccount = isMoneyAccount;
        this.isMoneyPresident = isMoneyPresident;
        this.slipMoney = slipMoney;
        this.slipMoneySpend = slipMoneySpend;
        this.hostMoney = hostMoney;
        this.midDayMeal = midDayMeal;
    }

    public int getEconomyYear() {
        return economyYear;
    }

    public void setEconomyYear(int economyYear) {
        this.economyYear = economyYear;
    }

    public int getQuestion9() {
        return SLIP_APPROVEDBY_SAC;
    }

    public void setQuestion9(int question9) {
        this.SLIP_APPROVEDBY_SAC = question9;
    }

    public int getQuestion10() {
        return LOCAL_10P_GRANTS_LASTYEAR;
    }

    public void setQuestion10(int question10) {
        this.LOCAL_10P_GRANTS_LASTYEAR = question10;
    }

    public String getQuestion11() {
        return DISBURSEMENT_DATE;
    }

    public void setQuestion11(String question11) {
        this.DISBURSEMENT_DATE = question11;
    }

    public String getQuestion12() {
        return UPAZILLA_OFFICE_RECV_DATE;
    }

    public void setQuestion12(String question12) {
        this.UPAZILLA_OFFICE_RECV_DATE = question12;
    }

    public String getQuestion13() {
        return ACCUMULATE_DATE_OF_SLIP;
    }

    public void setQuestion13(String question13) {
        this.ACCUMULATE_DATE_OF_SLIP = question13;
    }

    public String getComment() {
        return SLIP_COMMENTS;
    }

    public void setComment(String comment) {
        this.SLIP_COMMENTS = comment;
    }

    @Override
    public String toString() {
        return "Form12{" +
                "isYearPlan=" + isYearPlan +
                ", isSlipPlan=" + isSlipPlan +
                ", isVouchar=" + isVouchar +
                ", isVoucharEUE=" + isVoucharEUE +
                ", isMoneyAccount=" + isMoneyAccount +
                ", isMoneyPresident=" + isMoneyPresident +
                ", slipMoney=" + slipMoney +
                ", slipMoneySpend=" + slipMoneySpend +
                ", hostMoney=" + hostMoney +
                ", midDayMeal=" + midDayMeal +
                '}';
    }

    public MidDayMeal getMidDayMeal() {
        return midDayMeal;
    }

    public void setMidDayMeal(MidDayMeal midDayMeal) {
        this.midDayMeal = midDayMeal;
    }

    public int getIsYearPlan() {
        return isYearPlan;
    }

    public void setIsYearPlan(int isYearPlan) {
        this.isYearPlan = isYearPlan;
    }

    public int getIsSlipPlan() {
        return isSlipPlan;
    }

    public void setIsSlipPlan(int isSlipPlan) {
        this.isSlipPlan = isSlipPlan;
    }

    public int getIsVouchar() {
        return isVouchar;
    }

    public void setIsVouchar(int isVouchar) {
        this.isVouchar = isVouchar;
    }

    public int getIsVoucharEUE() {
        return isVoucharEUE;
    }

    public void setIsVoucharEUE(int isVoucharEUE) {
        this.isVoucharEUE = isVoucharEUE;
    }

    public int getIsMoneyAccount() {
        return isMoneyAccount;
    }

    public void setIsMoneyAccount(int isMoneyAccount) {
        this.isMoneyAccount = isMoneyAccount;
    }

    public int getIsMoneyPresident() {
        return isMoneyPresident;
    }

    public void setIsMoneyPresident(int isMoneyPresident) {
        this.isMoneyPresident = isMoneyPresident;
    }

    public int getSlipMoney() {
        return slipMoney;
    }

    public void setSlipMoney(int slipMoney) {
        this.slipMoney = slipMoney;
    }

    public int getSlipMoneySpend() {
        return slipMoneySpend;
    }

    public void setSlipMoneySpend(int slipMoneySpend) {
        this.slipMoneySpend = slipMoneySpend;
    }

    public int getHostMoney() {
        return hostMoney;
    }

    public void setHostMoney(int hostMoney) {
        this.hostMoney = hostMoney;
    }

    /**
     * Only the six code fields and three amounts appear, and the last line has no trailing
     * newline; midDayMeal, economy year and questions 9 to 13 are not part of this text.
     */
    public String getReport() {
        return "isYearPlan : " + getYesNo(isYearPlan) + "\n" +
                "isSlipPlan : " + getYesNo(isSlipPlan) + "\n" +
                "isVouchar : " + getYesNo(isVouchar) + "\n" +
                "isVoucharEUE : " + getYesNo(isVoucharEUE) + "\n" +
                "isMoneyAccount : " + getYesNo(isMoneyAccount) + "\n" +
                "isMoneyPresident : " + getYesNo(isMoneyPresident) + "\n" +
                "slipMoney : " + slipMoney + "\n" +
                "slipMoneySpend : " + slipMoneySpend + "\n" +
                "hostMoney : " + hostMoney;
    }

    /**
     * 0 maps to the first Bengali label and 1 to the second; every other value, such as 2 or -1,
     * falls through to the third, so an out-of-range code never throws.
     */
    public String getYesNo(int answer) {
        if (answer == 0) {
            return "প্রযোজ্য ন\u09df";
        } else if (answer == 1) {
            return "না";
        } else {
            return "হ্যাঁ";
        }
    }
}
