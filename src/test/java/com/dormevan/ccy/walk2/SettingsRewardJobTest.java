/*
 * Checks the older settings page: its links, the update toast, the copied contact and the logout
 * confirmation. It also checks the reward page: the gold shown and recorded, the back key being
 * ignored, and the close button appearing after a countdown. The click, text and wechatUser
 * helpers are package-visible statics that the other test classes import. wechatUser must run
 * before an activity is built so the page starts in the signed-in state.
 */
package com.dormevan.ccy.walk2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dormevan.ccy.LocalApi;
import com.dormevan.ccy.R;
import com.dormevan.ccy.ui.main.activity.SettingActivity;
import com.dormevan.ccy.ui.main.activity.WalletAdActivity;
import com.dormevan.ccy.ui.main.fragment.XieyiActivity;
import com.dormevan.ccy.ui.main.fragment.YinsiTiaokuanActivity;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Jobs 8-9: the old settings page and the reward page. */
@RunWith(RobolectricTestRunner.class)
public class SettingsRewardJobTest {
    @Before
    public void setUp() {
        LocalApi.fresh();
    }

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles the main looper after the click so handlers the click posted have run before the
     * caller asserts.
     */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The id must name a TextView inside v; any other view type makes the cast fail.
     */
    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** A user signed in with WeChat, as LoginActivity leaves the prefs. */
    static void wechatUser(String openid) {
        ImplPreferencesHelper prefs = new ImplPreferencesHelper();
        // The same openid serves as both token and customer ID.
        prefs.setToken(openid);
        prefs.setCustomerId(openid);
        prefs.setWxLoginSuccess(true);
    }

    @Test
    public void oldSettingsPagesCopyAndLogout() {
        wechatUser("wx-1");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("v1.0.1", text(settings.getWindow().getDecorView(), R.id.verson_tv));
        click(settings, R.id.proxy);
        // getNextStartedActivity removes the intent it returns, so each check sees only the
        // activity started by the click just before it.
        assertEquals(YinsiTiaokuanActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        click(settings, R.id.fwxy);
        assertEquals(XieyiActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        click(settings, R.id.checkUpdate);
        assertEquals("暂无新版本", ShadowToast.getTextOfLatestToast());
        click(settings, R.id.link_us_tv);
        ClipboardManager clip = (ClipboardManager) settings.getSystemService(Context.CLIPBOARD_SERVICE);
        // The contact link puts "12345678" on the clipboard as the first item of the primary clip.
        assertEquals("12345678", clip.getPrimaryClip().getItemAt(0).getText().toString());

        assertEquals(View.VISIBLE, settings.findViewById(R.id.exit_app_tv).getVisibility());
        click(settings, R.id.exit_app_tv);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定退出登录？", text(confirm.getWindow().getDecorView(), R.id.content));
        // The OK click takes effect at once: the toast, finishing and cleared prefs are asserted
        // without an idle.
        confirm.findViewById(R.id.btnOk).performClick();
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        assertTrue(settings.isFinishing());
        ImplPreferencesHelper prefs = new ImplPreferencesHelper();
        assertEquals("", prefs.getToken());
        assertFalse(prefs.getWxLoginFlag());
    }

    @Test
    public void rewardPageShowsAddsAndClosesAfterCountdown() {
        wechatUser("wx-1");
        WalletAdActivity page = Robolectric.buildActivity(WalletAdActivity.class,
                new Intent().putExtra("money", "5000").putExtra("type", "3")).setup().get();
        TextView countdown = page.findViewById(R.id.tv_countdown);
        assertEquals("5000", text(page.getWindow().getDecorView(), R.id.obtain_coin_count));
        assertEquals(page.getResources().getColor(R.color.color_F25C4B), countdown.getCurrentTextColor());
        // Opening the page records the gold on the account: the total becomes 5000 and the coin
        // detail starts with "4;", read back through CoinJobTest.gold.
        assertEquals("5000", CoinJobTest.gold("wx-1").getTotalgold());
        assertTrue(CoinJobTest.gold("wx-1").getCoinDetail().startsWith("4;"));

        // Pressing back during the countdown must not finish the page.
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(page.isFinishing());
        // With the looper clock at 2.5 s the countdown is still shown and close is hidden. At 4.5
        // s close is visible, so it appears somewhere in between.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(View.VISIBLE, countdown.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.white_close_iv).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(View.VISIBLE, page.findViewById(R.id.white_close_iv).getVisibility());
        click(page, R.id.white_close_iv);
        assertTrue(page.isFinishing());
    }
}
