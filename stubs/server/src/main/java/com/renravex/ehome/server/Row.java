// Stand-in for the app's server: one stored record (user, work order, payment...), written to JSON as it is.
package com.renravex.ehome.server;

import java.util.LinkedHashMap;
import java.util.Map;

final class Row extends LinkedHashMap<String, Object> {
    Row() {
    }

    Row(Map<String, Object> m) {
        super(m);
    }

    Row with(String k, Object v) {
        put(k, v);
        return this;
    }

    String s(String k) {
        Object v = get(k);
        return v == null ? null : v.toString();
    }

    int i(String k) {
        Object v = get(k);
        if (v instanceof Number) return ((Number) v).intValue();
        try {
            return v == null ? 0 : (int) Double.parseDouble(v.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    double d(String k) {
        Object v = get(k);
        if (v instanceof Number) return ((Number) v).doubleValue();
        try {
            return v == null ? 0 : Double.parseDouble(v.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    boolean is(String k, Object v) {
        Object x = get(k);
        return x != null && (x.equals(v) || x instanceof Number && v instanceof Number
                && ((Number) x).doubleValue() == ((Number) v).doubleValue());
    }
}
