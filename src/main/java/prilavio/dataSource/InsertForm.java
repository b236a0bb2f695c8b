/*
 * Carries seven answers, q_one through q_seven, as strings set by one constructor, with a getter
 * and setter for each so single answers can be replaced later. Nothing is checked, so any answer
 * may be null or empty.
 */
package prilavio.dataSource;

public class InsertForm {


    private String q_one;
    private String q_two;
    private String q_three;
    private String q_four;
    private String q_five;
    private String q_six;
    private String q_seven;


    /**
     * Arguments are positional and all of type String, so swapping two of them at a call site
     * stores answers under the wrong question without any compile error.
     */
    public InsertForm( String q_one, String q_two, String q_three,
                       String q_four,  String q_five, String q_six,
                       String q_seven ){

        this.q_one    = q_one;
        this.q_two    = q_two;
        this.q_three  = q_three;
        this.q_four   = q_four;
        this.q_five   = q_five;
        this.q_six    = q_six;
        this.q_seven  = q_seven;

    }


    public String getQ_one() {
        return q_one;
    }

    public void setQ_one(String q_one) {
        this.q_one = q_one;
    }

    public String getQ_two() {
        return q_two;
    }

    public void setQ_two(String q_two) {
        this.q_two = q_two;
    }

    public String getQ_three() {
        return q_three;
    }

    public void setQ_three(String q_three) {
        this.q_three = q_three;
    }

    public String getQ_four() {
        return q_four;
    }

    public void setQ_four(String q_four) {
        this.q_four = q_four;
    }

    public String getQ_five() {
        return q_five;
    }

    public void setQ_five(String q_five) {
        this.q_five = q_five;
    }

    public String getQ_six() {
        return q_six;
    }

    public void setQ_six(String q_six) {
        this.q_six = q_six;
    }

    public String getQ_seven() {
        return q_seven;
    }

    public void setQ_seven(String q_seven) {
        this.q_seven = q_seven;
    }
}
