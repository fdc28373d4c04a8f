// Stand-in for the app's server: HTTP on one port for every host the app names, routed on the path alone.
package com.renravex.ehome.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class StubServer {
    interface Fn {
        Object run(Req r) throws Exception;
    }

    /** A non-JSON answer: an HTML page or a stored file. */
    static final class Raw {
        final String type;
        final byte[] body;

        Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    static final Map<String, Fn> ROUTES = new HashMap<>();
    static final Set<String> PUBLIC = Set.of("sendSms", "registerCompany", "registerChildElectricityCompany",
            "queryUnits", "getVersion", "login", "registerMember", "forgetPassword", "user/getAppVersion",
            "api/alipay/notify", "system/getSystemNews", "exhibition/getExhibitionDetail",
            "order/appointment", "exhibition/issueExhibition");

    static {
        Orders.register(ROUTES);
        Api.register(ROUTES);
    }

    private final HttpServer http;

    private StubServer(HttpServer http) {
        this.http = http;
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 5882);
        System.out.println("ehome server stand-in listening on port " + s.port());
    }

    public static StubServer start(int port) throws IOException {
        Store.reset();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", StubServer::handle);
        http.start();
        return new StubServer(http);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    static Row ok(Object data) {
        return ok("操作成功", data);
    }

    static Row ok(String msg, Object data) {
        return new Row().with("code", 200).with("msg", msg).with("data", data);
    }

    static Row fail(String msg) {
        return new Row().with("code", 500).with("msg", msg).with("data", null);
    }

    private static void handle(HttpExchange ex) throws IOException {
        Object out;
        int status = 200;
        try {
            Req r = new Req(ex);
            System.out.println("> " + r.method + " " + ex.getRequestURI());
            synchronized (Store.class) {
                out = dispatch(r);
            }
        } catch (Exception e) {
            e.printStackTrace();
            out = new Row().with("code", 500).with("msg", "服务器错误: " + e);
        }
        if (out == null) {
            status = 404;
            out = new Row().with("code", 404).with("msg", "not found");
        }
        Raw raw = out instanceof Raw ? (Raw) out
                : new Raw("application/json;charset=UTF-8", Store.GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(status, raw.body.length == 0 ? -1 : raw.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(raw.body);
        }
    }

    private static Object dispatch(Req r) throws Exception {
        String k = r.route;
        if (k.startsWith("upload/")) {
            Req.Upload u = Store.files.get(k);
            return u == null ? null : new Raw(u.type, u.data);
        }
        if (k.startsWith("bbs/informationPage/")) return Api.bbsPage(k.substring(20));
        if (k.matches("(app/)?agreement/(registerAgreement|dispatchAgreement)")) {
            Object html = Store.seedMap("agreements").get(k.substring(k.lastIndexOf('/') + 1));
            return new Raw("text/html;charset=UTF-8", String.valueOf(html).getBytes(StandardCharsets.UTF_8));
        }
        Fn f = ROUTES.get(k);
        if (f == null) return null;
        if (!PUBLIC.contains(k)) {
            Integer uid = r.token == null ? null : Store.tokens.get(r.token);
            if (uid == null) return new Row().with("code", 403).with("msg", "身份异常，请重新登录");
            if (!r.token.equals(Store.sessions.get(uid))) return new Row().with("code", 410).with("msg", "账号已在其他设备登录");
            r.user = Store.user(uid);
        }
        return f.run(r);
    }
}
