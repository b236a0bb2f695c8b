/*
 * Holds one class's student counts as strings: class name, male, female, total and a detail value.
 * Three constructors fill three, four or all five fields, and any field left out stays null. Only
 * class name, male and female have setters, so total and detail can be set only through a
 * constructor.
 */
package prilavio.dataSource;

public class Student {

    private String className;
    private String male;
    private String female;
    private String totalStudent;
    private String numberOfStudentDetail;

    public Student(){

    }

    public Student(String className, String male, String female, String totalStudent, String numberOfStudentDetail) {

        this.className = className;
        this.male = male;
        this.female = female;
        this.totalStudent = totalStudent;
        this.numberOfStudentDetail = numberOfStudentDetail;
    }


    /**
     * Leaves numberOfStudentDetail null, so getNumberOfStudentDetail returns null for objects
     * built this way.
     */
    public Student(String className, String male, String female, String totalStudent) {

        this.className = className;
        this.male = male;
        this.female = female;
        this.totalStudent = totalStudent;
    }

    public Student(String className, String male, String female) {

        this.className = className;
        this.male = male;
        this.female = female;
    }

    public String getClassName() {
        return className;
    }

    /**
     * No sum of male and female is computed; this returns the string that was passed in, or null
     * after the no-argument or three-argument constructor.
     */
    public String getTotalStudent() {
        return totalStudent;
    }

    public String getNumberOfStudentDetail() {
        return numberOfStudentDetail;
    }


    public void setClassName(String className) {
        this.className = className;
    }

    public String getMale() {
        return male;
    }

    public void setMale(String male) {
        this.male = male;
    }

    public String getFemale() {
        return female;
    }

    public void setFemale(String female) {
        this.female = female;
    }
}
