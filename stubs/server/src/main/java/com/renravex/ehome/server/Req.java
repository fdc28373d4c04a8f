// Stand-in for the app's server: one request with its query, url-encoded and multipart parameters and files.
package com.renravex.ehome.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {
    static final class Upload {
        final String name, type;
        final byte[] data;

        Upload(String name, String type, byte[] data) {
            this.name = name;
            this.type = type;
            this.data = data;
        }
    }

    final String method, route, base;
    final String token;
    final Map<String, List<String>> params = new LinkedHashMap<>();
    final Map<String, List<Upload>> files = new LinkedHashMap<>();
    Row user;

    Req(HttpExchange ex) throws IOException {
        URI uri = ex.getRequestURI();
        method = ex.getRequestMethod();
        String path = uri.getPath() == null ? "/" : uri.getPath().replaceAll("/+", "/");
        route = path.replaceFirst("^/(lgehome/)?", "");
        String host = uri.getAuthority() != null ? uri.getAuthority() : ex.getRequestHeaders().getFirst("Host");
        base = "http://" + (host == null ? "www.ehome-api.example:5882" : host);
        token = ex.getRequestHeaders().getFirst("Authorization");
        form(uri.getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct != null && ct.toLowerCase().startsWith("multipart/")) {
            multipart(body, ct.replaceFirst("(?i).*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else if (body.length > 0) {
            form(new String(body, StandardCharsets.UTF_8));
        }
    }

    private void form(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            add(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void add(String k, String v) {
        params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
    }

    private void multipart(byte[] b, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(b, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break;
            start += 2;
            int next = indexOf(b, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
            int end = next - 2;
            byte[] data = java.util.Arrays.copyOfRange(b, headEnd + 4, Math.max(headEnd + 4, end));
            String name = attr(head, "name"), filename = attr(head, "filename");
            if (name != null) {
                if (filename != null) {
                    String type = head.replaceFirst("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1");
                    files.computeIfAbsent(name, x -> new ArrayList<>())
                            .add(new Upload(filename, type.equals(head) ? "application/octet-stream" : type.trim(), data));
                } else {
                    add(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] b, byte[] n, int from) {
        outer:
        for (int i = from; i <= b.length - n.length; i++) {
            for (int j = 0; j < n.length; j++) if (b[i + j] != n[j]) continue outer;
            return i;
        }
        return -1;
    }

    String get(String k) {
        List<String> v = params.get(k);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    String get(String k, String def) {
        String v = get(k);
        return v == null || v.isEmpty() ? def : v;
    }

    int i(String k) {
        try {
            return (int) Double.parseDouble(get(k, "0").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    double d(String k) {
        try {
            return Double.parseDouble(get(k, "0").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    List<Upload> files(String k) {
        return files.getOrDefault(k, List.of());
    }

    /** Stores the uploaded files of one part name and returns the URLs they are served at. */
    List<String> save(String k) {
        List<String> urls = new ArrayList<>();
        for (Upload u : files(k)) urls.add(Store.saveFile(u, base));
        return urls;
    }

    String saveOne(String k) {
        List<String> urls = save(k);
        return urls.isEmpty() ? null : urls.get(0);
    }
}
