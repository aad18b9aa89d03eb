/*
 * Robolectric tests of the settings screen and the screens it opens. setUp runs the splash screen
 * until the auditing flag is off, so the system settings are cached, then logs in and builds
 * settings. open clicks a row, asserts which activity the next started intent targets, and returns
 * that intent so the test can build that screen.
 */
package com.dormevan.ccy.account;

import static com.dormevan.ccy.account.WithdrawJobTest.click;
import static com.dormevan.ccy.account.WithdrawJobTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dormevan.ccy.LocalApi;
import com.dormevan.ccy.R;
import com.dormevan.ccy.ui.main.activity.AboutusActivityCy;
import com.dormevan.ccy.ui.main.activity.BindWxAccountActivityCy;
import com.dormevan.ccy.ui.main.activity.FeedBackActivityCy;
import com.dormevan.ccy.ui.main.activity.KefuActivityCy;
import com.dormevan.ccy.ui.main.activity.LoginActivityCy;
import com.dormevan.ccy.ui.main.activity.SettingActivityCy;
import com.dormevan.ccy.ui.main.activity.SplashActivity;
import com.dormevan.ccy.ui.main.activity.WithDrawRecordActivityCy;
import com.dormevan.ccy.ui.usercenter.activity.UserLoadH5Activity;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;
import com.dormevan.ccy.utils.update.AdCyUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import localapi.LocalApiServer;

/** Job 10: settings, with about (agreement/privacy pages) and customer service. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {
    SettingActivityCy settings;

    @Before
    public void setUp() {
        LocalApi.fresh();
        // the splash caches GET system (audit off, QQ, WeChat) as on every app start
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Waits until the auditing flag reads off, the sign used here that the splash's system
        // request has been answered.
        LocalApi.waitFor(() -> !AdCyUtils.getIsAuditing());
        LocalApi.login();
        settings = Robolectric.buildActivity(SettingActivityCy.class).setup().get();
    }

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent open(Activity from, int id, Class<?> expected) {
        click(from, id);
        // getNextStartedActivity removes the intent it returns, so each open consumes one started
        // activity.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void checkVersion() {
        // The first check expects the no-new-version toast. After setVersion raises the server to
        // 1.0.2, the same row opens the update dialog with its later button visible.
        assertEquals("V1.0.1", text(settings, R.id.tv_version));
        click(settings, R.id.rel_version);
        LocalApi.waitFor(() -> "暂无新版本".equals(ShadowToast.getTextOfLatestToast()));

        LocalApiServer.setVersion("1.0.2", "1");
        click(settings, R.id.rel_version);
        // Waits for a dialog that has update_now, since the latest dialog may not be the update
        // dialog until the answer arrives.
        LocalApi.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.update_now) != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertEquals("发现新版本 V1.0.2", ((TextView) update.findViewById(R.id.update_title)).getText().toString());
        assertEquals(View.VISIBLE, update.findViewById(R.id.update_later).getVisibility());
    }

    @Test
    public void rowsOpenTheirScreens() {
        assertEquals(View.VISIBLE, settings.findViewById(R.id.rel_record).getVisibility());
        open(settings, R.id.rel_record, WithDrawRecordActivityCy.class);
        open(settings, R.id.rel_bindaccound, BindWxAccountActivityCy.class);
        open(settings, R.id.rel_feedback, FeedBackActivityCy.class);

        // Building the screen from the returned intent starts it as the settings row would. Its
        // contact texts come from the system data cached in setUp.
        KefuActivityCy kefu = Robolectric.buildActivity(KefuActivityCy.class, open(settings, R.id.rel_kefu, KefuActivityCy.class)).setup().get();
        assertEquals("800012345", text(kefu, R.id.tv_qq));
        assertEquals("ccy_kefu", text(kefu, R.id.tv_wechat));

        AboutusActivityCy about = Robolectric.buildActivity(AboutusActivityCy.class, open(settings, R.id.rel_aboutus, AboutusActivityCy.class)).setup().get();
        // The about rows pass the page URL as the webview_url extra and the title as
        // activity_title.
        Intent agreement = open(about, R.id.rel_yhxy, UserLoadH5Activity.class);
        assertEquals("http://h5.example/docs/agreement.html", agreement.getStringExtra("webview_url"));
        Robolectric.buildActivity(UserLoadH5Activity.class, agreement).setup();
        assertEquals("隐私政策", open(about, R.id.rel_ysxy, UserLoadH5Activity.class).getStringExtra("activity_title"));
    }

    @Test
    public void logOut() {
        // Masking with both flags checks that both are set, whatever other flags the intent has.
        int clearTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(clearTask, open(settings, R.id.iv_exit, LoginActivityCy.class).getFlags() & clearTask);
        // Logging out empties the stored token but keeps the phone number.
        assertEquals("", new ImplPreferencesHelper().getToken());
        assertEquals(LocalApi.PHONE, new ImplPreferencesHelper().getPhoneNum());
    }
}
