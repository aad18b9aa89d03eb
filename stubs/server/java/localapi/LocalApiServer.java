/*
 * Stands in for the app's server: a small working HTTP server on 127.0.0.1:18080 (the app's base-URL
 * setting) that answers every endpoint the app's code calls, from real state kept in memory.
 * Start it with start() inside a JVM or with main() on its own. Tests and the start command read and
 * change its state through the static hooks below, which talk to the running server over /__stub/...,
 * so they work from any class loader.
 */
package localapi;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LocalApiServer {
    public static final String HOST = "127.0.0.1";
    public static final int PORT = 18080;

    interface Handler {
        Object handle(Req r);
    }

    /** A refused call: the envelope carries code (or the family's failure code when null) and a message. */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }

        Fail(String message) {
            this(null, message);
        }
    }

    static final class Req {
        final Map<String, String> query;
        final JSONObject body;
        final String token;
        final boolean cy;
        String param;

        Req(Map<String, String> query, JSONObject body, String token, boolean cy) {
            this.query = query;
            this.body = body;
            this.token = token;
            this.cy = cy;
        }

        /** A value from the body or the query, trimmed; "" when absent. */
        String s(String key) {
            Object v = body.containsKey(key) ? body.get(key) : query.get(key);
            return v == null ? "" : v.toString().trim();
        }

        int i(String key, int def) {
            String v = s(key);
            return v.matches("\\d+") ? Integer.parseInt(v) : def;
        }

        Store.User user() {
            Store.User u = token == null ? null : store.tokens.get(token);
            if (u == null) throw new Fail(cy ? "2" : "401", "登录已失效，请重新登录");
            return u;
        }
    }

    private static final Pattern VIDEO = Pattern.compile("/gateway/video/([^/]+)/(detail|play)");
    private static final Map<String, Handler> routes = new HashMap<>();
    private static final Map<String, Boolean> cyRoutes = new HashMap<>();
    private static final Object lock = new Object();
    private static HttpServer server;
    private static boolean verbose;
    static Store store = new Store();

    static void cy(String method, String path, Handler h) {
        routes.put(method + " /" + path, h);
        cyRoutes.put(method + " /" + path, true);
    }

    static void gw(String method, String path, Handler h) {
        routes.put(method + " " + (path.startsWith("/") ? path : "/" + path), h);
    }

    static {
        CyApi.register();
        GatewayApi.register();
    }

    private LocalApiServer() {
    }

    /** Starts the server once per JVM; if the address is taken, the server is taken to be running already. */
    public static synchronized void start() {
        if (server != null) return;
        // The dispatcher thread takes its daemon flag from the thread that starts it: a daemon lets a test JVM end.
        Thread t = new Thread(() -> {
            try {
                HttpServer s = HttpServer.create(new InetSocketAddress(HOST, PORT), 0);
                s.createContext("/", LocalApiServer::exchange);
                s.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread w = new Thread(r, "local-api");
                    w.setDaemon(true);
                    return w;
                }));
                s.start();
                server = s;
            } catch (BindException e) {
                // Already running (started by another class loader or process).
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
        t.setDaemon(true);
        t.start();
        try {
            t.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Stops the running server, whichever class loader started it (a test's network failure); start() brings it back. */
    public static synchronized void stop() {
        admin("stop");
        server = null;
        while (true) {
            try (java.net.Socket s = new java.net.Socket(HOST, PORT)) {
                Thread.sleep(10);
            } catch (IOException | InterruptedException e) {
                return;
            }
        }
    }

    public static void main(String[] args) throws InterruptedException {
        verbose = true;
        start();
        System.out.println("Local API stand-in on http://" + HOST + ":" + PORT + "/ (SMS codes are printed here)");
        Thread.currentThread().join();
    }

    // ---- hooks for tests and the start command ----

    /** The last SMS code sent to the phone (login or phone binding) and not used yet, or null. */
    public static String smsCode(String phone) {
        return admin("sms", "phone", phone).getString("code");
    }

    /** Sets what GET system answers for version and isUpdated ("2" forces the update); null keeps a field. */
    public static void setVersion(String version, String isUpdated) {
        admin("system", "version", version, "isUpdated", isUpdated);
    }

    /** Adds gold to a user found by phone, invite code (userid), openId or token. */
    public static void giveGold(String who, int gold) {
        admin("gold", "who", who, "gold", String.valueOf(gold));
    }

    /** Makes the gateway login of this user (by openId, phone, userid or token) answer code "2029". */
    public static void restrict(String who) {
        admin("restrict", "who", who);
    }

    /** A user's state (profile, gold, stage, inviter, WeChat, Alipay, withdrawals, feedback), or null. */
    public static JSONObject user(String who) {
        return admin("user", "who", who).getJSONObject("user");
    }

    public static void reset() {
        admin("reset");
    }

    private static JSONObject admin(String name, String... params) {
        StringBuilder url = new StringBuilder("http://" + HOST + ":" + PORT + "/__stub/" + name + "?");
        for (int i = 0; i + 1 < params.length; i += 2) {
            if (params[i + 1] != null) {
                url.append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], StandardCharsets.UTF_8)).append('&');
            }
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url.toString()).openConnection();
            c.setRequestMethod("POST");
            // no kept-alive connection: one to a server stop() just stopped would still be answered for a moment
            c.setRequestProperty("Connection", "close");
            try (InputStream in = c.getInputStream()) {
                return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new IllegalStateException("local API stand-in: /__stub/" + name + " failed", e);
        }
    }

    private static JSONObject adminCall(String name, Map<String, String> q) {
        JSONObject out = new JSONObject();
        Store.User u = store.find(q.get("who"));
        switch (name) {
            case "sms":
                Store.Code c = store.codes.get(q.get("phone"));
                out.put("code", c == null ? null : c.code);
                break;
            case "system":
                for (String k : new String[]{"version", "isUpdated"}) {
                    if (q.containsKey(k)) store.systemOverrides.put(k, q.get(k));
                }
                break;
            case "gold":
                if (u == null) throw new Fail("no such user");
                store.addGold(u, Integer.parseInt(q.get("gold")));
                break;
            case "restrict":
                if (u == null) throw new Fail("no such user");
                u.restricted = true;
                break;
            case "user":
                if (u != null) {
                    JSONObject o = store.info(u);
                    o.put("phone", u.phone);
                    o.put("openId", u.wxOpenId);
                    o.put("deviceId", u.deviceId);
                    o.put("nickname", u.nickname);
                    o.put("alipayAccount", u.alipayAccount);
                    o.put("alipayRealName", u.alipayName);
                    o.put("tasks", u.tasks);
                    o.put("withdrawals", store.mine(store.withdrawals, u));
                    o.put("feedback", store.mine(store.feedback, u));
                    out.put("user", o);
                }
                break;
            case "stop": {
                HttpServer s = server;
                server = null;
                new Thread(() -> s.stop(1)).start();
                return new JSONObject();
            }
            case "reset":
                store = new Store();
                break;
            default:
                throw new Fail("no such hook");
        }
        return out;
    }

    // ---- HTTP ----

    private static void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = form(ex.getRequestURI().getRawQuery());
        String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (path.equals("/download")) {
            // the update package that system's updateUrl names (data/update.apk)
            byte[] apk;
            try (InputStream in = LocalApiServer.class.getClassLoader().getResourceAsStream("update.apk")) {
                apk = in.readAllBytes();
            }
            respond(ex, 200, "application/vnd.android.package-archive", apk);
            return;
        }
        String out;
        int status = 200;
        synchronized (lock) {
            if (path.startsWith("/__stub/")) {
                try {
                    out = adminCall(path.substring(8), query).toJSONString();
                } catch (Fail | NullPointerException | NumberFormatException e) {
                    status = 400;
                    out = "{\"error\":\"" + e.getMessage() + "\"}";
                }
            } else {
                out = api(ex, path, query, raw);
                if (out == null) {
                    status = 404;
                    out = "{\"status\":\"404\",\"msg\":\"接口不存在\",\"code\":\"404\",\"message\":\"接口不存在\"}";
                }
            }
        }
        respond(ex, status, "application/json; charset=utf-8", out.getBytes(StandardCharsets.UTF_8));
    }

    private static void respond(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static String api(HttpExchange ex, String path, Map<String, String> query, String raw) {
        String key = ex.getRequestMethod() + " " + path;
        String param = null;
        Matcher m = VIDEO.matcher(path);
        if (m.matches()) {
            param = m.group(1);
            key = ex.getRequestMethod() + " /gateway/video/*/" + m.group(2);
        }
        Handler h = routes.get(key);
        if (h == null) return null;
        boolean cy = cyRoutes.containsKey(key);
        JSONObject body = new JSONObject();
        if (raw.startsWith("{")) {
            body = JSON.parseObject(raw);
        } else if (!raw.isEmpty()) {
            body.putAll(form(raw));
        }
        String token = ex.getRequestHeaders().getFirst("Authorization");
        if (token == null || token.isEmpty()) token = ex.getRequestHeaders().getFirst("token");
        if (token == null || token.isEmpty()) token = query.get("authorization");
        if (token != null && token.startsWith("Bearer ")) token = token.substring(7);
        Req r = new Req(query, body, token, cy);
        r.param = param;
        JSONObject env = new JSONObject(true);
        try {
            Object data = h.handle(r);
            env.put(cy ? "status" : "code", cy ? "0" : "200");
            env.put(cy ? "msg" : "message", "成功");
            env.put("data", data);
        } catch (Fail f) {
            env.put(cy ? "status" : "code", f.code != null ? f.code : cy ? "1" : "500");
            env.put(cy ? "msg" : "message", f.getMessage());
        }
        return env.toJSONString();
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    static void sms(String phone, String code) {
        if (verbose) System.out.println("SMS " + phone + " -> " + code);
    }
}
