/*
 * Stands in for the app's server: the idiom-game calls (envelope {"status","msg","data"}, status "0"
 * on success) — login by SMS code, user info, settings, quiz stages, challenges, rewards and their
 * doubling, invite codes, WeChat binding, withdrawals, feedback, activities.
 */
package localapi;

import static localapi.LocalApiServer.cy;
import static localapi.LocalApiServer.store;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;

import localapi.LocalApiServer.Fail;
import localapi.LocalApiServer.Req;
import localapi.Store.User;

/**
 * Handlers for the idiom-game calls, each registered through cy with a method and a name. A
 * handler returns the data for the reply or throws Fail with a message. All state they read or
 * change is held in store.
 */
final class CyApi {
    private CyApi() {
    }

    static void register() {
        cy("POST", "captcha", r -> {
            String mobile = r.s("mobile");
            // Only an 11-digit number starting with 1 passes, such as "13800000000". "1380000000"
            // or "+8613800000000" fails before any code is made.
            if (!mobile.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
            LocalApiServer.sms(mobile, store.sendCode("login", mobile));
            return "验证码已发送";
        });
        cy("GET", "login", r -> {
            String mobile = r.s("mobile");
            if (mobile.isEmpty()) throw new Fail("手机号不能为空");
            // useCode gives null on success or an error text, which is thrown as it is. The code
            // is checked under the same "login" purpose that captcha used to send it.
            String error = store.useCode("login", mobile, r.s("captcha"));
            if (error != null) throw new Fail(error);
            User u = store.by(x -> x.phone, mobile);
            // An unknown phone number creates a user, so login doubles as sign-up, and
            // store.login(u) builds the reply in both cases.
            if (u == null) {
                u = store.newUser();
                u.phone = mobile;
            }
            return store.login(u);
        });
        cy("GET", "userinfo", r -> store.info(r.user()));
        cy("GET", "system", r -> store.system());
        cy("GET", "stage", r -> question(r.user().stage));
        cy("POST", "answer", r -> {
            User u = r.user();
            // Advances the stage by one and settles the answer gold; no request parameter is read.
            u.stage++;
            return result(u, store.settle(u, "answer", Store.ANSWER_GOLD));
        });
        cy("POST", "double", r -> {
            User u = r.user();
            // The id is the "id" of an earlier answer or panguan result. It must belong to the
            // same user and can be doubled only once. The flag is set before the gold is added,
            // and the same amount is added again, so a 10-gold reward becomes 20 in all. Each
            // double also counts one video.
            JSONObject s = store.settlements.get(r.s("id"));
            if (s == null || !u.userid.equals(s.getString("userid"))) throw new Fail("奖励记录不存在");
            if (s.getBooleanValue("doubled")) throw new Fail("该奖励已经翻倍过了");
            s.put("doubled", true);
            store.addGold(u, s.getIntValue("amount"));
            u.videos++;
            return result(u, s);
        });
        cy("GET", "panguan", r -> {
            User u = r.user();
            // Copies the exams so that shuffling leaves store.exams in order. subList(0, 10)
            // throws IndexOutOfBoundsException if there are fewer than ten exams.
            List<JSONObject> all = new ArrayList<>(store.exams);
            Collections.shuffle(all, store.random);
            JSONObject data = new JSONObject(true);
            data.put("_id", store.hex(12));
            data.put("exams", new JSONArray(new ArrayList<Object>(all.subList(0, 10))));
            // Remembers the challenge under the returned _id, with its owner and exams, so the
            // POST below can settle it once.
            JSONObject c = new JSONObject();
            c.put("userid", u.userid);
            c.put("exams", data.get("exams"));
            store.challenges.put(data.getString("_id"), c);
            return data;
        });
        cy("POST", "panguan", r -> {
            User u = r.user();
            JSONObject c = store.challenges.get(r.s("_id"));
            if (c == null || !u.userid.equals(c.getString("userid"))) throw new Fail("闯关记录不存在");
            // Setting settled before paying makes a repeated POST with the same _id fail instead
            // of paying twice.
            if (c.getBooleanValue("settled")) throw new Fail("本次闯关已结算");
            c.put("settled", true);
            u.panguan++;
            return result(u, store.settle(u, "panguan", Store.PANGUAN_GOLD));
        });
        cy("POST", "recomm", r -> {
            User u = r.user();
            String code = r.s("recomm_id");
            if (code.isEmpty()) throw new Fail("请输入邀请码");
            // The invite code is another user's userid. The checks run in this order: empty, own
            // id, already filled, then unknown code.
            if (code.equals(u.userid)) throw new Fail("不能填写自己的邀请码");
            if (!u.recommed.isEmpty()) throw new Fail("您已经填写过邀请码");
            if (store.by(x -> x.userid, code) == null) throw new Fail("邀请码不存在");
            u.recommed = code;
            return "邀请码填写成功";
        });
        cy("GET", "paymentConfig", r -> {
            // Called only for its user lookup; the result is not used.
            r.user();
            return store.rewards.getJSONArray("payment");
        });
        cy("POST", "payment", r -> {
            User u = r.user();
            JSONObject amount = null;
            // Takes the payment option whose key equals the request's key. If several options
            // share a key, the last one wins.
            for (Object o : store.rewards.getJSONArray("payment")) {
                if (((JSONObject) o).getString("key").equals(r.s("key"))) amount = (JSONObject) o;
            }
            if (amount == null) throw new Fail("请选择提现金额");
            // A withdrawal needs a bound WeChat and enough gold. The gold is taken at once, and
            // the record starts with the shown review status.
            if (u.wxOpenId == null) throw new Fail("请先绑定微信");
            int gold = amount.getIntValue("gold");
            if (u.gold < gold) throw new Fail("金币不足");
            u.gold -= gold;
            u.paymented++;
            JSONObject w = new JSONObject(true);
            w.put("id", store.hex(8));
            w.put("userid", u.userid);
            w.put("key", amount.getString("key"));
            w.put("money", amount.getString("money"));
            w.put("gold", gold);
            w.put("status", "审核中");
            w.put("createTime", Store.now());
            store.withdrawals.add(w);
            return "提现申请已提交，请耐心等待";
        });
        cy("GET", "paymentList", r -> store.mine(store.withdrawals, r.user()));
        cy("POST", "bindWX", r -> {
            User u = r.user();
            String openId = r.s("openId");
            if (openId.isEmpty()) throw new Fail("微信授权失败");
            // An openId already bound to another account is refused. Binding the same openId to
            // the same user again succeeds.
            User other = store.by(x -> x.wxOpenId, openId);
            if (other != null && other != u) throw new Fail("该微信已绑定其他账号");
            u.wxOpenId = openId;
            return "绑定成功";
        });
        cy("POST", "unbindWX", r -> {
            User u = r.user();
            if (u.wxOpenId == null) throw new Fail("尚未绑定微信");
            u.wxOpenId = null;
            return "解绑成功";
        });
        cy("POST", "feedBack", r -> {
            User u = r.user();
            if (r.s("remark").isEmpty()) throw new Fail("请输入反馈内容");
            JSONObject f = new JSONObject(true);
            f.put("userid", u.userid);
            f.put("remark", r.s("remark"));
            f.put("createTime", Store.now());
            store.feedback.add(f);
            return "反馈成功";
        });
        cy("GET", "active", r -> {
            User u = r.user();
            JSONArray list = new JSONArray();
            for (Object o : store.rewards.getJSONArray("activities")) {
                // Each activity is copied, so the received flag never gets written into
                // store.rewards.
                JSONObject a = new JSONObject(new LinkedHashMap<>((JSONObject) o));
                a.put("received", store.activesToday(u).contains(a.getString("type")));
                list.add(a);
            }
            return list;
        });
        cy("POST", "active", r -> {
            User u = r.user();
            for (Object o : store.rewards.getJSONArray("activities")) {
                JSONObject a = (JSONObject) o;
                if (a.getString("type").equals(r.s("type"))) {
                    // add gives false when the type is already in today's set, which blocks a
                    // second claim on the same day.
                    if (!store.activesToday(u).add(a.getString("type"))) throw new Fail("今日已领取");
                    store.addGold(u, a.getIntValue("gold"));
                    return "领取成功，获得" + a.getIntValue("gold") + "金币";
                }
            }
            // Reached when no activity has the requested type.
            throw new Fail("活动不存在");
        });
    }

    /**
     * Reply of answer, double and panguan. It holds the gold after the change, the settled amount
     * as a string, and the settlement id that double expects.
     */
    private static JSONObject result(User u, JSONObject settlement) {
        JSONObject o = new JSONObject(true);
        o.put("current_gold", u.gold);
        o.put("increase_gold", String.valueOf(settlement.getIntValue("amount")));
        o.put("id", settlement.getString("id"));
        return o;
    }

    /** The question of a stage: one idiom's explanation and four idioms, the right one carrying exactly it. */
    static JSONObject question(int stage) {
        List<JSONObject> bank = store.idioms;
        // stage must be at least 1, since stage 0 gives index -1. Stages wrap around the bank:
        // with 100 idioms, stage 101 asks idiom 0 again.
        int answer = (stage - 1) % bank.size();
        // Seeding with the stage picks the same wrong options in the same order each time that
        // stage is asked.
        Random pick = new Random(stage);
        List<JSONObject> options = new ArrayList<>();
        options.add(bank.get(answer));
        // The bank needs at least four distinct idioms, or this loop never ends. contains keeps
        // the options distinct by JSONObject equality, so equal entries count as one.
        while (options.size() < 4) {
            JSONObject o = bank.get(pick.nextInt(bank.size()));
            if (!options.contains(o)) options.add(o);
        }
        Collections.shuffle(options, pick);
        JSONObject q = new JSONObject(true);
        q.put("stage", stage);
        q.put("explanation", bank.get(answer).getString("explanation"));
        // The right word is sent along with the question and the shuffled options.
        q.put("answer", bank.get(answer).getString("word"));
        q.put("options", options);
        return q;
    }
}
