/*
 * Thin static wrappers around Gson. Each call builds a new Gson instance, so no configuration is
 * shared between calls.
 */
package com.dalvevik.dpe.forms.utils;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class JsonUtils {
    private static final String TAG = JsonUtils.class.getSimpleName() + " xxx";

    public static String toJsonPritty(Object object) {
        return new GsonBuilder().setPrettyPrinting().create().toJson(object);
    }

    /**
     * Renames fields such as fillUpTime to fill_up_time and pretty-prints them. Fields with an
     * explicit SerializedName keep their given key.
     */
    public static String toJsonLowerCaseWithUnderscore(Object object) {
        return new GsonBuilder().
                setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .setPrettyPrinting()
                .create()
                .toJson(object);
    }


    /**
     * Compact output with default Gson settings, so JSON keys match the Java field names exactly.
     */
    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }

    /**
     * Parses the given JSON string into an instance of the given class.
     */
    public static <T> T fromJson(String jsonStringInput, Class<T> classType) {
        return new Gson().fromJson(jsonStringInput, classType);
    }

}
