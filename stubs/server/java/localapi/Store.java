/*
 * Stands in for the app's server: the state of the local API stand-in (users, SMS codes, sessions,
 * settlements, withdrawals, feedback, tasks, red packets) and the data it ships with (stubs/server/data).
 */
package localapi;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

final class Store {
    static final int ANSWER_GOLD = 300;
    static final int PANGUAN_GOLD = 1000;
    static final long CODE_MILLIS = 5 * 60 * 1000L;

    static final class User {
        String userid, phone, wxOpenId, deviceId, nickname = "", avatar = "", recommed = "";
        String alipayAccount, alipayName, lastLogin = "";
        int gold, stage = 1, panguan, earned, videos, logins, paymented;
        boolean restricted;
        final Map<String, Integer> tasks = new HashMap<>();
        final Set<String> activesToday = new HashSet<>();
        String activeDay = "";
        int packetsToday;
        String packetDay = "";
    }

    static final class Code {
        final String kind, code;
        final long expires;

        Code(String kind, String code, long expires) {
            this.kind = kind;
            this.code = code;
            this.expires = expires;
        }
    }

    final SecureRandom random = new SecureRandom();
    final List<JSONObject> idioms = bank("idioms.json", "idioms");
    final List<JSONObject> exams = bank("exams.json", "exams");
    final JSONObject system = load("system.json");
    final JSONObject rewards = load("rewards.json");
    final JSONObject gateway = load("gateway.json");

    final List<User> users = new ArrayList<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, JSONObject> settlements = new HashMap<>();
    final Map<String, JSONObject> challenges = new HashMap<>();
    final Map<String, JSONObject> packets = new HashMap<>();
    final Map<String, Integer> plays = new HashMap<>();
    final List<JSONObject> withdrawals = new ArrayList<>();
    final List<JSONObject> feedback = new ArrayList<>();
    final Map<String, String> systemOverrides = new HashMap<>();

    static JSONObject load(String name) {
        try (InputStream in = Store.class.getClassLoader().getResourceAsStream(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            JSONObject o = JSON.parseObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            o.remove("_note");
            return o;
        } catch (IOException e) {
            throw new IllegalStateException(name, e);
        }
    }

    static List<JSONObject> bank(String name, String key) {
        return load(name).getJSONArray(key).toJavaList(JSONObject.class);
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    /** The real clock, also inside Robolectric's sandbox (which swaps System.currentTimeMillis for its own). */
    static long clock() {
        return Instant.now().toEpochMilli();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    String sendCode(String kind, String phone) {
        String code = digits(6);
        codes.put(phone, new Code(kind, code, clock() + CODE_MILLIS));
        return code;
    }

    /** Checks the code sent to the phone for this purpose and uses it up; null when it is right. */
    String useCode(String kind, String phone, String code) {
        Code c = codes.get(phone);
        if (c == null || !c.kind.equals(kind) || c.expires < clock()) {
            return "验证码已失效，请重新获取";
        }
        if (!c.code.equals(code)) {
            return "验证码错误";
        }
        codes.remove(phone);
        return null;
    }

    User newUser() {
        User u = new User();
        String id;
        do {
            id = digits(6);
        } while (find(id) != null);
        u.userid = id;
        for (Object t : gateway.getJSONArray("tasks")) {
            JSONObject task = (JSONObject) t;
            u.tasks.put(task.getString("taskId"), task.getIntValue("state"));
        }
        users.add(u);
        return u;
    }

    String login(User u) {
        String token = hex(16);
        tokens.put(token, u);
        u.logins++;
        u.lastLogin = now();
        return token;
    }

    /** A user by invite code, phone, WeChat openId, visitor device id or token. */
    User find(String who) {
        if (who == null || who.isEmpty()) return null;
        for (User u : users) {
            if (who.equals(u.userid) || who.equals(u.phone) || who.equals(u.wxOpenId) || who.equals(u.deviceId)) return u;
        }
        return tokens.get(who);
    }

    User by(Function<User, String> key, String value) {
        for (User u : users) {
            if (value.equals(key.apply(u))) return u;
        }
        return null;
    }

    void addGold(User u, int gold) {
        u.gold += gold;
        if (gold > 0) u.earned += gold;
    }

    JSONObject settle(User u, String kind, int amount) {
        addGold(u, amount);
        JSONObject s = new JSONObject();
        s.put("id", hex(12));
        s.put("userid", u.userid);
        s.put("kind", kind);
        s.put("amount", amount);
        s.put("doubled", false);
        settlements.put(s.getString("id"), s);
        return s;
    }

    JSONObject system() {
        JSONObject o = new JSONObject(new LinkedHashMap<>(system));
        o.putAll(systemOverrides);
        return o;
    }

    JSONObject task(String taskId) {
        for (Object t : gateway.getJSONArray("tasks")) {
            if (((JSONObject) t).getString("taskId").equals(taskId)) return (JSONObject) t;
        }
        return null;
    }

    JSONObject video(String videoId) {
        for (Object v : gateway.getJSONArray("videos")) {
            if (((JSONObject) v).getString("videoId").equals(videoId)) {
                JSONObject o = new JSONObject(new LinkedHashMap<>((JSONObject) v));
                o.put("playCount", plays.getOrDefault(videoId, 0));
                return o;
            }
        }
        return null;
    }

    int packetsToday(User u) {
        if (!today().equals(u.packetDay)) {
            u.packetDay = today();
            u.packetsToday = 0;
        }
        return u.packetsToday;
    }

    Set<String> activesToday(User u) {
        if (!today().equals(u.activeDay)) {
            u.activeDay = today();
            u.activesToday.clear();
        }
        return u.activesToday;
    }

    /** What userinfo answers, and what a test reads about a user. */
    JSONObject info(User u) {
        JSONObject o = new JSONObject(new LinkedHashMap<>());
        o.put("userid", u.userid);
        o.put("username", u.phone == null ? "" : u.phone);
        o.put("current_gold", u.gold);
        o.put("stage", u.stage);
        o.put("bindWeixin", u.wxOpenId == null ? "0" : "1");
        o.put("experience", u.earned);
        o.put("panguan", u.panguan);
        o.put("viewViedo", u.videos);
        o.put("logOn", u.lastLogin);
        o.put("logOnTimes", u.logins);
        o.put("recommed", u.recommed);
        o.put("paymented", u.paymented);
        return o;
    }

    /** The gateway calls' profile (LoginBean / BindPhoneBean data). */
    JSONObject profile(User u, String token) {
        JSONObject o = new JSONObject(new LinkedHashMap<>());
        o.put("userId", u.userid);
        o.put("nickname", u.nickname);
        o.put("phone", u.phone == null ? "" : u.phone);
        o.put("userAvatar", u.avatar);
        o.put("token", token);
        o.put("isLogin", u.phone == null ? 0 : 1);
        o.put("openId", u.wxOpenId == null ? u.deviceId : u.wxOpenId);
        return o;
    }

    JSONArray mine(List<JSONObject> rows, User u) {
        JSONArray a = new JSONArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (u.userid.equals(rows.get(i).getString("userid"))) a.add(rows.get(i));
        }
        return a;
    }
}
