/*
 * Posts a form; @QueryMap places every map entry in the URL query string rather than the request
 * body.
 */
package com.dalvevik.dpe.network.local;

import com.dalvevik.dpe.network.models.SendDataResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface LocalApiInterface {

    @POST("/local.php/")
    Call<SendDataResponse> sendForm(
            @QueryMap Map<String, String> postDataMap
    );
}
