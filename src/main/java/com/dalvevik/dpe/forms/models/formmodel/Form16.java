/*
 * Holds a single school quality rating as display text plus its integer position, and reports the
 * text as one line.
 */
package com.dalvevik.dpe.forms.models.formmodel;

public class Form16 {
    private String schoolQuality;
    private int schoolQualityPos;

    public Form16(String schoolQuality, int schoolQualityPos) {
        this.schoolQuality = schoolQuality;
        this.schoolQualityPos = schoolQualityPos;
    }

    @Override
    public String toString() {
        return "Form16{" +
                "schoolQuality='" + schoolQuality + '\'' +
                ", schoolQualityPos=" + schoolQualityPos +
                '}';
    }

    public String getSchoolQuality() {
        return schoolQuality;
    }

    public void setSchoolQuality(String schoolQuality) {
        this.schoolQuality = schoolQuality;
    }

    public int getSchoolQualityPos() {
        return schoolQualityPos;
    }

    public void setSchoolQualityPos(int schoolQualityPos) {
        this.schoolQualityPos = schoolQualityPos;
    }

    /**
     * Only the text is printed, as 'schoolQuality : value'. The position is left out, and a null
     * text prints as null.
     */
    public String getReport() {
        return  "schoolQuality : "+schoolQuality
                ;
    }
}
