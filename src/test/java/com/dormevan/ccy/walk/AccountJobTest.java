/*
 * Drives the account screens against the local API server and Bmob rows. It covers WeChat login
 * with its agreement and install checks, the agreement and privacy links, phone binding with an
 * SMS code, and Alipay binding with its name and account checks. click moves the looper on before
 * and after each tap, and wechatLogin makes WeChat look installed before tapping its login.
 * Results are read back from saved preferences, the latest toast and the user stored on the
 * server.
 */
package com.dormevan.ccy.walk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;

import com.dormevan.ccy.LocalApi;
import com.dormevan.ccy.R;
import com.dormevan.ccy.app.AppApplication;
import com.dormevan.ccy.app.AppUrls;
import com.dormevan.ccy.ui.main.activity.BindAlipayIDActivity;
import com.dormevan.ccy.ui.main.activity.BindPhoneActivity;
import com.dormevan.ccy.ui.main.activity.LoginActivity;
import com.dormevan.ccy.ui.main.bean.User;
import com.dormevan.ccy.ui.usercenter.activity.UserLoadH5Activity;
import com.dormevan.ccy.utils.SPUtils;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import localapi.LocalApiServer;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

/** WeChat login (cloud rows), phone binding and Alipay binding. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {
    /**
     * WeChat login ends with this openid. It becomes both the token and the customer id, and
     * users() finds rows by it.
     */
    static final String OPENID = "local-wx-openid";

    @Before
    public void setUp() {
        LocalApi.fresh();
    }

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap, well apart from the last one (the screens drop a second tap within 500 ms). */
    static void click(android.app.Activity a, int id) {
        // Moving 600 ms first keeps each tap outside the 500 ms window, and idling afterwards runs
        // the work the tap posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** WeChat is on the phone; the login screen signs in through it. */
    static LoginActivity wechatLogin() {
        // Installing a package with WeChat's package name is what lets the login screen get past
        // its install check.
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        shadowOf(AppApplication.getInstance().getPackageManager()).installPackage(wx);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.vx_login_ll);
        return login;
    }

    /**
     * Collects the rows whose openid is OPENID. The list is returned straight after findObjects,
     * so it holds rows only if done ran before the return.
     */
    static List<User> users() {
        List<User> found = new ArrayList<>();
        new BmobQuery<User>().addWhereEqualTo("openid", OPENID).findObjects(new FindListener<User>() {
            @Override
            public void done(List<User> rows, BmobException e) {
                found.addAll(rows);
            }
        });
        return found;
    }

    @Test
    public void wechatLoginRegistersThenFindsTheAccount() {
        // The unchecked agreement is refused first, then the checked box without WeChat installed.
        // Neither finishes the screen.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        CheckBox agree = login.findViewById(R.id.bottom_btn);
        agree.setChecked(false);
        click(login, R.id.vx_login_ll);
        assertEquals("请先同意《服务协议》和《隐私条款》", ShadowToast.getTextOfLatestToast());
        agree.setChecked(true);
        click(login, R.id.vx_login_ll);
        assertEquals("您未安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        // The first login creates one row marked as new and shows the registration toast. The
        // second finds that row, logs in, and still leaves exactly one row.
        login = wechatLogin();
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
        ImplPreferencesHelper prefs = new ImplPreferencesHelper();
        assertEquals(OPENID, prefs.getToken());
        assertEquals(OPENID, prefs.getCustomerId());
        assertTrue(prefs.getWxLoginFlag());
        assertEquals("本机用户", prefs.getNickName());
        assertEquals(1, users().size());
        assertTrue(users().get(0).isNewUser());
        // The new-user flag is also kept in shared preferences.
        assertTrue(SPUtils.getBoolean(login, "isnewuser", false));

        login = wechatLogin();
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
        assertEquals(1, users().size());
    }

    @Test
    public void loginLinksOpenAgreementAndPrivacy() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        CheckBox agree = login.findViewById(R.id.bottom_btn);
        // Every clickable span in the checkbox text is tried, and each must open the web page
        // activity. Between them, both the agreement address and the privacy address must appear,
        // in either order.
        ClickableSpan[] links = ((Spanned) agree.getText()).getSpans(0, agree.length(), ClickableSpan.class);
        List<String> opened = new ArrayList<>();
        for (ClickableSpan link : links) {
            link.onClick(agree);
            Intent next = shadowOf(login).getNextStartedActivity();
            assertEquals(UserLoadH5Activity.class.getName(), next.getComponent().getClassName());
            opened.add(next.getStringExtra("webview_url"));
        }
        assertTrue(opened.contains(AppUrls.USER_AGREEMENT));
        assertTrue(opened.contains(AppUrls.PRIVACY_POLICY));
    }

    @Test
    public void bindPhoneChecksSendsCodeAndBinds() {
        LocalApi.login();
        String phone = "13900139000";
        // The no_back extra hides the back button, and the back key is ignored, so the screen
        // stays open.
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class,
                new Intent().putExtra("type", "no_back")).setup().get();
        assertEquals(View.GONE, bind.findViewById(R.id.img_back).getVisibility());
        bind.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(bind.isFinishing());
        EditText phoneEt = bind.findViewById(R.id.bind_phone_et);
        EditText codeEt = bind.findViewById(R.id.input_code_et);
        View next = bind.findViewById(R.id.next_tv);

        // The logged-in number is refused as already bound, and no SMS code is stored for it.
        phoneEt.setText(LocalApi.PHONE);
        click(bind, R.id.tv_verify);
        LocalApi.waitFor(() -> "手机号已绑定".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(LocalApiServer.smsCode(LocalApi.PHONE));

        phoneEt.setText(phone);
        // Next stays disabled until a code is entered, and the send button is disabled after a
        // code goes out.
        assertFalse(next.isEnabled());
        click(bind, R.id.tv_verify);
        LocalApi.waitFor(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bind.findViewById(R.id.tv_verify).isEnabled());
        // The code the server stored for this number is typed back in, which enables next.
        codeEt.setText(LocalApiServer.smsCode(phone));
        assertTrue(next.isEnabled());
        click(bind, R.id.next_tv);
        LocalApi.waitFor(bind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // The bound number is saved both in local preferences and on the server's user for that
        // number.
        assertEquals(phone, new ImplPreferencesHelper().getPhoneNum());
        assertEquals(phone, LocalApiServer.user(phone).getString("phone"));
    }

    @Test
    public void alipayChecksNameAndAccountThenSaves() {
        LocalApi.login();
        BindAlipayIDActivity bind = Robolectric.buildActivity(BindAlipayIDActivity.class).setup().get();
        assertEquals("绑定提现账号", ((TextView) bind.findViewById(R.id.tv_title)).getText().toString());
        EditText name = bind.findViewById(R.id.real_name_et);
        EditText account = bind.findViewById(R.id.ali_account_et);
        String badName = "请输入合法的姓名", badAccount = "请输入合法的支付宝账号(手机号或邮箱)";
        // Each row holds name, account and the expected toast. A bad name with a valid account
        // gets the name message, so names are checked first. The refused names are empty, Latin
        // letters and a single character. The refused accounts are empty, 10 digits, a leading 2,
        // 12 digits, a trailing letter and a bare @.
        String[][] refused = {{"", "13800000000", badName}, {"Tom", "13800000000", badName}, {"张", "13800000000", badName},
                {"张三", "", badAccount}, {"张三", "1380000000", badAccount}, {"张三", "23800000000", badAccount},
                {"张三", "138000000001", badAccount}, {"张三", "1380000000a", badAccount}, {"张三", "zhang@", badAccount}};
        for (String[] r : refused) {
            name.setText(r[0]);
            account.setText(r[1]);
            click(bind, R.id.save_tv);
            // The name/account pair is the assertion message, so a failing row is named in the
            // report.
            assertEquals(r[0] + "/" + r[1], r[2], ShadowToast.getTextOfLatestToast());
        }
        // None of the refused rows reached the server.
        assertNull(LocalApiServer.user(LocalApi.PHONE).getString("alipayAccount"));

        // Surrounding spaces are trimmed before saving, and a name with a middle dot passes, as
        // the stored value shows.
        name.setText(" 阿依古丽·买买提 ");
        account.setText("zhang.san@example.com");
        click(bind, R.id.save_tv);
        LocalApi.waitFor(bind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("zhang.san@example.com", LocalApiServer.user(LocalApi.PHONE).getString("alipayAccount"));
        assertEquals("阿依古丽·买买提", LocalApiServer.user(LocalApi.PHONE).getString("alipayRealName"));
    }
}
