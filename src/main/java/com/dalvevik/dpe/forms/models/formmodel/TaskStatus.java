/*
 * Pairs a running flag with a free-text reason, offered through accessors and a debug string.
 * Other models here embed it as their status.
 */
package com.dalvevik.dpe.forms.models.formmodel;

public class TaskStatus {
    protected boolean isRunning;
    protected String reason;

    /**
     * The reason is stored whatever the flag says; nothing requires it when the flag is false or
     * clears it when the flag is true.
     */
    public TaskStatus(boolean isRunning, String reason) {
        this.isRunning = isRunning;
        this.reason = reason;
    }

    @Override
    public String toString() {
        // An unset reason prints as 'null' inside quotes.
        return "TaskStatus{" +
                "isRunning=" + isRunning +
                ", reason='" + reason + '\'' +
                '}';
    }

    public boolean isRunning() {
        return isRunning;
    }

    public void setRunning(boolean running) {
        isRunning = running;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
