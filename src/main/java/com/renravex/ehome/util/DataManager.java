/*
 * Keeps keyed values in one process-wide map that every caller reaches through getInstance; the
 * values stay until clearMap runs or the process ends.
 */
package com.renravex.ehome.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Values kept in memory for the life of the process.
 */
public class DataManager {

    private static DataManager instance;
    private final Map<String, Object> infoMap = new HashMap<>();

    public static synchronized DataManager getInstance() {
        if (instance == null) {
            instance = new DataManager();
        }
        return instance;
    }

    public void addInfoMap(String key, Object value) {
        infoMap.put(key, value);
    }

    /**
     * Gives null for a key that was never added or that clearMap has removed.
     */
    public Object getValueByKey(String key) {
        return infoMap.get(key);
    }

    public void clearMap() {
        infoMap.clear();
    }
}
