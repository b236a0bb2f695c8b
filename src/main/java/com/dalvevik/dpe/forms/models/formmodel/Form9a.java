/*
 * Form9a is a thin subclass of Form9abBase that adds no fields or methods of its own.
 */
package com.dalvevik.dpe.forms.models.formmodel;

import com.dalvevik.dpe.forms.models.submodel.Form9abBase;

public class Form9a extends Form9abBase{


    public Form9a(boolean isSubjectTeacher, String subject, int value1, int value2,
                  int value3, String text, int value4, int value5,
                  int value6, int value7, int value8, int value9,
                  int value10, int value11, int value12,
                  int value13, int value14, int value15, HomeWork homeWork) {
        // Every argument goes to the base constructor in the order received, so the meaning of
        // value1 to value15 and text is set entirely by Form9abBase.
        super(isSubjectTeacher, subject, value1, value2, value3, text,
                value4, value5, value6, value7,
                value8, value9, value10, value11,
                value12, value13, value14, value15, homeWork);
    }

}
