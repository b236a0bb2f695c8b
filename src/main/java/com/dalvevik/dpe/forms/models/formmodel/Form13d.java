/*
 * Records five activity areas: build, rebuild, repair, reform and logistic. Each area has a chosen
 * subject and a quality rating, and each of those is held twice, as display text and as an integer
 * position. The constructor takes all twenty values in a fixed order: five subjects, then five
 * qualities, then five subject positions, then five quality positions, so callers must keep that
 * order. Only the text fields reach the report: each details method pairs one area's subject and
 * quality, and getReport stacks the five pairs. The integer positions are read and written only
 * through their accessors and toString.
 */
package com.dalvevik.dpe.forms.models.formmodel;

public class Form13d {
    /**
     * Subject text for each area, printed inside parentheses by the matching details method.
     */
    private String buildSubject;
    private String rebuildSubject;
    private String repairSubject;
    private String reformSubject;
    private String logisticSubject;

    /**
     * Quality text for each area, printed after the dash by the matching details method.
     */
    private String buildQuality;
    private String rebuildQuality;
    private String repairQuality;
    private String reformQuality;
    private String logisticQuality;

    /**
     * Integer positions that go with the subject texts. No method here derives them from the text
     * or checks them against it, so the two can drift apart if only one is set.
     */
    private int buildSubjectPos;
    private int rebuildSubjectPos;
    private int repairSubjectPos;
    private int reformSubjectPos;
    private int logisticSubjectPos;

    /**
     * Integer positions that go with the quality texts. They are kept independent of the text in
     * the same way as the subject positions.
     */
    private int buildQualityPos;
    private int rebuildQualityPos;
    private int repairQualityPos;
    private int reformQualityPos;
    private int logisticQualityPos;

    /**
     * Twenty parameters in long runs of one type. The compiler treats all the strings alike and
     * all the ints alike, so swapping two arguments of the same type compiles and stores them in
     * the wrong fields without any error.
     */
    public Form13d(String buildSubject, String rebuildSubject, String repairSubject, String reformSubject,
                   String logisticSubject, String buildQuality, String rebuildQuality,
                   String repairQuality, String reformQuality,
                   String logisticQuality, int buildSubjectPos, int rebuildSubjectPos, int repairSubjectPos,
                   int reformSubjectPos, int logisticSubjectPos, int buildQualityPos,
                   int rebuildQualityPos, int repairQualityPos, int reformQualityPos, int logisticQualityPos) {
        this.buildSubject = buildSubject;
        this.rebuildSubject = rebuildSubject;
        this.repairSubject = repairSubject;
        this.reformSubject = reformSubject;
        this.logisticSubject = logisticSubject;

        this.buildQuality = buildQuality;
        this.rebuildQuality = rebuildQuality;
        this.repairQuality = repairQuality;
        this.reformQuality = reformQuality;
        this.logisticQuality = logisticQuality;

        this.buildSubjectPos = buildSubjectPos;
        this.rebuildSubjectPos = rebuildSubjectPos;
        this.repairSubjectPos = repairSubjectPos;
        this.reformSubjectPos = reformSubjectPos;
        this.logisticSubjectPos = logisticSubjectPos;

        this.buildQualityPos = buildQualityPos;
        this.rebuildQualityPos = rebuildQualityPos;
        this.repairQualityPos = repairQualityPos;
        this.reformQualityPos = reformQualityPos;
        this.logisticQualityPos = logisticQualityPos;
    }

    /**
     * Formats one area as '(subject) - quality'. A subject of Roof with a quality of Good gives
     * '(Roof) - Good', and a null part appears as the text null. The other four details methods
     * apply the same pattern to their own area.
     */
    public String getBuildDetails(){
        return "("+buildSubject+") - "+buildQuality;
    }
    public String getRebuildDetails(){
        return "("+rebuildSubject+") - "+rebuildQuality;
    }
    public String getRepairDetails(){
        return "("+repairSubject+") - "+repairQuality;
    }
    public String getReformDetails(){
        return "("+reformSubject+") - "+reformQuality;
    }
    public String getLogisticDetails(){
        return "("+logisticSubject+") - "+logisticQuality;
    }

    /**
     * Unlike getReport, this lists all twenty fields, with text values in single quotes and
     * positions bare.
     */
    @Override
    public String toString() {
        return "Form13d{" +
                "buildSubject='" + buildSubject + '\'' +
                ", rebuildSubject='" + rebuildSubject + '\'' +
                ", repairSubject='" + repairSubject + '\'' +
                ", reformSubject='" + reformSubject + '\'' +
                ", logisticSubject='" + logisticSubject + '\'' +
                ", buildQuality='" + buildQuality + '\'' +
                ", rebuildQuality='" + rebuildQuality + '\'' +
                ", repairQuality='" + repairQuality + '\'' +
                ", reformQuality='" + reformQuality + '\'' +
                ", logisticQuality='" + logisticQuality + '\'' +
                ", buildSubjectPos=" + buildSubjectPos +
                ", rebuildSubjectPos=" + rebuildSubjectPos +
                ", repairSubjectPos=" + repairSubjectPos +
                ", reformSubjectPos=" + reformSubjectPos +
                ", logisticSubjectPos=" + logisticSubjectPos +
                ", buildQualityPos=" + buildQualityPos +
                ", rebuildQualityPos=" + rebuildQualityPos +
                ", repairQualityPos=" + repairQualityPos +
                ", reformQualityPos=" + reformQualityPos +
                ", logisticQualityPos=" + logisticQualityPos +
                '}';
    }

    /**
     * Plain accessors follow. Changing a text through a setter changes the next getReport output,
     * while changing a position does not.
     */
    public String getBuildSubject() {
        return buildSubject;
    }

    public void setBuildSubject(String buildSubject) {
        this.buildSubject = buildSubject;
    }

    public String getBuildQuality() {
        return buildQuality;
    }

    public void setBuildQuality(String buildQuality) {
        this.buildQuality = buildQuality;
    }

    public String getRebuildSubject() {
        return rebuildSubject;
    }

    public void setRebuildSubject(String rebuildSubject) {
        this.rebuildSubject = rebuildSubject;
    }

    public String getRebuildQuality() {
        return rebuildQuality;
    }

    public void setRebuildQuality(String rebuildQuality) {
        this.rebuildQuality = rebuildQuality;
    }

    public String getRepairSubject() {
        return repairSubject;
    }

    public void setRepairSubject(String repairSubject) {
        this.repairSubject = repairSubject;
    }

    public String getRepairQuality() {
        return repairQuality;
    }

    public void setRepairQuality(String repairQuality) {
        this.repairQuality = repairQuality;
    }

    public String getReformSubject() {
        return reformSubject;
    }

    public void setReformSubject(String reformSubject) {
        this.reformSubject = reformSubject;
    }

    public String getReformQuality() {
        return reformQuality;
    }

    public void setReformQuality(String reformQuality) {
        this.reformQuality = reformQuality;
    }

    public String getLogisticSubject() {
        return logisticSubject;
    }

    public void setLogisticSubject(String logisticSubject) {
        this.logisticSubject = logisticSubject;
    }

    public String getLogisticQuality() {
        return logisticQuality;
    }

    public void setLogisticQuality(String logisticQuality) {
        this.logisticQuality = logisticQuality;
    }

    /**
     * Position accessors. None of them is read by the details methods or by getReport.
     */
    public int getBuildSubjectPos() {
        return buildSubjectPos;
    }

    public void setBuildSubjectPos(int buildSubjectPos) {
        this.buildSubjectPos = buildSubjectPos;
    }

    public int getRebuildSubjectPos() {
        return rebuildSubjectPos;
    }

    public void setRebuildSubjectPos(int rebuildSubjectPos) {
        this.rebuildSubjectPos = rebuildSubjectPos;
    }

    public int getRepairSubjectPos() {
        return repairSubjectPos;
    }

    public void setRepairSubjectPos(int repairSubjectPos) {
        this.repairSubjectPos = repairSubjectPos;
    }

    public int getReformSubjectPos() {
        return reformSubjectPos;
    }

    public void setReformSubjectPos(int reformSubjectPos) {
        this.reformSubjectPos = reformSubjectPos;
    }

    public int getLogisticSubjectPos() {
        return logisticSubjectPos;
    }

    public void setLogisticSubjectPos(int logisticSubjectPos) {
        this.logisticSubjectPos = logisticSubjectPos;
    }

    public int getBuildQualityPos() {
        return buildQualityPos;
    }

    public void setBuildQualityPos(int buildQualityPos) {
        this.buildQualityPos = buildQualityPos;
    }

    public int getRebuildQualityPos() {
        return rebuildQualityPos;
    }

    public void setRebuildQualityPos(int rebuildQualityPos) {
        this.rebuildQualityPos = rebuildQualityPos;
    }

    public int getRepairQualityPos() {
        return repairQualityPos;
    }

    public void setRepairQualityPos(int repairQualityPos) {
        this.repairQualityPos = repairQualityPos;
    }

    public int getReformQualityPos() {
        return reformQualityPos;
    }

    public void setReformQualityPos(int reformQualityPos) {
        this.reformQualityPos = reformQualityPos;
    }

    public int getLogisticQualityPos() {
        return logisticQualityPos;
    }

    public void setLogisticQualityPos(int logisticQualityPos) {
        this.logisticQualityPos = logisticQualityPos;
    }

    /**
     * Five lines in the fixed order build, rebuild, repair, reform, logistic, separated by
     * newlines with none after the last. For example, the build pair '(A) - B' is followed by a
     * newline and then the rebuild pair, down to the logistic line.
     */
    public String getReport() {
        return  getBuildDetails()+"\n"+
                getRebuildDetails()+"\n"+
                getRepairDetails()+"\n"+
                getReformDetails()+"\n"+
                getLogisticDetails();
    }
}
