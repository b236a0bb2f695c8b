package com.dalvevik.dpe.network.gist;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client for GistApiInterface, whose paths name raw gist files.
 */
public class GistApiClient {

    public static final String BASE_URL = "https://gist.githubusercontent.com/";

    private static Retrofit retrofit = null;

    // The Retrofit instance is created once and shared afterwards
    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
