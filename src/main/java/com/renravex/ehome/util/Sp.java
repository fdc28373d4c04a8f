/*
 * Wraps one private SharedPreferences file with typed getters and setters; each write makes its
 * own edit and applies it.
 */
package com.renravex.ehome.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences of the file "userInfo", the same file SpUtils uses.
 */
public class Sp {

    public static final String FILE_NAME = "userInfo";
    private SharedPreferences sp;

    public Sp(Context context) {
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * @return the value, or "" when the key is missing
     */
    public String getString(String key) {
        // A missing key reads as ""; getBoolean likewise reads false for a missing key.
        return sp.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply updates the values in memory at once and writes the file in the background, so a
        // read right after the write sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    /**
     * Same effect as putInt.
     */
    public void setIntValues(String key, int value) {
        putInt(key, value);
    }

    public void removeKey(String key) {
        sp.edit().remove(key).apply();
    }
}
