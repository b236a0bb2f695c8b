/*
 * Builds location lists from Android string-array resources for offline use, turning each array
 * entry into a model whose id is its position in the array. Each method reads the resources
 * through the application context on every call and returns a new list. The public static id
 * fields hold preset default selections that any code may read or reassign.
 */
package com.dalvevik.dpe.network.local;

import android.content.res.Resources;

import com.dalvevik.dpe.R;
import com.dalvevik.dpe.activity.general.MainApplication;
import com.dalvevik.dpe.network.models.DistrictX;
import com.dalvevik.dpe.network.models.DivisionX;
import com.dalvevik.dpe.network.models.SchoolX;
import com.dalvevik.dpe.network.models.ThanaX;
import com.dalvevik.dpe.network.models.UnionX;

import java.util.ArrayList;
import java.util.List;

public class SampleData {

    /**
     * These fields are mutable and unsynchronized; reassigning one changes it for every later
     * reader in the process.
     */
    public static String divisionId = "3";
    public static String districtId = "303";
    public static String thanaId = "30705";
    public static String schoolId = "99307030601";
    public static String unionId = "10";

    public static List<DivisionX> getDummyDivisions() {
        // Requires the application context to be available; the resource lookup happens on each
        // call, not once.
        Resources resources = MainApplication.getContext().getResources();
        String[] bn_divisions = resources.getStringArray(R.array.bn_divisions);
        List<DivisionX> list = new ArrayList<>();
        for (int i = 0; i < bn_divisions.length; i++) {
            // The id is the zero-based index as a string, so the first entry gets "0", and the
            // same resource string fills both name arguments. An empty array yields an empty list.
            list.add(new DivisionX("" + i, bn_divisions[i], bn_divisions[i]));
        }
        return list;
    }


    public static List<DistrictX> getDummyDistricts() {
        Resources resources = MainApplication.getContext().getResources();
        String[] bn_divisions = resources.getStringArray(R.array.dummy_bn_districts);
        List<DistrictX> list = new ArrayList<>();
        for (int i = 0; i < bn_divisions.length; i++) {
            // The fourth constructor argument is always an empty string here.
            list.add(new DistrictX("" + i, bn_divisions[i], bn_divisions[i], ""));
        }
        return list;
    }

    public static List<ThanaX> getDummyThanas() {
        Resources resources = MainApplication.getContext().getResources();
        String[] bn_divisions = resources.getStringArray(R.array.dummy_bn_thanas);
        List<ThanaX> list = new ArrayList<>();
        for (int i = 0; i < bn_divisions.length; i++) {
            list.add(new ThanaX("" + i, bn_divisions[i], bn_divisions[i], ""));
        }
        return list;
    }

    public static List<UnionX> getDummyUnions() {
        Resources resources = MainApplication.getContext().getResources();
        String[] bn_divisions = resources.getStringArray(R.array.dummy_bn_unions);
        List<UnionX> list = new ArrayList<>();
        for (int i = 0; i < bn_divisions.length; i++) {
            list.add(new UnionX("" + i, bn_divisions[i], bn_divisions[i], ""));
        }
        return list;
    }

    public static List<SchoolX> getDummySchools() {
        Resources resources = MainApplication.getContext().getResources();
        String[] bn_divisions = resources.getStringArray(R.array.dummy_bn_schools);
        List<SchoolX> list = new ArrayList<>();
        for (int i = 0; i < bn_divisions.length; i++) {
            list.add(new SchoolX("" + i, bn_divisions[i], bn_divisions[i]));
        }

        return list;
    }

}
