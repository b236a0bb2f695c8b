/*
 * Stores rows through the legacy DBManager and UserDataLists and asserts that reading them back
 * gives equal values. For most section models, same() uses reflection to fill every declared
 * setter with a distinct value, then compares each declared getter against the row read back. The
 * sync tables are checked by hand: division, district, thana, union, schools by union, class
 * counts, teachers and head teacher. The delete calls are then checked to leave the tables empty.
 * The second test saves and edits section 13's Kha_eight and Kha_onnao on one row.
 */
package com.dalvevik.dpe.legacy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.List;
import java.util.function.Function;

import prilavio.FieldsDataSource.ThirteenDataFieldsOne;
import prilavio.dataSource.School;
import prilavio.dbModel.DBManager;
import prilavio.manager.EightDataSource;
import prilavio.manager.ElevenDataSource;
import prilavio.manager.FifteenDataSource;
import prilavio.manager.FiftenTeacherAbalityforTwelvebtn;
import prilavio.manager.FiveDataSource;
import prilavio.manager.FourDataSource;
import prilavio.manager.FourteenDataSource;
import prilavio.manager.HeadTeacher;
import prilavio.manager.MainDataSource;
import prilavio.manager.NineDataSource;
import prilavio.manager.NineDataSourceKha;
import prilavio.manager.SevenDataSource;
import prilavio.manager.SixDataSource;
import prilavio.manager.StartTimeEndTime;
import prilavio.manager.StuDataSource;
import prilavio.manager.TeacherDataSync;
import prilavio.manager.TenDataSource;
import prilavio.manager.ThanaDataSync;
import prilavio.manager.ThirteenDataSource;
import prilavio.manager.TopDataSync;
import prilavio.manager.TwelveDataSource;
import prilavio.manager.UnionDataSync;
import prilavio.manager.VisitorSuggestion;
import prilavio.temp.UserDataLists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** DBManager's store calls and their reads give back the same rows through DBHelper's schema, as UserDataLists' do through DbHelperMobile's. */
@RunWith(RobolectricTestRunner.class)
public class DBManagerRoundTripTest {
    /**
     * The counter is shared by every same() call, so no two setters in the test receive the same
     * value. The first setter found gets 1 if it takes an int and "v1" otherwise, the next gets 2
     * or "v2", and so on.
     */
    private int next = 1;

    @Test
    public void storedRowsReadBackTheSame() throws Exception {
        // The manager must be opened before any insert or read and closed at the end.
        DBManager db = new DBManager(RuntimeEnvironment.getApplication());
        db.open();

        // the form sections: every value set on a row comes back under the same getter
        same(new MainDataSource(), db::insert, d -> db.getAllMain());
        // Each model type goes through the same insert-then-getAll pair, with its values taken
        // from the running counter.
        same(new FourDataSource(), db::insert, d -> db.getAllFour());
        same(new FiveDataSource(), db::insert, d -> db.getAllFive());
        same(new SixDataSource(), db::insert, d -> db.getAllSix());
        same(new SevenDataSource(), db::insert, d -> db.getAllSeven());
        same(new EightDataSource(), db::insert, d -> db.getAllEight());
        same(new NineDataSource(), db::insert, d -> db.getAllNine());
        same(new NineDataSourceKha(), db::insert, d -> db.getAllNineKha());
        same(new TenDataSource(), db::insert, d -> db.getAllTen());
        same(new ElevenDataSource(), db::insert, d -> db.getAllEleven());
        same(new TwelveDataSource(), db::insert, d -> db.getAllTwelve());
        same(new ThirteenDataSource(), db::insert, d -> db.getAllThirteen());
        same(new FourteenDataSource(), db::insert, d -> db.getAllFourteen());
        same(new FifteenDataSource(), db::insert, d -> db.getAllFifteen());
        same(new VisitorSuggestion(), db::insert, d -> db.getAllSuggestion());
        same(new StartTimeEndTime(), db::insert, d -> db.getAllStartAndTime());
        // This model is filled with four fixed strings and checked directly, not through same().
        FiftenTeacherAbalityforTwelvebtn ability = new FiftenTeacherAbalityforTwelvebtn();
        ability.setKnow("k");
        ability.setSkill("s");
        ability.setAttitude("a");
        ability.setWorkacti("w");
        db.insert(ability);
        FiftenTeacherAbalityforTwelvebtn back = db.getAllFiftenTeacherAbalityforTwelvebtn().get(0);
        // Joining the four getters with spaces lets one assertion show all four values together.
        assertEquals("k s a w", back.getKnow() + " " + back.getSkill() + " " + back.getAttitude() + " " + back.getWorkacti());

        // division, district, thana of the synced thana
        db.insert(new TopDataSync("ঢাকা", "30", "গাজীপুর", "3033", "কালীগঞ্জ", "303334"));
        // The expected text "30 ঢাকা" is the row's id followed by the row's toString(). The same
        // holds for district and thana, from the single TopDataSync row.
        assertEquals("30 ঢাকা", db.getDivision().get(0).getId() + " " + db.getDivision().get(0));
        assertEquals("3033 গাজীপুর", db.getDistrict().get(0).getId() + " " + db.getDistrict().get(0));
        assertEquals("303334 কালীগঞ্জ", db.getThana().get(0).getId() + " " + db.getThana().get(0));
        // unions, the schools of a union, their classes, teachers and head teacher
        db.insert(new UnionDataSync("30333401", "জামালপুর"));
        assertEquals("30333401 জামালপুর", db.getUnion().get(0).getId() + " " + db.getUnion().get(0));
        // Two schools in different unions are stored, so getSchool("30333401") must filter by
        // union and return only the first school.
        db.insert(new ThanaDataSync("30333401", "7", "99303334001", "স্কুল এক"));
        db.insert(new ThanaDataSync("30333402", "7", "99303334002", "স্কুল দুই"));
        List<School> schools = db.getSchool("30333401");
        assertEquals(1, schools.size());
        assertEquals("99303334001 স্কুল এক", schools.get(0).getId() + " " + schools.get(0));
        // The class row is read back by school id, and every column is compared in one joined
        // string.
        db.insert(new StuDataSource("99303334001", "1", "প্রথম", "20", "22"));
        StuDataSource cls = db.getBoysGirlsNumber("99303334001").get(0);
        assertEquals("99303334001 1 প্রথম 20 22", cls.getSchoolId() + " " + cls.getClassId() + " "
                + cls.getClassName() + " " + cls.getBoysTotal() + " " + cls.getGirlsTotal());
        db.insert(new TeacherDataSync("রহিম", "F1", "99303334001"));
        // getSyncSchoolTeacher's list prints as "[রহিম]", its only entry being the teacher's name.
        assertEquals("[রহিম]", db.getSyncSchoolTeacher("99303334001").toString());
        assertEquals("রহিম F1", db.getAllTeachers().get(0).getName() + " " + db.getAllTeachers().get(0).getMobile());
        db.insert(new HeadTeacher("করিম", "30333401", "99303334001", "F2", "P2", "01711111111"));
        HeadTeacher head = db.getHeadTeacher("99303334001").get(0);
        assertEquals("করিম 01711111111", head.getTeacherName() + " " + head.getPhone_number());

        // After both delete calls, each of the five emptiness checks must be true.
        db.deleteSyncTbl();
        db.deleteAll();
        assertTrue(db.isTopEmpty() && db.isThanaEmpty() && db.isTeacherEmpty() && db.isMainEmpty() && db.isThirteenEmpty());
        db.close();
    }

    /** The older store keeps section 13's eighth and ninth Kha answers apart, when saved and when edited. */
    @Test
    public void thirteenOneKeepsEighthAndNinthAnswers() {
        // The row's two answers hold opposite values and are then swapped on edit. If the two
        // columns were mixed up, the read-back would show the wrong order.
        UserDataLists lists = new UserDataLists(RuntimeEnvironment.getApplication());
        ThirteenDataFieldsOne row = new ThirteenDataFieldsOne();
        row.Kha_eight = "true";
        row.Kha_onnao = "false";
        lists.insertThirteenDataOne(row);
        // Expects the row saved first to come back under id 1.
        ThirteenDataFieldsOne back = lists.getThirteenDataOneById(1);
        assertEquals("true false", back.Kha_eight + " " + back.Kha_onnao);
        back.Kha_eight = "false";
        back.Kha_onnao = "true";
        // The update is read back from the store, not from the object in memory.
        lists.updateThirteenOne(back);
        back = lists.getThirteenDataOneById(1);
        assertEquals("false true", back.Kha_eight + " " + back.Kha_onnao);
    }

    /** Sets each String/int property of row to its own value, stores it and compares the newest row read back. */
    private <T> void same(T row, Function<T, ?> store, Function<T, List<T>> read) throws Exception {
        // getDeclaredMethods lists only the class's own methods, not inherited ones, in no fixed
        // order. That is why values come from the counter and are not tied to any particular
        // setter.
        for (Method m : row.getClass().getDeclaredMethods()) {
            // setId is skipped, and so is getId below, so the row's id is left to the store.
            if (m.getName().startsWith("set") && !m.getName().equals("setId") && m.getParameterCount() == 1) {
                Class<?> type = m.getParameterTypes()[0];
                // An int setter gets the boxed counter, and every other parameter type gets a
                // String. A setter taking any other type would make invoke throw
                // IllegalArgumentException.
                m.invoke(row, type == int.class ? (Object) next : "v" + next);
                next++;
            }
        }
        store.apply(row);
        // Element 0 of the list returned by the read function is taken as the stored row.
        T back = read.apply(row).get(0);
        for (Method m : row.getClass().getDeclaredMethods()) {
            if (m.getName().startsWith("get") && !m.getName().equals("getId") && m.getParameterCount() == 0) {
                // Each declared getter must return equal values on the filled row and on the row
                // read back. The failure message names the class and the getter.
                assertEquals(row.getClass().getSimpleName() + "." + m.getName(), m.invoke(row), m.invoke(back));
            }
        }
    }
}
