/*
 * Supplies a fresh FinalForm built by its no-argument constructor, so the id is 0 and every
 * section is null.
 */
package com.dalvevik.dpe.forms.dataprovider;

import com.dalvevik.dpe.forms.models.formmodel.FinalForm;

public class DD {

    public static FinalForm getFinalForm(){
        return new FinalForm();
    }
}
