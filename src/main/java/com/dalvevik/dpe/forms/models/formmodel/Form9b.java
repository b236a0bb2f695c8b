/*
 * Declares a subclass of Form9abBase that adds no fields or behaviour. Its constructor passes all
 * nineteen values straight to the base, so every stored value and method comes from Form9abBase.
 */
package com.dalvevik.dpe.forms.models.formmodel;

import com.dalvevik.dpe.forms.models.submodel.Form9abBase;

public class Form9b extends Form9abBase {

    /**
     * Parameters are positional and many share a type, so swapping two int arguments still
     * compiles. Callers must keep this exact order.
     */
    public Form9b(boolean isTimeSheetRunning,
                  String timeSheetComment,
                  int timeSheet00Class00Bangla,
                  int timeSheet00Class00English,
                  int timeSheet00Class01Bangla,
                  String timeSheet00EduMat,
                  int timeSheet01Class01English,
                  int timeSheet01Class02Bangla,
                  int timeSheet01Class02English,
                  int timeSheet01Class03Bangla,
                  int timeSheet02Class03English,
                  int timeSheet02Class04Bangla,
                  int timeSheet02Class04English,
                  int timeSheet02Class05Bangla,
                  int timeSheet03Class05English,
                  int timeSheet03Class06Bangla,
                  int timeSheet03Class06English,
                  int timeSheet03Class07Bangla,
                  HomeWork homeWork) {

        // Arguments are forwarded in the order they arrive, so this list must stay aligned with
        // the Form9abBase constructor. A reorder on either side silently moves values into other
        // fields.
        super(isTimeSheetRunning, timeSheetComment, timeSheet00Class00Bangla,
                timeSheet00Class00English, timeSheet00Class01Bangla, timeSheet00EduMat,
                timeSheet01Class01English, timeSheet01Class02Bangla, timeSheet01Class02English,
                timeSheet01Class03Bangla, timeSheet02Class03English, timeSheet02Class04Bangla,
                timeSheet02Class04English, timeSheet02Class05Bangla, timeSheet03Class05English,
                timeSheet03Class06Bangla, timeSheet03Class06English, timeSheet03Class07Bangla,
                homeWork);
    }
}
