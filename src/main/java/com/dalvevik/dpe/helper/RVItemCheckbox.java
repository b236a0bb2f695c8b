package com.dalvevik.dpe.helper;

/**
 * A checkbox row without the view button: RVItemCheckboxView with isView false, built with the
 * argument order its callers use.
 */
public class RVItemCheckbox extends RVItemCheckboxView {

    public RVItemCheckbox(int id, String text, boolean isChecked, boolean isEnabled) {
        super(id, isChecked, text, false, isEnabled);
    }
}
