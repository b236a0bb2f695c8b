/*
 * Records which of four fixed reasons were ticked, with free text for the fourth. It renders them
 * either as a code string or as readable lines.
 */
package com.dalvevik.dpe.forms.models.submodel;

public class IgnoreReason {
    private boolean isReason01, isReason02, isReason03, isReason04;
    private String reason04;

    public IgnoreReason(boolean isReason01, boolean isReason02, boolean isReason03, boolean isReason04, String reason04) {
        this.isReason01 = isReason01;
        this.isReason02 = isReason02;
        this.isReason03 = isReason03;
        this.isReason04 = isReason04;
        this.reason04 = reason04;
    }

    /**
     * Maps the flags to codes 0 to 3 in fixed order, then drops the leading comma. With the second
     * and fourth flags set, the text goes from ",1,3" to "1,3"; with no flags set it is "". Codes
     * always follow flag order, never the order in which the flags were set.
     */
    public String getIgnoreReasonNumberAsText(){
        String text = "";
        if(isReason01) text += ","+0;
        if(isReason02) text += ","+1;
        if(isReason03) text += ","+2;
        if(isReason04) text += ","+3; //3 for other reason
        return text.replaceFirst(",","");
    }


    @Override
    public String toString() {
        return "IgnoreReason{" +
                "isReason01=" + isReason01 +
                ", isReason02=" + isReason02 +
                ", isReason03=" + isReason03 +
                ", isReason04=" + isReason04 +
                ", reason04='" + reason04 + '\'' +
                '}';
    }

    public boolean isReason01() {
        return isReason01;
    }

    public void setReason01(boolean reason01) {
        isReason01 = reason01;
    }

    public boolean isReason02() {
        return isReason02;
    }

    public void setReason02(boolean reason02) {
        isReason02 = reason02;
    }

    public boolean isReason03() {
        return isReason03;
    }

    public void setReason03(boolean reason03) {
        isReason03 = reason03;
    }

    public boolean isReason04() {
        return isReason04;
    }

    /**
     * setReason04 is overloaded: this boolean form sets the flag, and the String form below sets
     * the text.
     */
    public void setReason04(boolean reason04) {
        isReason04 = reason04;
    }

    public String getReason04() {
        return reason04;
    }

    public void setReason04(String reason04) {
        this.reason04 = reason04;
    }

    /**
     * Each ticked reason adds its label and a newline. The fourth adds its label followed by
     * reason04 with no trailing newline, and reason04 is shown only when its flag is set. No flags
     * give an empty string.
     */
    public String getReport(){
        String r = "";
        if(isReason01) r += "" +
                "আন্তরিকতার অভাব" +
                "\n";
        if(isReason02) r += "গুরুত্ব দেননি" +
                "\n";
        if(isReason03) r += "কিভাবে করতে হবে বুঝতে পারেননি" +
                "\n";
        if(isReason04) r += "অন্যান্য: " + reason04;
        return r;
    }

    private String getYesNo(boolean value){
        if(value) return "হ্যাঁ";
        else return "না";
    }
}
