/*
 * Pairs an Odow record with a TaskStatus in one form value. It has only accessors and a debug
 * string, and either part may be replaced or left null.
 */
package com.dalvevik.dpe.forms.models.formmodel;

public class Form9d {
    private Odow odow;
    private TaskStatus status;

    public Form9d(Odow odow, TaskStatus status) {
        this.odow = odow;
        this.status = status;
    }

    @Override
    public String toString() {
        return "Form9d{" +
                "odow=" + odow +
                ", status=" + status +
                '}';
    }

    public Odow getOdow() {
        return odow;
    }

    public void setOdow(Odow odow) {
        this.odow = odow;
    }

    public TaskStatus getStatus() {
        return status;
    }

    public void setStatus(TaskStatus status) {
        this.status = status;
    }
}
