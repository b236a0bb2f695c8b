/*
 * Mutable model for one checkbox row: an id, the label text, the checked and enabled states, and
 * an isView flag that the adapters in this package use to show or hide the row's "view" button.
 * RVAdapterCheckboxView writes the checked state back into it when a box is toggled, so a single
 * instance is shared between the list and the UI.
 */
package com.dalvevik.dpe.helper;

public class RVItemCheckboxView {
    private int id;
    private boolean isChecked;
    private String text;
    /**
     * Read by the adapters on every bind to make the row's button visible (true) or INVISIBLE
     * (false).
     */
    private boolean isView;
    private boolean isEnabled;

    public RVItemCheckboxView(int id, boolean isChecked, String text, boolean isView, boolean isEnabled) {
        this.id = id;
        this.isChecked = isChecked;
        this.text = text;
        this.isView = isView;
        this.isEnabled = isEnabled;
    }

    @Override
    public String toString() {
        // Puts the text inside single quotes so that empty or space-padded labels are easy to see
        // in logs.
        return "RVItemCheckboxView{" +
                "id=" + id +
                ", isChecked=" + isChecked +
                ", text='" + text + "'" +
                ", isView=" + isView +
                ", isEnabled=" + isEnabled +
                '}';
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isView() {
        return isView;
    }

    public void setView(boolean view) {
        isView = view;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }
}
