// Stand-in for the app's server: the state in memory (tables, sessions, codes, files) and the seed data file.
package com.renravex.ehome.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Store {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    static final SecureRandom RANDOM = new SecureRandom();
    static final long CODE_TTL = 15 * 60 * 1000L;

    static Map<String, Object> seed;
    static Map<String, List<Row>> tables;
    static Map<String, Integer> ids;
    static Map<String, Integer> tokens;
    static Map<Integer, String> sessions;
    static Map<String, String[]> codes;
    static Map<String, Req.Upload> files;

    static synchronized void reset() {
        tables = new HashMap<>();
        ids = new HashMap<>();
        tokens = new HashMap<>();
        sessions = new HashMap<>();
        codes = new HashMap<>();
        files = new HashMap<>();
        try (InputStreamReader in = new InputStreamReader(Store.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            seed = GSON.fromJson(in, new TypeToken<LinkedHashMap<String, Object>>() {}.getType());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        for (String t : new String[]{"units", "tasks", "questions", "videos", "bbs"}) {
            for (Object o : (List<?>) seed.get(t)) {
                @SuppressWarnings("unchecked") Row r = new Row((Map<String, Object>) o);
                table(t).add(r);
                ids.merge(t, r.i("id"), Math::max);
            }
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> seedMap(String k) {
        return (Map<String, Object>) seed.get(k);
    }

    static List<Row> table(String t) {
        return tables.computeIfAbsent(t, x -> new ArrayList<>());
    }

    static Row add(String t, Row r) {
        int id = ids.merge(t, 1, Integer::sum);
        r.put("id", id);
        table(t).add(r);
        return r;
    }

    static Row byId(String t, Object id) {
        int n;
        try {
            n = id instanceof Number ? ((Number) id).intValue() : (int) Double.parseDouble(String.valueOf(id));
        } catch (NumberFormatException e) {
            return null;
        }
        for (Row r : table(t)) if (r.i("id") == n) return r;
        return null;
    }

    static Row find(String t, Predicate<Row> p) {
        for (Row r : table(t)) if (p.test(r)) return r;
        return null;
    }

    /** Rows matching p, newest first. */
    static List<Row> where(String t, Predicate<Row> p) {
        List<Row> out = new ArrayList<>();
        for (Row r : table(t)) if (p.test(r)) out.add(0, r);
        return out;
    }

    static Row page(List<?> all, Req r) {
        int size = Math.max(1, r.i("pageSize") > 0 ? r.i("pageSize") : 10);
        int cur = Math.max(1, r.i("current"));
        int from = Math.min(all.size(), (cur - 1) * size);
        return new Row().with("current", cur).with("total", all.size())
                .with("pages", (all.size() + size - 1) / size).with("pageSize", size)
                .with("list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    static String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(RANDOM.nextInt(10));
        return b.toString();
    }

    static String newCode(String receiver, String type) {
        String code = digits(6);
        codes.put(receiver + "#" + type, new String[]{code, String.valueOf(System.currentTimeMillis() + CODE_TTL)});
        return code;
    }

    /** Checks a code sent to receiver for type (null = any type); a used code is removed when consume is set. */
    static boolean checkCode(String receiver, String type, String code, boolean consume) {
        if (receiver == null || code == null) return false;
        for (Map.Entry<String, String[]> e : codes.entrySet()) {
            String k = e.getKey();
            if (!(type == null ? k.startsWith(receiver + "#") : k.equals(receiver + "#" + type))) continue;
            String[] v = e.getValue();
            if (v[0].equals(code.trim()) && Long.parseLong(v[1]) > System.currentTimeMillis()) {
                if (consume) codes.remove(k);
                return true;
            }
        }
        return false;
    }

    static String login(Row user) {
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.i("id"));
        sessions.put(user.i("id"), token);
        return token;
    }

    static String saveFile(Req.Upload u, String base) {
        String name = u.name.replaceAll("[^A-Za-z0-9._-]", "");
        String path = "upload/" + (files.size() + 1) + "/" + (name.isEmpty() ? "file" : name);
        files.put(path, u);
        return base + "/lgehome/" + path;
    }

    static Row user(Object id) {
        return byId("users", id);
    }

    static Row userByPhone(String phone) {
        return find("users", u -> phone != null && phone.equals(u.s("phone")));
    }

    static String nameOf(Row u) {
        if (u == null) return "";
        String n = u.s("realName");
        return n == null || n.isEmpty() ? u.s("phone") : n;
    }

    static void message(Object userId, String title, String content) {
        Row u = user(userId);
        if (u == null) return;
        add("messages", new Row().with("userId", u.i("id")).with("userName", nameOf(u)).with("title", title)
                .with("content", content).with("msgType", 1).with("createTime", now()).with("active", 1)
                .with("isRead", 0).with("deleteFlag", 0));
    }

    /** Changes a user's balance (and its withdrawable part) and writes the account-detail row. */
    static void ledger(Row u, String typeName, double delta, boolean balance) {
        double before = u.d("money");
        if (balance) {
            u.put("money", round(before + delta));
            u.put("canCash", round(Math.max(0, Math.min(u.d("canCash") + delta, u.d("money")))));
        }
        add("ledger", new Row().with("userId", u.i("id")).with("typeName", typeName)
                .with("billType", delta >= 0 ? 1 : 0).with("money", (delta >= 0 ? "+" : "") + money(delta))
                .with("moneyBefore", money(before)).with("moneyAfter", money(u.d("money"))).with("addTime", now()));
    }
}
