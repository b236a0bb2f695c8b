/*
 * Retrofit declarations for two GET requests to fixed JSON file paths, one for school details and
 * one for the head teacher, each sending the school id as the school_id query parameter.
 */
package com.dalvevik.dpe.network.gist;

import com.dalvevik.dpe.network.models.HeadTeacherX;
import com.dalvevik.dpe.network.models.SchoolInfoX;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GistApiInterface {

    @GET("/gist-user/2cd81f478f7c37da4fcf4ae8473f889e/raw/dabbe87cd71f3a5f409737c4e06084e8adf22898/school_info.json")
    Call<SchoolInfoX> getSchoolInfo( @Query("school_id") String schoolId);

    @GET("/gist-user/2cd81f478f7c37da4fcf4ae8473f889e/raw/90dc6a51361154eb763bbe815fc1ed8a3ddfd4fa/head_teacher.json")
    Call<HeadTeacherX> getHeadTeacher( @Query("school_id") String schoolId);
}
