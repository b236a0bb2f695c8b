/*
 * Holder of four strings fixed at construction. Getters expose name and designation only; nid and
 * pin are read just by toString.
 */
package com.dalvevik.dpe.forms.models.submodel;

/**
 * A person of an inspection, e.g. the previous inspector. nid and pin may be "none".
 */
public class Staff {
    private String nid;
    private String name;
    private String designation;
    private String pin;

    public Staff(String nid, String name, String designation, String pin) {
        this.nid = nid;
        this.name = name;
        this.designation = designation;
        this.pin = pin;
    }

    @Override
    public String toString() {
        return "Staff{" +
                "nid='" + nid + '\'' +
                ", name='" + name + '\'' +
                ", designation='" + designation + '\'' +
                ", pin='" + pin + '\'' +
                '}';
    }

    public String getName() {
        return name;
    }

    public String getDesignation() {
        return designation;
    }

    /**
     * Example: name "A" and designation "Headmaster" give "A, Headmaster"; a null part prints as
     * "null".
     */
    public String getReport() {
        return name + ", " + designation;
    }
}
