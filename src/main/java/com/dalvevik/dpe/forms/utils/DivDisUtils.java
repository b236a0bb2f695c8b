package com.dalvevik.dpe.forms.utils;

import com.dalvevik.dpe.network.models.DistrictX;
import com.dalvevik.dpe.network.models.DivisionX;
import com.dalvevik.dpe.network.models.ThanaX;

import java.util.List;

/**
 * Finds the spinner position of the user's stored division, district or thana id in the list as
 * it is shown (placeholder included). -1 means not in the list, so the spinner stays open.
 */
public class DivDisUtils {

    public static int getPositionFromIdDiv(String id, List<DivisionX> list) {
        for (int i = 0; list != null && i < list.size(); i++) {
            if (list.get(i).getId() != null && list.get(i).getId().equals(id)) return i;
        }
        return -1;
    }

    public static int getPositionFromIdDis(String id, List<DistrictX> list) {
        for (int i = 0; list != null && i < list.size(); i++) {
            if (list.get(i).getId() != null && list.get(i).getId().equals(id)) return i;
        }
        return -1;
    }

    public static int getPositionFromIdThana(String id, List<ThanaX> list) {
        for (int i = 0; list != null && i < list.size(); i++) {
            if (list.get(i).getId() != null && list.get(i).getId().equals(id)) return i;
        }
        return -1;
    }
}
