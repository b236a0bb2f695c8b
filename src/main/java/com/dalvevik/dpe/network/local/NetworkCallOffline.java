/*
 * Answers NetworkInterface calls without any network: location lists come from SampleData's string
 * resources, and teacher and student lists are built in memory. Each method that answers invokes
 * the callback synchronously on the caller's thread before returning. Those methods ignore their
 * id arguments, so each level of the location chain returns the same list whatever parent is
 * chosen.
 */
package com.dalvevik.dpe.network.local;

import com.dalvevik.dpe.forms.models.submodel.AutoNoticeResponse;
import com.dalvevik.dpe.forms.models.submodel.PostResponse2;
import com.dalvevik.dpe.network.dpeapi.NetworkInterface;
import com.dalvevik.dpe.network.dpeapi.ResponseCallback;
import com.dalvevik.dpe.network.models.DistrictX;
import com.dalvevik.dpe.network.models.DivisionX;
import com.dalvevik.dpe.network.models.FacultyX;
import com.dalvevik.dpe.network.models.HeadTeacherX;
import com.dalvevik.dpe.network.models.Kolo;
import com.dalvevik.dpe.network.models.LoginInfo;
import com.dalvevik.dpe.network.models.LoginResponse;
import com.dalvevik.dpe.network.models.SchoolInfoX;
import com.dalvevik.dpe.network.models.SchoolX;
import com.dalvevik.dpe.network.models.StudentInfoX;
import com.dalvevik.dpe.network.models.StudentInfoX2;
import com.dalvevik.dpe.network.models.ThanaX;
import com.dalvevik.dpe.network.models.UnionX;
import com.dalvevik.dpe.network.models.UserX;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NetworkCallOffline implements NetworkInterface {
    private static final String TAG = NetworkCallOffline.class.getSimpleName() + " xxx";

    @Override
    public void checkUserCredential(UserX userX, ResponseCallback<Boolean> callback) {
        // Accepts any credentials, including a null user, since the argument is never read, and
        // reports true immediately.
        callback.onSuccess(true);
    }

    @Override
    public void getLoginInfo(UserX userX, ResponseCallback<LoginInfo> callback) {
        LoginInfo loginInfo = new LoginInfo();
    }

    @Override
    public void getDivisionList(ResponseCallback<List<DivisionX>> callback) {
        // The list is built fresh from resources on each call, so changes the caller makes to it
        // do not affect later calls.
        List<DivisionX> list = SampleData.getDummyDivisions();
        callback.onSuccess(list);
    }

    @Override
    public void getDistrictList(String s, ResponseCallback<List<DistrictX>> callback) {
        // The division id is ignored; the district list is the same for every division.
        List<DistrictX> list = SampleData.getDummyDistricts();
        callback.onSuccess(list);
    }

    @Override
    public void getThanaList(String s, ResponseCallback<List<ThanaX>> callback) {
        List<ThanaX> list = SampleData.getDummyThanas();
        callback.onSuccess(list);
    }

    @Override
    public void getUnionList(String s, ResponseCallback<List<UnionX>> callback) {
        List<UnionX> list = SampleData.getDummyUnions();
        callback.onSuccess(list);
    }

    @Override
    public void getSchoolList(String s1, String s2, ResponseCallback<List<SchoolX>> callback) {
        // Both ids are ignored, so every district and thana pair yields the same schools.
        List<SchoolX> list = SampleData.getDummySchools();
        callback.onSuccess(list);
    }

    @Override
    public void getSchoolInfo(String s, ResponseCallback<SchoolInfoX> callback) {

    }

    @Override
    public void getTeacherList(String s, ResponseCallback<List<FacultyX>> callback) {
        // Ten teachers whose ids run from "0" to "9", built by string concatenation; the other
        // three constructor values are the same for every entry.
        List<FacultyX> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add(new FacultyX(""+i, "Sample Teacher", "54005", "101"));
        }
        callback.onSuccess(list);
    }

    @Override
    public void getHeadTeacher(String s, ResponseCallback<HeadTeacherX> callback) {

    }

    @Override
    public void getStudentInfo(String s, ResponseCallback<List<StudentInfoX>> callback) {
        List<StudentInfoX> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            // The first value runs from 10 to 19 across the ten entries (i = 0 gives 10, i = 9
            // gives 19), and the other three stay fixed.
            list.add(new StudentInfoX( i+10, 10, 10, 20));
        }

        // Called only after the whole list is built, so the callback never sees a partial list.
        callback.onSuccess(list);

    }

    @Override
    public void getStudentInfo2(String s, ResponseCallback<List<StudentInfoX2>> callback) {

    }

    @Override
    public void sendForm(Map<String, String> map, ResponseCallback<PostResponse2> callback) {

    }

    @Override
    public void sendFormTest(Map<String, String> map, ResponseCallback<String> callback) {

    }

    @Override
    public void autoNotice(ResponseCallback<AutoNoticeResponse> callback) {

    }

    @Override
    public void checkServerStatus(ResponseCallback<Boolean> callback) {

    }

    @Override
    public void getTest(ResponseCallback<List<Kolo>> callback) {

    }

    @Override
    public void sendFormCovid(Map<String, String> map, ResponseCallback<PostResponse2> callback) {

    }

    @Override
    public void getLoginResponse(String s, String s1, ResponseCallback<LoginResponse> callback) {

    }
}
