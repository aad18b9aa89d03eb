/*
 * Stands in for the app's server: the gateway calls of the step-and-rewards screens (envelope
 * {"code","message","data"}, code "200" on success, "2028" WeChat already registered, "2029" account
 * restricted) — visitor/WeChat login, phone binding, Alipay account, tasks, red packets, banners,
 * step rewards, videos.
 */
package localapi;

import static localapi.LocalApiServer.gw;
import static localapi.LocalApiServer.store;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.LinkedHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import localapi.LocalApiServer.Fail;
import localapi.LocalApiServer.Req;
import localapi.Store.User;

/**
 * Registers the gateway routes of the step-and-rewards screens with the local server; each handler
 * reads trimmed request values, acts on the shared store and returns data for the
 * code/message/data envelope, or throws Fail to refuse. A task moves from state 1 to 2 only
 * through activity/task/finish, and from 2 to 3 only through gold/receive, which adds the task's
 * gold. A red packet issued by user/redPacket/id is kept under the HMAC of its packageId keyed by
 * its safeSignKey. user/redPacket/receive takes that HMAC as its id, removes the packet, counts it
 * against the daily limit and adds its gold.
 */
final class GatewayApi {
    private GatewayApi() {
    }

    static void register() {
        gw("GET", "/walkingapigateway/user/user-steps/getWalk", r -> {
            JSONObject o = new JSONObject();
            o.put("rewordsList", store.gateway.getJSONArray("walkRewards"));
            return o;
        });
        gw("GET", "/walkingapigateway/web/config/os-banner-list", r -> {
            JSONArray list = new JSONArray();
            for (Object b : store.gateway.getJSONArray("banners")) {
                if (((JSONObject) b).getString("bannerPosition").equals(r.s("bannerPosition"))) list.add(b);
            }
            return list;
        });
        gw("GET", "user/get-sys-start-config", r -> store.system());
        gw("GET", "/walkingapigateway/web/config/get-app-version", r -> {
            JSONObject s = store.system();
            JSONObject o = new JSONObject(true);
            o.put("appVersion", s.getString("version"));
            o.put("updateUrl", s.getString("updateUrl"));
            o.put("updateDescription", s.getString("remark"));
            o.put("forceUpdate", "2".equals(s.getString("isUpdated")) ? "1" : "0");
            return o;
        });
        gw("GET", "/walkingapigateway/web/config/get-share-daily", r -> store.gateway.getString("shareDaily"));
        gw("GET", "risk/walking-risk/activation", r -> null);

        gw("POST", "user/walking-user/login", r -> {
            String openId = r.s("openId");
            if (openId.isEmpty()) throw new Fail("登录信息不完整");
            boolean wechat = "1".equals(r.s("userType"));
            User u = wechat ? store.by(x -> x.wxOpenId, openId) : store.by(x -> x.deviceId, openId);
            if (u == null) {
                u = store.newUser();
                if (wechat) u.wxOpenId = openId;
                else u.deviceId = openId;
            }
            if (u.restricted) throw new Fail("2029", "账号存在异常，已被限制登录");
            if (!r.s("nickname").isEmpty()) u.nickname = r.s("nickname");
            if (!r.s("userAvatar").isEmpty()) u.avatar = r.s("userAvatar");
            return store.profile(u, store.login(u));
        });
        gw("GET", "user/walking-user/logout", r -> {
            r.user();
            store.tokens.remove(r.token);
            return null;
        });
        gw("POST", "user/walking-user/bindWechat", r -> {
            User u = r.user();
            String openId = r.s("openId");
            if (openId.isEmpty()) throw new Fail("微信授权失败");
            User other = store.by(x -> x.wxOpenId, openId);
            if (other != null && other != u) throw new Fail("2028", "账号已注册，登录后游客模式账号金币不同步,是否继续登录");
            u.wxOpenId = openId;
            if (!r.s("nickname").isEmpty()) u.nickname = r.s("nickname");
            if (!r.s("userAvatar").isEmpty()) u.avatar = r.s("userAvatar");
            return null;
        });
        gw("GET", "user/walking-user/isPhoneBinded", r -> {
            JSONObject o = new JSONObject();
            o.put("isBinded", store.by(x -> x.phone, r.s("phoneNum")) != null ? "1" : "0");
            return o;
        });
        gw("POST", "user/walking-user/sendMsg", r -> {
            String phone = r.s("phoneNum");
            if (!phone.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
            LocalApiServer.sms(phone, store.sendCode(r.s("bizType"), phone));
            return null;
        });
        gw("POST", "user/walking-user/bindPhone", r -> {
            User u = r.user();
            String phone = r.s("phoneNum");
            if (store.by(x -> x.phone, phone) != null) throw new Fail("手机号已绑定");
            String error = store.useCode(r.s("bizType"), phone, r.s("msgCode"));
            if (error != null) throw new Fail(error);
            u.phone = phone;
            return store.profile(u, r.token);
        });
        gw("POST", "account/info", r -> {
            User u = r.user();
            JSONObject o = store.profile(u, r.token);
            o.put("gold", u.gold);
            o.put("alipayAccount", u.alipayAccount);
            o.put("alipayRealName", u.alipayName);
            return o;
        });
        gw("POST", "account/save-alipay-amount", r -> {
            User u = r.user();
            if (r.s("alipayAccount").isEmpty() || r.s("alipayRealName").isEmpty()) throw new Fail("请填写完整的支付宝信息");
            u.alipayAccount = r.s("alipayAccount");
            u.alipayName = r.s("alipayRealName");
            return true;
        });

        gw("GET", "/walkingapigateway/activity/task/detail", r -> {
            User u = r.user();
            JSONObject task = task(r.s("taskId"));
            JSONObject o = new JSONObject(true);
            o.put("taskId", task.getString("taskId"));
            o.put("name", task.getString("name"));
            o.put("taskState", u.tasks.get(task.getString("taskId")));
            o.put("exchangeGoldNum", task.getIntValue("gold"));
            return o;
        });
        gw("POST", "activity/task/finish", r -> {
            User u = r.user();
            String id = task(r.s("taskId")).getString("taskId");
            if (u.tasks.get(id) == 1) u.tasks.put(id, 2);
            return null;
        });
        gw("POST", "/walkingapigateway/activity/task/gold/receive", r -> {
            User u = r.user();
            JSONObject task = task(r.s("taskId"));
            String id = task.getString("taskId");
            if (u.tasks.get(id) == 3) throw new Fail("奖励已领取");
            if (u.tasks.get(id) != 2) throw new Fail("任务未完成");
            u.tasks.put(id, 3);
            store.addGold(u, task.getIntValue("gold"));
            return null;
        });
        gw("GET", "/walkingapigateway/user/user-steps/getStepRepair", r -> {
            User u = r.user();
            JSONObject o = new JSONObject(true);
            o.put("showWindow", u.tasks.get("9") == 2 ? "1" : "0");
            o.put("goldAmount", store.task("9").getIntValue("gold"));
            return o;
        });

        gw("POST", "user/redPacket/config", r -> {
            User u = r.user();
            JSONObject o = new JSONObject(new LinkedHashMap<>(store.gateway.getJSONObject("redPacket")));
            o.put("receivedToday", store.packetsToday(u));
            return o;
        });
        gw("GET", "/walkingapigateway/user/user-steps/exchangeIsLimit", r -> {
            User u = r.user();
            int limit = store.gateway.getJSONObject("redPacket").getIntValue("dailyLimit");
            JSONObject o = new JSONObject(true);
            o.put("limit", limit);
            o.put("used", store.packetsToday(u));
            o.put("isLimit", store.packetsToday(u) >= limit);
            return o;
        });
        gw("POST", "user/redPacket/id", r -> {
            User u = r.user();
            JSONObject conf = store.gateway.getJSONObject("redPacket");
            if (store.packetsToday(u) >= conf.getIntValue("dailyLimit")) throw new Fail("今日红包已领完");
            JSONObject p = new JSONObject(true);
            p.put("packageId", store.hex(8));
            p.put("safeSignKey", store.hex(8));
            p.put("gold", conf.getIntValue("gold"));
            JSONObject kept = new JSONObject(new LinkedHashMap<>(p));
            kept.put("userid", u.userid);
            store.packets.put(hmac(p.getString("packageId"), p.getString("safeSignKey")), kept);
            return p;
        });
        gw("POST", "user/redPacket/receive", r -> {
            User u = r.user();
            JSONObject p = store.packets.get(r.s("id").toLowerCase());
            if (p == null || !u.userid.equals(p.getString("userid"))) throw new Fail("红包不存在或已领取");
            store.packets.remove(r.s("id").toLowerCase());
            store.packetsToday(u);
            u.packetsToday++;
            store.addGold(u, p.getIntValue("gold"));
            return "true";
        });

        gw("POST", "/gateway/video/explore-latest", GatewayApi::videos);
        gw("POST", "user/get-video", GatewayApi::videos);
        gw("GET", "/gateway/video/*/detail", r -> {
            JSONObject v = store.video(r.param);
            if (v == null) throw new Fail("视频不存在");
            return v;
        });
        gw("PUT", "/gateway/video/*/play", r -> {
            r.user();
            if (store.video(r.param) == null) throw new Fail("视频不存在");
            store.plays.merge(r.param, 1, Integer::sum);
            return null;
        });
    }

    private static JSONObject task(String taskId) {
        JSONObject task = store.task(taskId);
        if (task == null) throw new Fail("任务不存在");
        return task;
    }

    /** A page of videos (pageNo or pageIndex from 1, pageSize), of one category when categoryCode/categoryNumber is set. */
    private static Object videos(Req r) {
        int page = Math.max(1, r.i("pageNo", r.i("pageIndex", 1)));
        int size = Math.max(1, r.i("pageSize", 10));
        String category = r.s("categoryCode").isEmpty() ? r.s("categoryNumber") : r.s("categoryCode");
        JSONArray all = new JSONArray();
        for (Object o : store.gateway.getJSONArray("videos")) {
            JSONObject v = (JSONObject) o;
            if (category.isEmpty() || category.equals(v.getString("categoryCode"))) all.add(store.video(v.getString("videoId")));
        }
        int from = Math.min(all.size(), (page - 1) * size);
        int to = Math.min(all.size(), from + size);
        JSONObject o = new JSONObject(true);
        o.put("list", new JSONArray(all.subList(from, to)));
        o.put("pageNo", page);
        o.put("pageSize", size);
        o.put("total", all.size());
        o.put("hasMore", to < all.size());
        return o;
    }

    /** HMAC-SHA256 of data under key, lower-case hex: what user/redPacket/receive expects as "id". */
    static String hmac(String data, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder sb = new StringBuilder();
            for (byte b : mac.doFinal(data.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
