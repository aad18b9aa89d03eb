/*
 * Tests the welfare tab: seven-day sign-in and make-up sign-in, both requiring wechatLogin, and
 * the video task with its one-minute cooldown. Gold is checked both on screen and in the Gold row
 * read through BmobQuery. welfare builds MainActivity, closes a start-up red packet if one appears
 * and switches to tab 2; it keeps the controller in host so tests can read started intents and
 * drive the lifecycle. nextDay backdates the stored sign-in date by a day, so the next click
 * counts as a new day.
 */
package com.dormevan.ccy.walk;

import static com.dormevan.ccy.walk.AccountJobTest.wechatLogin;
import static com.dormevan.ccy.walk.TabHomeJobTest.shown;
import static com.dormevan.ccy.walk.TabHomeJobTest.tab;
import static com.dormevan.ccy.walk.TabHomeJobTest.tap;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dormevan.ccy.LocalApi;
import com.dormevan.ccy.R;
import com.dormevan.ccy.ui.main.activity.LoginActivity;
import com.dormevan.ccy.ui.main.activity.MainActivity;
import com.dormevan.ccy.ui.main.activity.WalletAdActivity;
import com.dormevan.ccy.ui.main.bean.Gold;
import com.dormevan.ccy.utils.SPUtils;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

/** The welfare tab: seven-day sign-in, make-up sign-in, the video task; gold in the cloud rows. */
@RunWith(RobolectricTestRunner.class)
public class WelfareJobTest {
    /**
     * DAYS[i] is the button for day i+1 and LABELS[i] its label; the two arrays must stay in the
     * same order.
     */
    static final int[] DAYS = {R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4, R.id.iv5, R.id.iv6, R.id.iv7};
    static final int[] LABELS = {R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7};
    /**
     * Set by welfare(); it stays null in a test until that is called.
     */
    ActivityController<MainActivity> host;

    @Before
    public void setUp() {
        LocalApi.fresh();
        new ImplPreferencesHelper().setIsAudit("0");
    }

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        for (Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
    }

    /** The tab home on its welfare tab (a new WeChat user closes the red packet first). */
    View welfare() {
        host = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Only a freshly logged-in user gets a start-up dialog here; it is closed so it is not
        // taken as the latest dialog later.
        if (ShadowDialog.getLatestDialog() != null) tap(ShadowDialog.getLatestDialog(), R.id.ivClose);
        tab(host.get(), 2);
        return shown(host.get()).getView();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String totalGold() {
        List<Gold> rows = new ArrayList<>();
        // rows is read as soon as findObjects returns, so a value comes back only if done ran
        // during the call; no row gives null.
        new BmobQuery<Gold>().addWhereEqualTo("openid", AccountJobTest.OPENID).findObjects(new FindListener<Gold>() {
            @Override
            public void done(List<Gold> found, BmobException e) {
                rows.addAll(found);
            }
        });
        return rows.isEmpty() ? null : rows.get(0).getTotalgold();
    }

    /** A day has passed since the last sign-in. */
    static void nextDay(View page) {
        // Writes yesterday's date as yyyy-MM-dd; the L in 24 * 3600_000L keeps the one-day product
        // in long arithmetic.
        SPUtils.setSighToday(page.getContext(), new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                .format(new Date(System.currentTimeMillis() - 24 * 3600_000L)));
    }

    @Test
    public void signInNeedsWechatLogin() {
        View page = welfare();
        click(page, R.id.iv1);
        assertEquals(LoginActivity.class.getName(), shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());
        click(page, R.id.tv_buling);
        assertEquals(LoginActivity.class.getName(), shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1天", text(page, R.id.tv1));
    }

    @Test
    public void signInTakesTheNextDayOnceADayThenMakeUp() {
        wechatLogin();
        View page = welfare();
        assertEquals("0", text(page, R.id.tv_gold));
        // Clicking day 2 before day 1 changes nothing, because sign-in takes the days in order.
        click(page, R.id.iv2);
        assertEquals("2天", text(page, R.id.tv2));
        // For each day index d, the click claims that day and the total becomes 50*(d+1), e.g. 150
        // for d = 2. A second click on the following day the same day leaves its label unchanged,
        // and nextDay then opens the next day.
        for (int day = 0; day < 6; day++) {
            click(page, DAYS[day]);
            assertEquals("已领", text(page, LABELS[day]));
            assertEquals(String.valueOf(50 * (day + 1)), text(page, R.id.tv_gold));
            assertEquals(String.valueOf(50 * (day + 1)), totalGold());
            // For the fourth day the reward-dialog fields are not checked.
            if (day != 3) {
                View reward = ShadowDialog.getLatestDialog().getWindow().getDecorView();
                assertEquals("50", text(reward, R.id.obtain_coin_count));
                // The total is shown as a decimal, e.g. "100.0≈" after the second day.
                assertTrue(text(reward, R.id.total_coin_count_tv).startsWith(50 * (day + 1) + ".0≈"));
            }
            click(page, DAYS[day + 1]);
            assertEquals((day + 2) + "天", text(page, LABELS[day + 1]));
            nextDay(page);
        }
        // The seventh day is claimed through the make-up button, raising the total to 350.
        click(page, R.id.tv_buling);
        assertEquals("已领", text(page, R.id.tv7));
        assertEquals("350", totalGold());
        nextDay(page);
        // On the following day make-up is refused with a toast, and the total stays 350.
        click(page, R.id.tv_buling);
        assertEquals("您已经领取", ShadowToast.getTextOfLatestToast());
        assertEquals("350", totalGold());
    }

    /** The cooldown reads the wall clock: the welfare and reward screens run on the test's clock. */
    @Test
    @Config(instrumentedPackages = "com.dormevan.ccy.ui.main")
    public void videoTaskPaysThenCoolsDownForAMinute() {
        wechatLogin();
        View page = welfare();
        click(page, R.id.tv_task_video);
        Intent wallet = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(WalletAdActivity.class.getName(), wallet.getComponent().getClassName());
        // The reward amount travels in the "money" extra and must lie in [20, 50).
        int money = Integer.parseInt(wallet.getStringExtra("money"));
        assertTrue(money >= 20 && money < 50);

        // The host is paused and stopped as if the reward screen covered it.
        host.pause().stop();
        ActivityController<WalletAdActivity> reward = Robolectric.buildActivity(WalletAdActivity.class, wallet).setup();
        // The gold is credited by the time the reward screen is set up, before it is closed.
        assertEquals(String.valueOf(money), totalGold());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, reward.get().findViewById(R.id.white_close_iv).getVisibility());
        reward.get().findViewById(R.id.white_close_iv).performClick();
        reward.pause().stop().destroy();
        // Bringing the host back through restart lets its countdown show again.
        host.restart().start().resume();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two seconds after return the countdown reads "00:5x", inside the 60-second cooldown; the
        // first argument prints the actual text if the check fails.
        assertTrue(text(page, R.id.tv_task_video), text(page, R.id.tv_task_video).startsWith("00:5"));
        click(page, R.id.tv_task_video);
        // During the cooldown a click starts no activity.
        assertNull(shadowOf(host.get()).getNextStartedActivity());
        // After a further 60 s the task button is ready again and a toast marks the end of the
        // countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("去完成", text(page, R.id.tv_task_video));
        assertEquals("倒计时结束", ShadowToast.getTextOfLatestToast());
    }
}
