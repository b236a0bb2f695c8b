/*
 * Turns a list position into display text: a teacher name is read from the faculty cache after
 * loading the current form's school info, and a subject is always empty.
 */
package com.dalvevik.dpe.forms.utils;

import android.text.TextUtils;

import com.dalvevik.dpe.forms.models.submodel.CurrentForm;
import com.dalvevik.dpe.forms.models.submodel.FacultyAb;

import java.util.List;

public class PosToTitle {

    public static String getTeacherName(int position) {
        long id = CurrentForm.getId();
        DataAdapter.readSchoolInfo(id);
        List<FacultyAb> list = DataAdapter.getFacultiesFromCache();
        if (list == null) {
            return "";
        }
        // A position outside the list throws.
        FacultyAb item = list.get(position);
        String value = item.getName();

        return TextUtils.isEmpty(value) ? "" : value;
    }

    public static String getSubject(int position) {
        return "";
    }


}
