/*
 * Wraps a Retrofit service in callback-style methods. A typical method enqueues one asynchronous
 * request, then turns the outcome into a call on the caller's ResponseCallback: onSuccess with the
 * parsed body, or onFailure with a Throwable. The division, district, thana, union and school
 * lookups each take, by parameter name, the id of the level above. On success each adds a
 * placeholder row with id "00" at index 0 of its list before handing it on. The login-related
 * methods all hit the same login endpoint and differ only in what they pull from the response.
 * Form submissions log their field map through printJson before the request goes out.
 */
package com.dalvevik.dpe.network.dpeapi;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.dalvevik.dpe.forms.models.submodel.AutoNoticeResponse;
import com.dalvevik.dpe.forms.models.submodel.PostResponse2;
import com.dalvevik.dpe.network.gist.GistApiClient;
import com.dalvevik.dpe.network.gist.GistApiInterface;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no per-request state. Its only fields are the context, the service interface built in the
 * constructor, and the placeholder rows, so every request carries its own anonymous Callback.
 */
public class NetworkCall implements NetworkInterface {
    /**
     * The tag is the class's simple name plus " xxx", so filtering logcat on "NetworkCall xxx"
     * catches these lines. printJson logs under its own "devlog" tag.
     */
    private static final String TAG = NetworkCall.class.getSimpleName() + " xxx";
    /**
     * Static, so it is built once when the class loads and is shared by every NetworkCall
     * instance, unlike apiInterface.
     */
    private static GistApiInterface apiInterfaceGist = GistApiClient.getClient().create(GistApiInterface.class);
    public Context context;
    /**
     * Set only in the constructor. Every request method in this class goes through it.
     */
    private DpeApiInterface apiInterface;

    /**
     * Display labels for the placeholder rows below. Each label is passed as both the second and
     * the third constructor argument of its placeholder.
     */
    private final String ZERO_DIVISION_NAME = "বিভাগ নির্বাচন";
    private final String ZERO_DISTRICT_NAME = "জেলা নির্বাচন";
    private final String ZERO_THANA_NAME = "থানা নির্বাচন";
    private final String ZERO_UNION_NAME = "ইউনিয়ন নির্বাচন";
    private final String ZERO_SCHOOL_NAME = "বিদ্যালয় নির্বাচন";

    // Placeholder entries put at the top of each selection list
    private final DivisionX ZERO_DIVISION = new DivisionX("00", ZERO_DIVISION_NAME, ZERO_DIVISION_NAME);
    /**
     * Unlike ZERO_DIVISION and ZERO_SCHOOL, this row and the next two also take a fourth "00"
     * argument.
     */
    private final DistrictX ZERO_DISTRICT = new DistrictX("00", ZERO_DISTRICT_NAME, ZERO_DISTRICT_NAME, "00");
    private final ThanaX ZERO_THANA = new ThanaX("00", ZERO_THANA_NAME, ZERO_THANA_NAME, "00");
    private final UnionX ZERO_UNION = new UnionX("00", ZERO_UNION_NAME, ZERO_UNION_NAME, "00");
    private final SchoolX ZERO_SCHOOL = new SchoolX("00", ZERO_SCHOOL_NAME, ZERO_SCHOOL_NAME);

    /**
     * Builds a fresh DpeApiClient for the given context, so each instance gets its own service
     * interface. The request methods depend on it being in place first.
     */
    public NetworkCall(Context context) {
        this.context = context;

        apiInterface = new DpeApiClient(context).getClient().create(DpeApiInterface.class);
    }

    /**
     * Probes the server by fetching the division list. This method never calls onFailure:
     * transport errors, non-2xx codes, a null body and a short list all end in onSuccess(false),
     * so callers only need to read the Boolean.
     */
    @Override
    public void checkServerStatus(ResponseCallback<Boolean> callback) {
        apiInterface.getDivisionList().enqueue(new retrofit2.Callback<List<DivisionX>>() {
            @Override
            public void onResponse(@NonNull Call<List<DivisionX>> call, @NonNull Response<List<DivisionX>> response) {
                Log.d(TAG, "checkServerStatus: onResponse:" + response.code() + " : " + response.message());

                if (response.isSuccessful()) {
                    List<DivisionX> divisionList = response.body();
                    Log.d(TAG, "checkServerStatus: onResponse: " + divisionList);

                    // The list must hold more than five entries. A body of 5 divisions gives false
                    // and 6 gives true; an empty list or a null body also gives false.
                    if (divisionList != null && divisionList.size()>5) {
                        callback.onSuccess(true);
                    } else {
                        callback.onSuccess(false);
                    }
                } else {
                    callback.onSuccess(false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<DivisionX>> call, @NonNull Throwable t) {
                Log.e(TAG, "checkServerStatus: onFailure: " + t.getMessage());
                callback.onSuccess(false);
            }
        });
    }

    /**
     * Hands the raw LoginResponse to the caller without reading its success field, unlike
     * checkUserCredential, which turns that field into a Boolean. Only the HTTP status decides
     * between onSuccess and onFailure here.
     */
    @Override
    public void getLoginResponse(String schoolId, String password, ResponseCallback<LoginResponse> callback) {
        apiInterface.getLoginResponse(schoolId, password).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(@NonNull Call<LoginResponse> call, @NonNull Response<LoginResponse> response) {
                Log.d(TAG, "devlogICT" + call.request().url());
                Log.d(TAG, "getLoginResponse: onResponse: " + response.code() + " : " + response.message());
                if (response.isSuccessful()) {
                    LoginResponse loginResponses = response.body();
                    Log.d(TAG, "getLoginResponse: onResponse: " + loginResponses);

                    callback.onSuccess(loginResponses);
                } else {
                    // response.message() is the HTTP reason phrase. It can be empty, for example
                    // over HTTP/2, so callers should not rely on the Throwable's message for
                    // display text.
                    callback.onFailure(new Throwable(response.message()));
                }
            }

            // Retrofit routes transport problems here rather than to onResponse, including no
            // connection, timeouts and bodies the converter could not parse. The Throwable is
            // forwarded unchanged.
            @Override
            public void onFailure(@NonNull Call<LoginResponse> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                callback.onFailure(t);
            }
        });
    }

    @Override
    public void getTest(ResponseCallback<List<Kolo>> callback) {
        apiInterface.getTest().enqueue(new retrofit2.Callback<List<Kolo>>() {
            @Override
            public void onResponse(@NonNull Call<List<Kolo>> call, @NonNull Response<List<Kolo>> response) {
                Log.d(TAG, "getTest: onResponse: " + response.code() + " : " + response.message());
                if (response.isSuccessful()) {
                    List<Kolo> list = response.body();
                    Log.d(TAG, "getTest: onResponse: " + list);
                } else {
                    callback.onFailure(new Throwable(response.message()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<Kolo>> call, @NonNull Throwable t) {
                Log.e(TAG, "getTest: onFailure: " + t.getMessage());
                callback.onFailure(t);
            }
        });
    }

    /**
     * On a 2xx response with a list, the placeholder is prepended, so position 0 of a picker is
     * the prompt and real divisions start at 1. For example, 8 divisions come back as a list of 9.
     * A 2xx with a null body is reported as onFailure with the status message.
     */
    @Override
    public void getDivisionList(ResponseCallback<List<DivisionX>> callback) {
        apiInterface.getDivisionList().enqueue(new retrofit2.Callback<List<DivisionX>>() {
            @Override
            public void onResponse(@NonNull Call<List<DivisionX>> call, @NonNull Response<List<DivisionX>> response) {
                Log.d(TAG, "getDivisionList: onResponse: " + response.code() + " : " + response.message());
                if (response.isSuccessful()) {
                    List<DivisionX> divisionList = response.body();
                    Log.d(TAG, "getDivisionList: onResponse: " + divisionList);

                    if (divisionList != null) {
                        // add(0, …) changes the list the converter produced, so that list must be
                        // mutable, or the call throws. The same ZERO_DIVISION object goes into
                        // every list this instance returns, so changing it in one list changes it
                        // in all of them.
                        divisionList.add(0, ZERO_DIVISION);

                        callback.onSuccess(divisionList);
                    } else callback.onFailure(new Throwable(response.message()));
                } else {
                    callback.onFailure(new Throwable(response.message()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<DivisionX>> call, @NonNull Throwable t) {
                Log.e(TAG, "getDivisionList: onFailure: " + t.getMessage());
                callback.onFailure(t);
            }
        });
    }

    /**
     * Same flow as getDivisionList, with ZERO_DISTRICT prepended. divisionId goes into the request
     * as given. If the division picker is left on its placeholder, "00" is sent and the request is
     * still made.
     */
    @Override
    public void getDistrictList(String divisionId, ResponseCallback<List<DistrictX>> callback) {
        apiInterface.getDistrictList(divisionId).enqueue(new retrofit2.Callback<List<DistrictX>>() {
            @Override
            public void onResponse(@NonNull Call<List<DistrictX>> call, @NonNull Response<List<DistrictX>> response) {
                Log.d(TAG, "getDistrictList: onResponse: " + response.code() + " : " + response.message());
                if (response.isSuccessful()) {
                    List<DistrictX> districtList = response.body();
                    Log.d(TAG, "getDistrictList: onResponse: " + districtList);

                    if (districtList != null) {
                        // Insertion happens before the callback, so index 0 is the placeholder
                        // when the caller first sees the list. An empty server list becomes a
                        // one-element list holding only ZERO_DISTRICT.
                        districtList.add(0, ZERO_DISTRICT);
                        callback.onSuccess(districtList);
                    } else callback.onFailure(new Throwable(response.message()));
                } else {
                    callback.onFailure(new Throwable(response.message()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<DistrictX>> call, @NonNull Throwable t) {
                Log.e(TAG, "getDistrictList: onFailure: " + t.getMessage());
                callback.onFailure(t);
            }
        });
    }

    /**
     * Same flow as getDistrictList, keyed by districtId, with ZERO_THANA at index 0. A null body
     * on a 2xx becomes onFailure.
     */
    @Override
    public void getThanaList(String districtId, ResponseCallback<List<ThanaX>> callback) {
        apiInterface.getThanaList(districtId).enqueue(new retrofit2.Callback<List<ThanaX>>() {
            @Override
            public void onResponse(@NonNull Call<List<ThanaX>> call, @NonNull Response<List<ThanaX>> response) {
                Log.d(TAG, "getThanaList: onResponse: " + response.code() + " : " + response.message());
                if (response.isSuccessful()) {
                    List<ThanaX> thanaList = response.body();
                    Log.d(TAG, "getThanaList: onResponse: " + thanaList);

                    if (thanaList != null) {
                        // For example, 12 thanas from the server reach the caller as 13 items,
                        // with the real entries at indices 1 to 12.
                        thanaList.add(0, ZERO_THANA);
                        callback.onSuccess(thanaList);
                    } else callback.onFailure(new Throwable(response.message()));
                } else {
                    callback.onFailure(new Throwable(response.message()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<ThanaX>> call, @NonNull Throwable t) {
                Log.e(TAG, "getThanaList: onFailure: " + t.getMessage());
                callback.onFailure(t);
            }
        });
    }

    /**
     * Same flow as getThanaList, keyed by thanaId, with ZERO_UNION prepended. The same shared
     * placeholder instance is reused on every call.
     */
    @Override
    public void getUnionList(String thanaId, ResponseCallback<List<UnionX>> callback) {
        apiInterface.getUnionList(thanaId).enqueue(new retrofit2.Callback<List<UnionX>>() {
            @Override
            public void onResponse(@NonNull Call<List<UnionX>> call, @NonNull Response<List<UnionX>> response) {
                Log.d(TAG, "getUnionList: onResponse: " + response.code() + " : " + response.message());
                if (response.isSuccessful()) {
                    List<UnionX> unionList = response.body();
                    Log.d(TAG, "getUnionList: onResponse: " + unionList);
                    if (unionList != null) {
                        unionList.add(0, ZERO_UNION);
                        callback.onSuccess(unionList);
                    } else callback.onFailure(new Throwable(response.message()));
                } else {
                    callback.onFailure(new Throwable(response.message()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<UnionX>> call, @NonNull Throwable t) {
                Log.e(TAG, "getUnionList: onFailure: " + t.getMessage());
                callback.onFailure(t);
            }
        });
    }

    /**
     * The only lookup in the chain that takes two ids. Both districtId and unionId go into one
     * request, and ZERO_SCHOOL is prepended to the result.
     */
    @Override
    public void getSchoolList(String districtId, String unionId, ResponseCallback<List<SchoolX>> callback) {
        apiInterface.getSchoolList(districtId, unionId).enqueue(new retrofit2.Callback<List<SchoolX>>() {
            @Override
            public void onResponse(@NonNull Call<List<SchoolX>> call, @NonNull Response<List<SchoolX>> response) {
                Log.d(TAG, "onResponse: getSchoolLiteList: " + response.code() + " : " + response.message());
                if (response.isSuccessful()) {
                    List<SchoolX> list = response.body();
                    Log.d(TAG, "onResponse: " + list);
                    if (list != null) {
                        // Like the other lookups, a failed or null response adds nothing. Only a
                        // delivered list gets the placeholder, so callers never see a list without
                        // it on success.
                        list.add(0, ZERO_SCHOOL);
                        callback.onSuccess(list);
                    } else callback.onFailure(new Throwable(response.message()));
                } else {
                    callback.onFailure(new Throwable(response.message()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<SchoolX>> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: getSchoolLiteList: " + t.getMessage());
                callback.onFailure(t);
            }
        });
    }

    /**
     * Passes the body through without a null check and adds no placeholder. Only a non-2xx status
     * or a transport error reaches onFailure.
     */
    @Override
    public void getHeadTeacher(String schoolId, ResponseCallback<HeadTeacherX> callback) {
        apiInterface.getHeadTeacher(schoolId).enqueue(new retrofit2.Callback<HeadTeacherX>() {
            @Override
            public void onResponse(@NonNull Call<HeadTeacherX> call, @NonNull Response<HeadTeacherX> response) {
                Log.d(TAG, "getHeadTeacher: onResponse: " + response.code() + " : " + response.message());
                if (response.isSuccessful()) {
                    HeadTeacherX headTeacher = response.body();
                    callback.onSuccess(headTeacher);
                } else {
                    callback.onFailure(new Throwable(response.message()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<HeadTeacherX> call, @NonNull Throwable t) {
                Log.e(TAG, "getHeadTeacher: onFailure: " + t.getMessage());
                callback.onFailure(t);
            }
        });
    }

    /**
     * Decides success by whether a body is present rather than by isSuccessful(). Retrofit leaves
     * the body null for non-2xx responses and for 204/205, so all of these end in onFailure
     * carrying the status message.
     */
    @Override
    public void getSchoolInfo(String schoolId, ResponseCallback<SchoolInfoX> callback) {
        apiInterface.getSchoolInfo(schoolId).enqueue(new retrofit2.Callback<SchoolInfoX>() {
            @Override
            public void onResponse(@NonNull Call<SchoolInfoX> call, @NonNull Response<SchoolInfoX> response) {
                Log.d(TAG, "onResponse: getSchoolInfo: " + response.code() + " : " + response.message());
                SchoolInfoX schoolInfo = response.body();
                if (schoolInfo == null) {
                    callback.onFailure(new Throwable(response.message()));
                    return;
                }
                // Reached only with a non-null body, so calling toString() here cannot hit a null
                // reference.
                Log.d(TAG, "onResponse: " + schoolInfo.toString());
                callback.onSuccess(schoolInfo);
            }

            @Override
            public void onFailure(@NonNull Call<SchoolInfoX> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: getSchoolInfo: " + t.getMessage());
                callback.onFailure(t);
            }
        });
    }

    /**
     * Sends the field map as given. printJson runs first on the calling thread, so the form is
     * logged even if the request later fails, and large maps cost serialization time before
     * enqueue.
     */
    @Override
    public void sendForm(Map<String, String> options, ResponseCallback<PostResponse2> callback) {
        Call<PostResponse2> call = apiInterface.sendForm(options);
        printJson(options);
        call.enqueue(new retrofit2.Callback<PostResponse2>() {
            @Override
            public void onResponse(@NonNull Call<PostResponse2> call, @NonNull Response<PostResponse2> response) {
                Log.d(TAG, "sendForm: onResponse: " + response.code() + " : " + response.message());
                Log.d(TAG, "sendForm: onResponse: " + response);
                // Only the HTTP status is checked. The PostResponse2 body, whatever it reports,
                // goes to onSuccess, and callers must inspect it themselves.
                if (response.isSuccessful()) {
                    PostResponse2 tempCls = response.body();

                    callback.onSuccess(tempCls);
                } else {
                    callback.onFailure(new Throwable(response.message()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<PostResponse2> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: sendForm: " + t.getMessage());
                callback.onFailure(t);
            }
        });
    }

    /**
     * Same flow as sendForm, including the printJson call before enqueue, but sent through the
     * service's sendFormCovid endpoint. It also resolves to PostResponse2.
     */
    @Override
    public void sendFormCovid(Map<String, String> options, ResponseCallback<PostResponse2> callback) {
        Call<PostResponse2> call = apiInterface.sendFormCovid(options);
        printJson(options);
        call.enqueue(new retrofit2.Callback<PostResponse2>() {
            @Override
            public void onResponse(@NonNull Call<PostResponse2> call, @NonNull Response<PostResponse2> response) {
                Log.d(TAG, "sendFormCovid: onResponse: " + response.code() + " : " + response.message());
                Log.d(TAG, "sendFormCovid: onResponse: " + response);
                if (response.isSuccessful()) {
                    PostResponse2 tempCls = response.body();

                    callback.onSuccess(tempCls);
                } else {
                    callback.onFailure(new Throwable(response.message()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<PostResponse2> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: sendFormCovid: " + t.getMessage());
                callback.onFailure(t);
            }
        });
    }

    /**
     * Takes no request parameters. On success the AutoNoticeResponse body is forwarded as is, and
     * a non-2xx status becomes onFailure with the status message.
     */
    @Override
    public void autoNotice(ResponseCallback<AutoNoticeResponse> callback) {
        Call<AutoNoticeResponse> call = apiInterface.autoNotice();
        call.enqueue(new retrofit2.Callback<AutoNoticeResponse>() {
            @Override
            public void onResponse(@NonNull Call<AutoNoticeResponse> call, @NonNull Response<AutoNoticeResponse> response) {
                Log.d(TAG, "sendForm: onResponse: "+ response.code() + " : " + response.message());
                Log.d(TAG, "sendForm: onResponse: " + response);
                if (response.isSuccessful()) {
                    AutoNoticeResponse tempCls = response.body();
                    Log.d(TAG, "onResponse: body"+tempCls);
                    callback.onSuccess(tempCls);
                } else {
                    callback.onFailure(new Throwable(response.message()));
                }
            }

            @Override
            public void onFailure(Call<AutoNoticeResponse> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Reuses the login endpoint with the id and password taken from the UserX. The Boolean is true
     * only when the body's success value equals 1; 0, 2 or any other value gives false.
     */
    @Override
    public void checkUserCredential(UserX user, ResponseCallback<Boolean> callback) {
        apiInterface.getLoginResponse(user.getId(), user.getPassword()).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(@NonNull Call<LoginResponse> call, @NonNull Response<LoginResponse> response) {
                Log.d(TAG, "onResponse: " + response.code() + " : " + response.message());

                LoginResponse loginResponse = response.body();
                Log.d(TAG, "onResponse: " + loginResponse);
                // A null body covers both non-2xx statuses and empty responses, because
                // isSuccessful() is not checked separately. It is the only case reported as
                // onFailure apart from transport errors.
                if (loginResponse == null) {
                    callback.onFailure(new Throwable(response.message()));
                    return;
                }

                LoginInfo loginInfo = loginResponse.getInfo().get(0);
                Log.d(TAG, "onResponse: " + loginInfo);
                if (loginResponse.getSuccess() == 1) {
                    callback.onSuccess(true);
                } else {
                    callback.onSuccess(false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<LoginResponse> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                callback.onFailure(t);
            }
        });
    }

    /**
     * Same login request as checkUserCredential, but it hands back only the first LoginInfo in the
     * response's info list. The success value is not checked, so callers that need it should use
     * getLoginResponse.
     */
    @Override
    public void getLoginInfo(UserX user, ResponseCallback<LoginInfo> callback) {
        apiInterface.getLoginResponse(user.getId(), user.getPassword()).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(@NonNull Call<LoginResponse> call, @NonNull Response<LoginResponse> response) {
                Log.d(TAG, "onResponse: " + response.code() + " : " + response.message());

                LoginResponse loginResponse = response.body();
                Log.d(TAG, "onResponse: " + loginResponse);
                if (loginResponse == null) {
                    callback.onFailure(new Throwable(response.message()));
                    return;
                }

                LoginInfo loginInfo = loginResponse.getInfo().get(0);
                Log.d(TAG, "onResponse: " + loginInfo);

                callback.onSuccess(loginInfo);
            }

            @Override
            public void onFailure(@NonNull Call<LoginResponse> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                callback.onFailure(t);
            }
        });
    }

    /**
     * Like getSchoolInfo, success depends only on a non-null body. The teacher list is returned as
     * delivered, with no placeholder row added.
     */
    @Override
    public void getTeacherList(String schoolId, ResponseCallback<List<FacultyX>> callback) {
        apiInterface.getTeacherList(schoolId).enqueue(new retrofit2.Callback<List<FacultyX>>() {
            @Override
            public void onResponse(Call<List<FacultyX>> call, Response<List<FacultyX>> response) {
                Log.d(TAG, "getTeacherList: onResponse: " + response.code() + " : " + response.message());
                // A non-2xx response leaves this null, which sends control to onFailure below.
                List<FacultyX> teacherList = response.body();
                if (teacherList == null) {
                    callback.onFailure(new Throwable(response.message()));
                    return;
                }
                Log.d(TAG, "getTeacherList: onResponse: " + teacherList.toString());

                callback.onSuccess(teacherList);
            }

            @Override
            public void onFailure(Call<List<FacultyX>> call, Throwable t) {
                Log.e(TAG, "getTeacherList: onFailure: getTeacherList: " + t.getMessage());
                callback.onFailure(t);
            }
        });
    }

    @Override
    public void getStudentInfo(String schoolId, ResponseCallback<List<StudentInfoX>> callback) {
        Log.d(NetworkCall.TAG, "getStudentInfo: calling");

        apiInterface.getStudentInfoOfASchool(schoolId).enqueue(new retrofit2.Callback<List<StudentInfoX>>() {
            @Override
            public void onResponse(@NonNull Call<List<StudentInfoX>> call, @NonNull Response<List<StudentInfoX>> response) {
                Log.d(TAG, "onResponse: getStudentInfo: " + response.code() + " : " + response.message());
                List<StudentInfoX> studentInfo = response.body();
            }

            @Override
            public void onFailure(@NonNull Call<List<StudentInfoX>> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: getStudentInfo: " + t.getMessage());
                callback.onFailure(t);
            }
        });
    }

    @Override
    public void getStudentInfo2(String schoolId, ResponseCallback<List<StudentInfoX2>> callback) {
        Log.d(NetworkCall.TAG, "getStudentInfo: calling");

        apiInterface.getStudentInfoOfASchool2(schoolId).enqueue(new retrofit2.Callback<List<StudentInfoX2>>() {
            @Override
            public void onResponse(@NonNull Call<List<StudentInfoX2>> call, @NonNull Response<List<StudentInfoX2>> response) {
                Log.d(TAG, "onResponse: getStudentInfo: " + response.code() + " : " + response.message());
                List<StudentInfoX2> studentInfo = response.body();
            }

            @Override
            public void onFailure(@NonNull Call<List<StudentInfoX2>> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: getStudentInfo: " + t.getMessage());
                callback.onFailure(t);
            }
        });
    }

    /**
     * Same request-and-status flow as sendForm, but it skips printJson, and the body arrives as a
     * String rather than a PostResponse2.
     */
    @Override
    public void sendFormTest(Map<String, String> options, ResponseCallback<String> callback) {
        apiInterface.sendFormTest(options).enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                Log.d(TAG, "onResponse: sendForm: " + response.code() + " : " + response.message());

                // A 2xx with a null body passes null to onSuccess. Only the status code chooses
                // the branch.
                if (response.isSuccessful()) {
                    String tempCls = response.body();
                    callback.onSuccess(tempCls);
                } else {
                    callback.onFailure(new Throwable(response.message()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: sendForm: " + t.getMessage());
                callback.onFailure(t);
            }
        });
    }

    // Logs the form as JSON, split into chunks of 100000 characters
    public void printJson(Map<String, String> options) {

        // Gson writes the map as one flat JSON object of string values. An empty map gives "{}",
        // which still produces one log line.
        String s = new Gson().toJson(options);

        // Logs fixed 100000-character windows. A 250000-character string gives three calls
        // covering 0–99999, 100000–199999 and 200000–249999, with Math.min stopping the last
        // window at the string's end instead of overrunning it.
        for (int i = 0; i < s.length(); i += 100000) {
            Log.d("devlog", s.substring(i, Math.min(s.length(), i + 100000)));
        }
    }
}
