/*
 * Each call opens the preferences through a new Sp, so values written here can be read through Sp
 * and the reverse.
 */
package com.renravex.ehome.util;

import android.content.Context;

/**
 * Static form of Sp, on the same preferences file.
 */
public class SpUtils {

    public static String getString(Context context, String key) {
        return new Sp(context).getString(key);
    }

    public static void putString(Context context, String key, String value) {
        new Sp(context).putString(key, value);
    }

    /**
     * Later reads of the key give "".
     */
    public static void remove(Context context, String key) {
        new Sp(context).removeKey(key);
    }
}
