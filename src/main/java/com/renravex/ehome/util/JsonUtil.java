package com.renravex.ehome.util;

import android.util.Log;

import com.google.gson.Gson;

/**
 * Gson for the whole app. parseJson gives null for a body it cannot parse.
 */
public class JsonUtil {

    private static final Gson gson = new Gson();

    public static <T> T parseJson(String json, Class<T> cls) {
        try {
            // Gson instances are thread-safe, so one is shared. A parse failure is logged and
            // gives null.
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            Log.e("JsonUtil", "parseJson: " + e.getMessage());
            return null;
        }
    }

    public static String toJson(Object o) {
        return gson.toJson(o);
    }
}
