/*
 * Turns Chinese text into lower-case pinyin through one ICU transliterator that getInstance builds
 * on its first call and every caller then shares.
 */
package com.renravex.ehome.util;

import android.icu.text.Transliterator;

/**
 * Chinese to pinyin (lower case, no tones, no spaces) through the platform's ICU.
 */
public class CharacterParser {

    private static CharacterParser instance;
    /**
     * The rules run left to right: Han-Latin gives pinyin with tone marks, Latin-ASCII drops the
     * marks, and Lower lowercases the result.
     */
    private final Transliterator transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");

    public static synchronized CharacterParser getInstance() {
        if (instance == null) {
            instance = new CharacterParser();
        }
        return instance;
    }

    public String getSelling(String chs) {
        // The syllables come out separated by spaces, so removing them joins the pinyin into one
        // word.
        return transliterator.transliterate(chs).replace(" ", "");
    }

    public String getPinyin(String chs) {
        return getSelling(chs);
    }
}
