/*
 * Builds the Retrofit instance for the DPE API: an OkHttp client with fixed timeouts and a Chuck
 * interceptor feeds a Retrofit that parses bodies with a lenient Gson. The Retrofit is held in a
 * static field, so all DpeApiClient instances share it after the first getClient call.
 */
package com.dalvevik.dpe.network.dpeapi;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.readystatesoftware.chuck.ChuckInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DpeApiClient {

    public Context context;
    public static final String BASE_URL = "http://203.0.113.10:2021/";

    private static Retrofit retrofit = null;

    /**
     * Lenient parsing lets Gson accept JSON that strict mode would reject.
     */
    private static Gson gson = new GsonBuilder().setLenient().create();

    public DpeApiClient(Context aContext) {
        context = aContext;
    }

    public Retrofit getClient() {

        // The client built here goes into the Retrofit only on the first call, so its timeouts and
        // the Chuck interceptor's context come from that first call.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(40, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new ChuckInterceptor(context).showNotification(false))
                .build();

        // The Retrofit instance is created once and shared afterwards
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("dpe.base.url", BASE_URL))
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return retrofit;
    }

}
