/*
 * Checks how the two subscriber kinds sort the answers of the local API server, with one model
 * call per case. Each model is built the way the app builds its own, and every subscriber callback
 * appends one line to a shared list, which the tests compare in order. setUp runs LocalApi.fresh()
 * and builds a login screen for both models, and await blocks until the list reaches a count,
 * because answers arrive asynchronously. The teardown restarts the server, because one test stops
 * it, and then drains the main looper.
 */
package com.dormevan.ccy.net;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dormevan.ccy.LocalApi;
import com.dormevan.ccy.api.ApiService;
import com.dormevan.ccy.app.AppApplication;
import com.dormevan.ccy.base.BaseEntity;
import com.dormevan.ccy.base.BaseEntityCy;
import com.dormevan.ccy.common.net.RequestBodies;
import com.dormevan.ccy.ui.main.activity.LoginActivityCy;
import com.dormevan.ccy.ui.main.model.BindAlipayModelMembersInjector;
import com.dormevan.ccy.ui.main.model.BindAlipayModel;
import com.dormevan.ccy.ui.main.model.BindAlipayModelFactory;
import com.dormevan.ccy.ui.main.model.UserModel;
import com.dormevan.ccy.ui.main.model.UserModelFactory;
import com.dormevan.ccy.ui.main.model.UserModelMembersInjector;
import com.dormevan.ccy.utils.net.CommonCodeSubscriber;
import com.dormevan.ccy.utils.net.CommonCodeSubscriberCy;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Provider;

import localapi.LocalApiServer;
import okhttp3.RequestBody;

/** A model call goes out with its body and the stored token; the answer takes the subscriber's success or error rule. */
@RunWith(RobolectricTestRunner.class)
public class SubscriberRulesTest {
    /**
     * Both subscriber factories share this list, so its order is the order in which callbacks
     * fired across all calls of a test.
     */
    private final List<String> calls = new ArrayList<>();
    private UserModel userModel;
    private BindAlipayModel alipayModel;

    @Before
    public void setUp() {
        LocalApi.fresh();
        // the models of a screen, as DaggerActivityComponent builds them
        RxAppCompatActivity screen = Robolectric.buildActivity(LoginActivityCy.class).setup().get();
        // This is a method reference, so each get() asks the app component for the ApiService
        // instead of holding one instance here.
        Provider<ApiService> api = AppApplication.getInstance().getAppComponent()::apiService;
        // The screen is supplied through a provider lambda, so both models share the one activity
        // built above.
        userModel = UserModelFactory.create(UserModelMembersInjector.create(api), () -> screen).get();
        alipayModel = BindAlipayModelFactory.create(BindAlipayModelMembersInjector.create(api), () -> screen).get();
    }

    @After
    public void idle() {
        // The server is restarted after every test, since noServerIsANetworkError stops it.
        LocalApiServer.start();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cyStatusZeroIsDataAnyOtherStatusShowsTheMessage() {
        // This first call goes out before LocalApi.login(), so only the one-argument showExtraOp
        // fires. After login the same body gets status 0 and is stored.
        userModel.submitFeedBack(body("remark", "好玩"), cy());
        await(1);
        LocalApi.login();
        userModel.submitFeedBack(body("remark", "好玩"), cy());
        await(2);
        assertEquals(List.of("showExtraOp 登录已失效，请重新登录", "getData 0"), calls);
        // The stored feedback shows that the second body reached the server with its remark
        // unchanged.
        assertEquals("好玩", LocalApiServer.user(LocalApi.PHONE).getJSONArray("feedback").getJSONObject(0).getString("remark"));
    }

    @Test
    public void gatewayCode200IsDataAnyOtherCodeFiresBothExtraOps() {
        LocalApi.login();
        // The empty real name is refused, and the gateway rule fires both showExtraOp overloads:
        // first with code and message, then with the message alone. That is why await(2) follows a
        // single call.
        alipayModel.bindAlipay(body("alipayAccount", "13800138000", "alipayRealName", ""), gateway());
        await(2);
        // With a name filled in, the answer carries code 200 and only getData fires, which brings
        // the list to three entries.
        alipayModel.bindAlipay(body("alipayAccount", "13800138000", "alipayRealName", "张三"), gateway());
        await(3);
        assertEquals(List.of("showExtraOp 500 请填写完整的支付宝信息", "showExtraOp 请填写完整的支付宝信息", "getData 200"), calls);
        assertEquals("张三", LocalApiServer.user(LocalApi.PHONE).getString("alipayRealName"));
    }

    @Test
    public void noServerIsANetworkError() {
        // With the server down, each call fails without an answer, so each subscriber kind reports
        // netConnectError once. The two entries are equal, so their order is never tested.
        LocalApiServer.stop();
        userModel.submitFeedBack(body("remark", "好玩"), cy());
        alipayModel.bindAlipay(body("alipayAccount", "13800138000", "alipayRealName", "张三"), gateway());
        await(2);
        assertEquals(List.of("netConnectError", "netConnectError"), calls);
    }

    /**
     * Counts are cumulative within a test, so each call site passes the running total, not the
     * number of new callbacks.
     */
    private void await(int n) {
        LocalApi.waitFor(() -> calls.size() >= n);
    }

    /**
     * The arguments alternate key and value, e.g. ("remark", "x") gives {remark=x}. An odd count
     * throws ArrayIndexOutOfBoundsException on the last key, and a repeated key keeps the later
     * value.
     */
    private static RequestBody body(String... pairs) {
        HashMap<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put(pairs[i], pairs[i + 1]);
        return RequestBodies.fromMap(map);
    }

    /**
     * This subscriber is for the status-coded entity: getData logs t.status, so a success line
     * reads "getData 0".
     */
    private <T extends BaseEntityCy> CommonCodeSubscriberCy<T> cy() {
        return new CommonCodeSubscriberCy<T>() {
            @Override
            public void getData(T t) {
                calls.add("getData " + t.status);
            }

            @Override
            public void showExtraOp(String code, String message) {
                calls.add("showExtraOp " + code + " " + message);
            }

            @Override
            public void showExtraOp(String msg) {
                calls.add("showExtraOp " + msg);
            }

            @Override
            public void netConnectError() {
                calls.add("netConnectError");
            }
        };
    }

    /**
     * This subscriber is for the code-based entity: getData logs t.code, so a success line reads
     * "getData 200".
     */
    private <T extends BaseEntity> CommonCodeSubscriber<T> gateway() {
        return new CommonCodeSubscriber<T>() {
            @Override
            public void getData(T t) {
                calls.add("getData " + t.code);
            }

            @Override
            public void showExtraOp(String code, String message) {
                calls.add("showExtraOp " + code + " " + message);
            }

            @Override
            public void showExtraOp(String msg) {
                calls.add("showExtraOp " + msg);
            }

            @Override
            public void netConnectError() {
                calls.add("netConnectError");
            }
        };
    }
}
