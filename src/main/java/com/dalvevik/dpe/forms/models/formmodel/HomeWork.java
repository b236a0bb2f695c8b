/*
 * Holds two yes/no answers about homework, with accessors and a debug string. The fields are
 * protected, so subclasses and classes in this package can read them directly. The class does not
 * relate the two flags to each other.
 */
package com.dalvevik.dpe.forms.models.formmodel;

public class HomeWork {
    protected boolean isHomeWorkGiven;
    protected boolean isHomeWorkChecked;

    /**
     * Both flags must be supplied, since there is no default constructor.
     */
    public HomeWork(boolean isHomeWorkGiven, boolean isHomeWorkChecked) {
        this.isHomeWorkGiven = isHomeWorkGiven;
        this.isHomeWorkChecked = isHomeWorkChecked;
    }

    @Override
    public String toString() {
        return "HomeWork{" +
                "isHomeWorkGiven=" + isHomeWorkGiven +
                ", isHomeWorkChecked=" + isHomeWorkChecked +
                '}';
    }

    public boolean isHomeWorkGiven() {
        return isHomeWorkGiven;
    }

    public void setHomeWorkGiven(boolean homeWorkGiven) {
        isHomeWorkGiven = homeWorkGiven;
    }

    public boolean isHomeWorkChecked() {
        return isHomeWorkChecked;
    }

    public void setHomeWorkChecked(boolean homeWorkChecked) {
        isHomeWorkChecked = homeWorkChecked;
    }
}
