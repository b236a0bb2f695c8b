/*
 * Defines every backend operation the app makes as an asynchronous call that reports through a
 * ResponseCallback instead of returning a value, so one implementation can be swapped for another,
 * such as the offline one that serves sample data. Location lookups form a chain: a division id
 * feeds the district list, a district id the thana list, a thana id the union list, and the
 * district and thana ids together the school list. The resulting school id then drives the
 * per-school queries. Form submissions take a flat map of string fields.
 */
package com.dalvevik.dpe.network.dpeapi;

import com.dalvevik.dpe.forms.models.submodel.AutoNoticeResponse;
import com.dalvevik.dpe.forms.models.submodel.PostResponse2;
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

import java.util.List;
import java.util.Map;

/**
 * Results arrive only through the callback, and an implementation may call it synchronously before
 * the method returns, so callers should finish any setup before making the call.
 */
public interface NetworkInterface {
    void checkUserCredential(UserX userX, ResponseCallback<Boolean> callback);
    void getLoginInfo(UserX userX, ResponseCallback<LoginInfo> callback);
    void getDivisionList(ResponseCallback<List<DivisionX>> callback);
    void getDistrictList(String divId, ResponseCallback<List<DistrictX>> callback);
    void getThanaList(String distId, ResponseCallback<List<ThanaX>> callback);
    void getUnionList(String thanaId, ResponseCallback<List<UnionX>> callback);
    void getSchoolList(String distId, String thanaId, ResponseCallback<List<SchoolX>> callback);
    void getSchoolInfo(String schoolId, ResponseCallback<SchoolInfoX> callback);
    void getTeacherList(String schoolId, ResponseCallback<List<FacultyX>> callback);
    void getHeadTeacher(String schoolId, ResponseCallback<HeadTeacherX> callback);
    void getStudentInfo(String schoolId, ResponseCallback<List<StudentInfoX>> callback);
    void getStudentInfo2(String schoolId, ResponseCallback<List<StudentInfoX2>> callback);
    /**
     * Fields go in as a string map; the typed result differs from sendFormTest, which yields a raw
     * String.
     */
    void sendForm(Map<String, String> map, ResponseCallback<PostResponse2> callback);
    void sendFormTest(Map<String, String> map, ResponseCallback<String> callback);
    void autoNotice(ResponseCallback<AutoNoticeResponse> callback);
    void checkServerStatus(ResponseCallback<Boolean> callback);
    void getTest(ResponseCallback<List<Kolo>> callback);
    void sendFormCovid(Map<String, String> map, ResponseCallback<PostResponse2> callback);
    void getLoginResponse(String imei, String mobile, ResponseCallback<LoginResponse> callback);

}
