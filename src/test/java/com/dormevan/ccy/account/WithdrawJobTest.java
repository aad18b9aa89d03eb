/*
 * Robolectric tests of the withdraw flow against the local server. They cover the amount grid and
 * gold balance, the bind-first and not-enough-gold gates, the records list, and binding then
 * unbinding. Helpers click and idle, read text, and register a package as installed. openWithdraw
 * and bindWechatAndReturn drive the shared withdraw controller kept in fields.
 */
package com.dormevan.ccy.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dormevan.ccy.LocalApi;
import com.dormevan.ccy.R;
import com.dormevan.ccy.ui.main.activity.BindWxAccountActivityCy;
import com.dormevan.ccy.ui.main.activity.SplashActivity;
import com.dormevan.ccy.ui.main.activity.WithDrawActivityCy;
import com.dormevan.ccy.ui.main.activity.WithDrawRecordActivityCy;
import com.dormevan.ccy.utils.update.AdCyUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import localapi.LocalApiServer;

/** Jobs 7-9: withdraw (and its gate), withdrawal records, bind and unbind WeChat. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawJobTest {
    /**
     * The controller is kept so bindWechatAndReturn can run the screen through restart.
     */
    ActivityController<WithDrawActivityCy> withdraw;
    TextView gold, wx;
    RecyclerView grid;

    @Before
    public void setUp() {
        LocalApi.fresh();
        LocalApi.login();
    }

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles once after the click, which is enough for work that needs no server answer.
     */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Registers a package by that name in Robolectric's package manager. Until this runs, the bind
     * row answers with its not-installed toast.
     */
    static void installWechat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /** Waits for the user info (the layout already reads 立即绑定 before it) and the amounts. */
    private void openWithdraw(String goldLabel) {
        // setup runs create, start and resume. The gold label and grid fill after the server
        // answers, hence the wait.
        withdraw = Robolectric.buildActivity(WithDrawActivityCy.class).setup();
        gold = withdraw.get().findViewById(R.id.tv_gold);
        wx = withdraw.get().findViewById(R.id.tv_bindwx);
        grid = withdraw.get().findViewById(R.id.withdrawMoneyGrid);
        LocalApi.waitFor(() -> goldLabel.contentEquals(gold.getText()) && grid.getChildCount() > 0);
    }

    /** From the withdraw screen's WeChat row to the bind screen and back. */
    private void bindWechatAndReturn() {
        click(withdraw.get(), R.id.line_bindwx);
        Intent next = shadowOf(withdraw.get()).getNextStartedActivity();
        installWechat();
        BindWxAccountActivityCy bind = Robolectric.buildActivity(BindWxAccountActivityCy.class, next).setup().get();
        LocalApi.waitFor(() -> "立即绑定".equals(text(bind, R.id.tv_bindwx)));
        click(bind, R.id.rel_bindwx);
        LocalApi.waitFor(() -> "已绑定".equals(text(bind, R.id.tv_bindwx)));
        // Cycling the controller through restart and resume is what makes the screen show the
        // bound state that the next wait checks.
        withdraw.pause().stop().restart().start().resume();
        LocalApi.waitFor(() -> "已经绑定微信".contentEquals(wx.getText()));
    }

    private boolean selected(int position) {
        // The row must already be laid out, or getChildAt returns null.
        return grid.getChildAt(position).findViewById(R.id.item_money_tv).isSelected();
    }

    @Test
    public void withdrawSelectedAmountThenSeeRecord() {
        // 13000 gold minus the second amount leaves 3000, so that option costs 10000 gold. The
        // server stores it as key 2, and the record list shows it as 1 yuan.
        LocalApiServer.giveGold(LocalApi.PHONE, 13000);
        openWithdraw("13000");
        assertEquals("立即绑定", wx.getText().toString());
        // Six amounts are offered, and the first is selected on open.
        assertEquals(6, grid.getAdapter().getItemCount());
        assertTrue(selected(0));
        bindWechatAndReturn();

        grid.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // next frame lays the grid out
        assertTrue(selected(1));
        assertFalse(selected(0));
        click(withdraw.get(), R.id.iv_withdraw);
        LocalApi.waitFor(() -> "3000".contentEquals(gold.getText()));
        assertEquals("提现申请已提交，请耐心等待", ShadowToast.getTextOfLatestToast());
        assertEquals("2", LocalApiServer.user(LocalApi.PHONE).getJSONArray("withdrawals").getJSONObject(0).getString("key"));

        click(withdraw.get(), R.id.iv_withdraw_record);
        // Built from the intent the record button started.
        WithDrawRecordActivityCy records = Robolectric.buildActivity(WithDrawRecordActivityCy.class,
                shadowOf(withdraw.get()).getNextStartedActivity()).setup().get();
        RecyclerView list = records.findViewById(R.id.withdrawMoneyGrid);
        // Exactly one row shows the amount and a pending status, and the empty view stays gone.
        LocalApi.waitFor(() -> list.getChildCount() == 1);
        assertEquals("提现1元", text(list.getChildAt(0), R.id.item_record_money));
        assertEquals("审核中", text(list.getChildAt(0), R.id.item_record_status));
        assertEquals(View.GONE, records.findViewById(R.id.line_norecord).getVisibility());
    }

    /**
     * Overload for list row views instead of activities.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void noRecordsShowsNoRecordView() {
        // A fresh server has no withdrawals, so the record screen ends up showing its empty view.
        WithDrawRecordActivityCy records = Robolectric.buildActivity(WithDrawRecordActivityCy.class).setup().get();
        LocalApi.waitFor(() -> records.findViewById(R.id.line_norecord).getVisibility() == View.VISIBLE);
    }

    @Test
    public void withdrawGate() {
        // 2000 gold is not enough for the default amount. The first click is stopped for the
        // missing binding without waiting on the server. The second is refused by the server,
        // leaving gold and withdrawals unchanged.
        LocalApiServer.giveGold(LocalApi.PHONE, 2000);
        openWithdraw("2000");
        click(withdraw.get(), R.id.iv_withdraw);
        assertEquals("请先绑定微信", ShadowToast.getTextOfLatestToast());

        bindWechatAndReturn();
        click(withdraw.get(), R.id.iv_withdraw);
        LocalApi.waitFor(() -> "金币不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2000", gold.getText().toString());
        assertTrue(LocalApiServer.user(LocalApi.PHONE).getJSONArray("withdrawals").isEmpty());
    }

    @Test
    public void bindAndUnbindWechat() {
        // As in SettingsJobTest, the splash run caches system settings before the bind screen
        // opens.
        Robolectric.buildActivity(SplashActivity.class).setup();
        LocalApi.waitFor(() -> !AdCyUtils.getIsAuditing());
        BindWxAccountActivityCy bind = Robolectric.buildActivity(BindWxAccountActivityCy.class).setup().get();
        LocalApi.waitFor(() -> "立即绑定".equals(text(bind, R.id.tv_bindwx)));
        assertEquals(View.VISIBLE, bind.findViewById(R.id.rel_bindwx).getVisibility());
        click(bind, R.id.rel_bindphone);
        assertEquals("手机号暂不支持解绑", ShadowToast.getTextOfLatestToast());
        click(bind, R.id.rel_bindwx);
        // Before installWechat runs, the bind row refuses with a toast.
        assertEquals("您未安装微信", ShadowToast.getTextOfLatestToast());

        installWechat();
        click(bind, R.id.rel_bindwx);
        LocalApi.waitFor(() -> "已绑定".equals(text(bind, R.id.tv_bindwx)));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // The server keeps the openId from the bind, and unbinding clears it back to null.
        assertEquals("local-wx-openid", LocalApiServer.user(LocalApi.PHONE).getString("openId"));

        // Once bound, the same row opens a confirm dialog, and its OK button performs the unbind.
        click(bind, R.id.rel_bindwx);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确认解绑微信", ((TextView) confirm.findViewById(R.id.content)).getText().toString());
        confirm.findViewById(R.id.btnOk).performClick();
        LocalApi.waitFor(() -> "立即绑定".equals(text(bind, R.id.tv_bindwx)));
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        assertNull(LocalApiServer.user(LocalApi.PHONE).getString("openId"));
    }
}
