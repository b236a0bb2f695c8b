/*
 * Builds a complete form for the report tests: one open form with Form00 written and every section
 * from 04 to 17 stored as pretty JSON. Teacher lists come from the faculty cache, and section 14's
 * previous inspection comes from the school info. The status is then set to 1.
 */
package com.dalvevik.dpe.report;

import com.dalvevik.dpe.FormFixture;
import com.dalvevik.dpe.forms.models.formmodel.*;
import com.dalvevik.dpe.forms.models.submodel.FacultyAb;
import com.dalvevik.dpe.forms.models.submodel.IgnoreReason;
import com.dalvevik.dpe.forms.models.submodel.ManCount;
import com.dalvevik.dpe.forms.models.submodel.Result;
import com.dalvevik.dpe.forms.utils.DataAdapter;
import com.dalvevik.dpe.forms.utils.JsonUtils;
import com.dalvevik.dpe.forms.utils.ReportUtils;
import com.dalvevik.dpe.utils.SessionManagerX;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A form with every section filled, each model built from the values its section screen reads
 * (label texts for radio groups and text spinners, positions elsewhere) and Form00 as
 * FormCreateActivity.writeForm00 builds it; status 1, as the hub leaves a complete form.
 */
final class FilledForm {
    /**
     * No instances are made, and create() is used statically.
     */
    private FilledForm() {
    }

    static long create() {
        long id = FormFixture.openForm();
        // The inspector name is put in the session before FormFixture.writeForm00 writes Form00.
        SessionManagerX.setName("মোঃ আব্দুল করিম");
        FormFixture.writeForm00(id);
        put(id, "field_04", new Form04("বি", "2015", "২"));
        List<FacultyAb> teachers = DataAdapter.getFacultiesFromCache();
        // The third cached teacher is listed as absent in section 05, with a reason.
        FacultyAb absent = teachers.get(2);
        put(id, "field_05", new Form05(6, 5, 4, 1, 0,
                Arrays.asList(new FacultyAb(absent.getId(), absent.getName(), true, "অসুস্থতা")), "মন্তব্য ৫"));
        put(id, "field_06", new Form06("হ্যাঁ", "না", "হ্যাঁ", "হ্যাঁ", "না", "হ্যাঁ", "মোটামুটি পরিচ্ছন্ন", "হ্যাঁ", "না",
                "অধিকাংশ ইউনিফর্ম পরে"));
        // The 18 counts come as two groups of nine. The first group uses four values and the
        // second uses two. For i=0 they are (20, 30, 0, 0) and (10, 15), and for i=8 they are (28,
        // 38, 0, 8) and (18, 23).
        ManCount[] rows = new ManCount[18];
        for (int i = 0; i < 9; i++) {
            rows[i] = new ManCount(20 + i, 30 + i, 0, i);
            rows[9 + i] = new ManCount(10 + i, 15 + i);
        }
        put(id, "field_07", new Form07(rows[0], rows[1], rows[2], rows[3], rows[4], rows[5], rows[6], rows[7], rows[8],
                rows[9], rows[10], rows[11], rows[12], rows[13], rows[14], rows[15], rows[16], rows[17]));
        // The second teacher is changed on the cached list itself, and that list is then stored as
        // section 08's teacher list.
        teachers.get(1).setAbsent(true);
        teachers.get(1).setAbsentReason("সময় পাননি");
        put(id, "field_08", new Form08(12, teachers, new ArrayList<>()));
        put(id, "field_9a", new Form9a(true, "", 1, 3, 2, "যোগ", 2, 1, 2, 3, 4, 5, 1, 1, 2, 4, 1, 1,
                new HomeWork(true, false)));
        put(id, "field_9b", new Form9b(false, "শিক্ষক ছুটিতে", 0, 0, 0, "", 3, 0, 0, 3, 3, 3, 3, 3, 3, 3, 0, 0,
                new HomeWork(false, false)));
        put(id, "field_9c", new Form9c(Arrays.asList(2, 10), true, "আরও অনুশীলন"));
        put(id, "field_9d", new Form9d(new Odow(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, ""),
                new TaskStatus(true, "")));
        put(id, "field_10", new Form10(new Result(2021, 60, 2, 58, 57, 3, 9, "ভালো"),
                new Result(2022, 62, 1, 61, 60, 4, 10, "ভালো"), new Result(2023, 64, 0, 64, 64, 5, 11, "ভালো"), "ভালো"));
        put(id, "field_11", new Form11("হ্যাঁ", "না", "হ্যাঁ", "না", "হ্যাঁ"));
        Form12 f12 = new Form12(2, 1, 2, 0, 2, 2, 40000, 35000, 5000, new MidDayMeal(true, 120));
        f12.setEconomyYear(2023);
        f12.setEconomyYearId(7);
        f12.setQuestion11("2023-02-01");
        f12.setQuestion12("2023-02-10");
        f12.setQuestion13("2023-03-01");
        f12.setComment("মন্তব্য ১২");
        put(id, "field_12", f12);
        put(id, "field_13", new Form13(new Form13a(6, 9, 12, 2, 4, 20, 8, 1),
                new Form13b(Arrays.asList(0, 1), Arrays.asList(3), Arrays.asList(0), false, "", true),
                new Form13c(true, "3", null, true, "2", Arrays.asList(0, 2)),
                new Form13d("শ্রেণিকক্ষ", "নেই", "শৌচাগার", "নেই", "বেঞ্চ", "ভালো", "প্রযোজ্য নয়", "মোটামুটি",
                        "প্রযোজ্য নয়", "ভালো", 1, 0, 2, 0, 1, 1, 0, 2, 0, 1)));
        // The previous inspection is taken from this form's school info and converted by
        // ReportUtils.
        put(id, "field_14", new Form14(ReportUtils.toInspection(DataAdapter.readSchoolInfo(id).getPrevInspection()),
                Arrays.asList(5), Arrays.asList(4), new IgnoreReason(true, false, false, true, "অর্থ নেই"), null));
        put(id, "field_15", new Form15("অতি উত্তম", "উত্তম", "চলতি মান", "উত্তম", 0, 1, 2, 1));
        put(id, "field_16", new Form16("বি", 1));
        put(id, "field_17", new Form17(Arrays.asList(1, 15), true, "পাঠাগার চাই", null));
        // Status 1 marks the form as complete.
        DataAdapter.updateFormStatus(id, 1);
        return id;
    }

    private static void put(long id, String field, Object section) {
        // Each section is written as pretty-printed JSON into its own field of the form's data
        // row.
        DataAdapter.updateAFormData(id, field, JsonUtils.toJsonPritty(section));
    }
}
