/*
 * Tests MainActivity's tab home and provides helpers other job tests import. main builds the
 * activity with the audit flag, shown finds the single visible fragment in the tab container, tab
 * clicks a bottom-bar child, and tap clicks a view inside a dialog. setUp resets LocalApi and
 * dismisses a dialog left in DialogUtil's static dlg; idle drains the looper and dismisses every
 * shown dialog, so none is taken as the next test's latest. The tests cover both tab sets, the
 * double back press, the new-user red packet leading to WalletAdActivity, and gold from the
 * red-packet task and leftover coins.
 */
package com.dormevan.ccy.walk;

import static com.dormevan.ccy.walk.AccountJobTest.wechatLogin;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dormevan.ccy.LocalApi;
import com.dormevan.ccy.R;
import com.dormevan.ccy.ui.main.activity.MainActivity;
import com.dormevan.ccy.ui.main.activity.WalletAdActivity;
import com.dormevan.ccy.ui.main.fragment.FuliFragment;
import com.dormevan.ccy.ui.main.fragment.StepFragment;
import com.dormevan.ccy.ui.main.fragment.VideoListFragment;
import com.dormevan.ccy.utils.AddGoldUtils;
import com.dormevan.ccy.utils.DialogUtil;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import localapi.LocalApiServer;

/** The tab home: tabs, back twice, the new-user red packet, the red-packet task and the leftover coins. */
@RunWith(RobolectricTestRunner.class)
public class TabHomeJobTest {
    /** The app keeps its last leftover-coins dialog in a static field: one an earlier test left open is closed. */
    @Before
    public void setUp() throws ReflectiveOperationException {
        LocalApi.fresh();
        Field last = DialogUtil.class.getDeclaredField("dlg");
        last.setAccessible(true);
        // A null field means no dialog was kept, so there is nothing to close.
        if (last.get(null) != null) ((Dialog) last.get(null)).dismiss();
    }

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        for (Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
    }

    static MainActivity main(boolean audit) {
        // The flag is written before building because it picks the tab set: "1" gives three tabs
        // with a video tab second, "0" gives four.
        new ImplPreferencesHelper().setIsAudit(audit ? "1" : "0");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling after setup lets start-up dialogs and loads posted during creation appear before
        // the caller looks.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The one tab fragment shown. */
    static Fragment shown(MainActivity main) {
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only fragments in frame_layout that are not hidden count, since switched-away tabs
            // may stay attached but hidden; assertNull fails the test if two are visible.
            if (f.getId() == R.id.frame_layout && !f.isHidden()) {
                assertNull(shown);
                shown = f;
            }
        }
        // Returns null when no tab fragment is visible.
        return shown;
    }

    static void tab(MainActivity main, int index) {
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(Dialog dialog, int id) {
        // The clock is advanced 600 ms first, so anything the dialog posted within that window has
        // run when the click lands.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tabsSwitchFragmentsAndBackTwiceLeaves() {
        MainActivity audit = main(true);
        ViewGroup bar = audit.findViewById(R.id.bottomBar);
        assertEquals("视频", ((TextView) bar.getChildAt(1)).getText().toString());
        assertEquals(3, bar.getChildCount());
        tab(audit, 1);
        assertTrue(shown(audit) instanceof VideoListFragment);

        MainActivity main = main(false);
        bar = main.findViewById(R.id.bottomBar);
        assertEquals(4, bar.getChildCount());
        assertEquals("福利", ((TextView) bar.getChildAt(2)).getText().toString());
        assertTrue(shown(main) instanceof StepFragment);
        tab(main, 2);
        assertTrue(shown(main) instanceof FuliFragment);

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press only shows a toast; a second press right after finishes the
        // activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void newUserRedPacketPlaysVideoThenShowsWallet() {
        // After wechatLogin the user is new, so the start-up dialog is the new-user packet showing
        // 2000.
        wechatLogin();
        MainActivity main = main(false);
        Dialog packet = ShadowDialog.getLatestDialog();
        assertEquals("2000", ((TextView) packet.findViewById(R.id.coin)).getText().toString());
        tap(packet, R.id.vOpen);
        assertTrue(ShadowToast.showedToast("看完视频即可领取5000金币哦"));
        Intent wallet = shadowOf(main).getNextStartedActivity();
        assertEquals(WalletAdActivity.class.getName(), wallet.getComponent().getClassName());
        // The new-user flag is cleared both in AddGoldUtils and in the stored user record.
        assertFalse(AddGoldUtils.getIsNewUser());
        assertFalse(AccountJobTest.users().get(0).isNewUser());

        // The captured intent is reused so WalletAdActivity gets the extras the packet put in it.
        WalletAdActivity page = Robolectric.buildActivity(WalletAdActivity.class, wallet).setup().get();
        assertEquals("2000", ((TextView) page.findViewById(R.id.obtain_coin_count)).getText().toString());
    }

    @Test
    public void redPacketTaskAndLeftoverCoinsGiveGold() {
        LocalApi.login();
        // The server's gold is read first, so the checks add to it: 1888 from the task, then 120
        // leftover, gives gold + 2008.
        int gold = LocalApiServer.user(LocalApi.PHONE).getIntValue("current_gold");
        main(false);
        LocalApi.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        tap(ShadowDialog.getLatestDialog(), R.id.vOpen);
        LocalApi.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvCoin) != null);
        Dialog opened = ShadowDialog.getLatestDialog();
        assertEquals("1888", ((TextView) opened.findViewById(R.id.tvCoin)).getText().toString());
        assertEquals(gold + 1888, LocalApiServer.user(LocalApi.PHONE).getIntValue("current_gold"));

        tap(opened, R.id.ivClose);
        // Closing the opened packet brings up a different dialog, the leftover-coins one, which
        // the wait detects by identity.
        LocalApi.waitFor(() -> ShadowDialog.getLatestDialog() != opened);
        Dialog repair = ShadowDialog.getLatestDialog();
        assertEquals("您上次还有120金币未领", ((TextView) repair.findViewById(R.id.tv_coin)).getText().toString());
        tap(repair, R.id.ok);
        LocalApi.waitFor(() -> ShadowDialog.getLatestDialog() != repair);
        Dialog reward = ShadowDialog.getLatestDialog();
        assertEquals("恭喜获得", ((TextView) reward.findViewById(R.id.tv_coin_str)).getText().toString());
        assertEquals("120", ((TextView) reward.findViewById(R.id.obtain_coin_count)).getText().toString());
        assertEquals(gold + 1888 + 120, LocalApiServer.user(LocalApi.PHONE).getIntValue("current_gold"));
    }

    @Test
    public void redPacketTaskOpenedOnTheWelfareTabKeepsIt() {
        LocalApi.login();
        MainActivity main = main(false);
        tab(main, 2);
        LocalApi.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        tap(ShadowDialog.getLatestDialog(), R.id.vOpen);
        LocalApi.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvCoin) != null);
        // Tapping vOpen again on the opened packet must leave the welfare tab shown rather than
        // switch tabs.
        tap(ShadowDialog.getLatestDialog(), R.id.vOpen);
        assertTrue(shown(main) instanceof FuliFragment);
    }
}
