/*
 * Builds a Form07 from a list of StudentInfoX entries, taking one entry per class position.
 * Entries 0 to 5 give admitted boy and girl totals through admittedCount. The three later admitted
 * slots and all nine present slots get zero counts. The Form04 and Form05 builders return null.
 */
package com.dalvevik.dpe.forms.dataprovider;

import com.dalvevik.dpe.forms.models.formmodel.Form04;
import com.dalvevik.dpe.forms.models.formmodel.Form05;
import com.dalvevik.dpe.forms.models.formmodel.Form07;
import com.dalvevik.dpe.forms.models.submodel.ManCount;
import com.dalvevik.dpe.network.models.StudentInfoX;

import java.util.List;

public class FormConverter {

    public static Form07 getForm07(List<StudentInfoX> studentInfoXList) {
        // Stays null when the list is empty, so callers get null instead of an all-zero form.
        Form07 form07 = null;

        // Entries 0 to 5 are read below; a class with no entry gets zero counts.
        if (studentInfoXList.size() > 0) {

            // One shared instance fills admitted slots 06 to 08. zeroS is built with the
            // two-argument ManCount constructor and fills all nine present slots.
            ManCount zero = new ManCount(0, 0, 0, 0);
            ManCount zeroS = new ManCount(0, 0);

            ManCount class00 = admittedCount(studentInfoXList, 0);
            ManCount class01 = admittedCount(studentInfoXList, 1);
            ManCount class02 = admittedCount(studentInfoXList, 2);
            ManCount class03 = admittedCount(studentInfoXList, 3);
            ManCount class04 = admittedCount(studentInfoXList, 4);
            ManCount class05 = admittedCount(studentInfoXList, 5);

            form07 = new Form07(
                            class00,
                            class01,
                            class02,
                            class03,
                            class04,
                            class05,
                            zero,
                            zero,
                            zero,
                            zeroS,
                            zeroS,
                            zeroS,
                            zeroS,
                            zeroS,
                            zeroS,
                            zeroS,
                            zeroS,
                            zeroS
            );

        }

        return form07;
    }

    /**
     * Returns the male and female totals of entry i, with the last two counts zero. When i is past
     * the end, as indexes 3 to 5 are for a three-entry list, it returns an all-zero ManCount
     * instead of throwing.
     */
    private static ManCount admittedCount(List<StudentInfoX> list, int i) {
        if (i >= list.size()) {
            return new ManCount(0, 0, 0, 0);
        }
        return new ManCount(list.get(i).getTotalMale(), list.get(i).getTotalFemale(), 0, 0);
    }

    public static Form04 getForm04(){
        return null;
    }

    public static Form05 getForm05(){
        return null;
    }
}
