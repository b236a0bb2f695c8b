/*
 * Declares the Retrofit endpoints of the DPE API. Lookup calls walk the location tree from
 * division to district, thana and union, and then to schools. School ids feed the student,
 * teacher, school info and head teacher calls. Login and notice reads sit beside these, and the
 * POST methods submit form data. Every path starts with a slash, so Retrofit resolves it from the
 * host root and drops any path in the base URL.
 */
package com.dalvevik.dpe.network.dpeapi;

import com.dalvevik.dpe.forms.models.submodel.AutoNoticeResponse;
import com.dalvevik.dpe.forms.models.submodel.PostResponse2;
import com.dalvevik.dpe.network.models.DistrictX;
import com.dalvevik.dpe.network.models.DivisionX;
import com.dalvevik.dpe.network.models.FacultyX;
import com.dalvevik.dpe.network.models.HeadTeacherX;
import com.dalvevik.dpe.network.models.Kolo;
import com.dalvevik.dpe.network.models.LoginResponse;
import com.dalvevik.dpe.network.models.SchoolInfoX;
import com.dalvevik.dpe.network.models.SchoolX;
import com.dalvevik.dpe.network.models.StudentInfoX;
import com.dalvevik.dpe.network.models.StudentInfoX2;
import com.dalvevik.dpe.network.models.ThanaX;
import com.dalvevik.dpe.network.models.UnionX;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface DpeApiInterface {

    @GET("/api/SyncFeatch/index")
    Call<List<DivisionX>> getDivisionList();


    @GET("/api/SyncFeatch/index/district/{divisionId}")
    Call<List<DistrictX>> getDistrictList(@Path(value = "divisionId") String divisionId);


    @GET("/api/SyncFeatch/index/thana/{districtId}")
    Call<List<ThanaX>> getThanaList(@Path(value = "districtId") String districtId);



    @GET("/api/SyncFeatch/index/union/{thanaId}")
    Call<List<UnionX>> getUnionList(@Path(value = "thanaId") String thanaId);



    /**
     * The union id comes first in both the path and the parameter list, followed by the thana id.
     */
    @GET("/api/SyncFeatch/index/school/{unionId}/{thanaId}")
    Call<List<SchoolX>> getSchoolList(@Path(value = "unionId") String unionId,@Path(value = "thanaId") String thanaId);



    @Headers({"Content-Type:text/xml"})
    @GET("/index.php/welcome/index/stu_num/{schoolId}/")
    Call<List<StudentInfoX>> getStudentInfoOfASchool(@Path(value = "schoolId") String schoolId);

    /**
     * Uses the same endpoint as getStudentInfoOfASchool; only the model that the response list is
     * parsed into differs.
     */
    @Headers({"Content-Type:text/xml"})
    @GET("/index.php/welcome/index/stu_num/{schoolId}/")
    Call<List<StudentInfoX2>> getStudentInfoOfASchool2(@Path(value = "schoolId") String schoolId);


    @Headers({"Content-Type:text/xml"})
    @GET("/index.php/welcome/get_teachers/{schoolId}/")
    Call<List<FacultyX>> getTeacherList(@Path(value = "schoolId") String schoolId);


    @GET("/api/SyncFeatch/getSchoolInfo/{schoolId}/")
    Call<SchoolInfoX> getSchoolInfo(@Path(value = "schoolId") String schoolId);


    @GET("/api/SyncFeatch/index/tha_head_teacher/{schoolId}/")
    Call<HeadTeacherX> getHeadTeacher(@Path(value = "schoolId") String schoolId);


    /**
     * The path is fixed, so this call takes no arguments.
     */
    @GET("/index.php/welcome/index/user/TEST_USERNAME/TEST_PASSWORD")
    Call<LoginResponse> getTestData();



    /**
     * Username and password are placed as path segments, and Retrofit percent-encodes each value
     * because encoded is not set.
     */
    @GET("/api/SyncFeatch/index/user/{username}/{password}")
    Call<LoginResponse> getLoginResponse(@Path(value = "username") String username, @Path(value = "password") String password);


    @GET("/api/test/categories")
    @Headers({"Accept:application/json"})
    Call<List<Kolo>> getTest();


    @GET("/index.php/welcome/autoNotice/")
    Call<AutoNoticeResponse> autoNotice();



    /**
     * Each map entry is sent as one form field, and Retrofit rejects a null key or value in the
     * map with an exception.
     */
    @POST("/api/SyncFeatch/insertData/")
    @FormUrlEncoded
    Call<PostResponse2> sendForm(@FieldMap Map<String, String> map);


    @POST("/api/SyncFeatch/insertCovidData/")
    @FormUrlEncoded
    Call<PostResponse2> sendFormCovid(@FieldMap Map<String, String> map);



    /**
     * Declares String as the response type, so the body is converted to a String instead of a
     * PostResponse2.
     */
    @POST("/index.php/welcome/insertData/")
    @FormUrlEncoded
    Call<String> sendFormTest(@FieldMap Map<String, String> map);
}
