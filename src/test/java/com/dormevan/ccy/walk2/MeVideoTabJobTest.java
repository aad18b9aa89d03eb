/*
 * Drives MainActivity under Robolectric against the local API server to check three things: the
 * "me" tab's visitor login, the dialog and nickname a restricted account gets, and the video tab's
 * red packet that opens a playing, paying details feed. It also checks two feed ad helpers in
 * isolation. Every test starts from LocalApi.fresh() with DEVICE written as the ANDROID_ID, so the
 * account the app creates can be looked up on the server by that value. openMeTab and plays are
 * shared helpers: the first builds the activity and opens the last tab, the second reads a play
 * count straight from the server over HTTP. Results that arrive through network replies are
 * awaited with LocalApi.waitFor rather than a single looper idle.
 */
package com.dormevan.ccy.walk2;

import static com.dormevan.ccy.walk2.CoinJobTest.next;
import static com.dormevan.ccy.walk2.SettingsRewardJobTest.click;
import static com.dormevan.ccy.walk2.SettingsRewardJobTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.alibaba.fastjson.JSON;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.dormevan.ccy.LocalApi;
import com.dormevan.ccy.R;
import com.dormevan.ccy.ui.main.activity.MainActivity;
import com.dormevan.ccy.ui.main.activity.VideoDetailsActivity;
import com.dormevan.ccy.ui.main.bean.VideoListBean.DataBean.ListBean;
import com.dormevan.ccy.utils.ADUtils;
import com.dormevan.ccy.utils.PangolinAdUtils;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import localapi.LocalApiServer;

/** Jobs 13-14: the "me" tab's visitor login (and a restricted account), the video tab (on a fresh install) and the video details. */
@RunWith(RobolectricTestRunner.class)
public class MeVideoTabJobTest {
    /**
     * The same value goes into Settings.Secure.ANDROID_ID and into LocalApiServer.user and
     * restrict, which ties the device the app reports to the server account the tests inspect.
     */
    static final String DEVICE = "device-0001";

    @Before
    public void setUp() {
        LocalApi.fresh();
        // This must run before any activity is built, because the visitor login started by opening
        // the tab happens during that build.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE);
    }

    @After
    public void idle() {
        // Drains whatever the test left queued on the main looper so posted work does not spill
        // into the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs MainActivity through its whole lifecycle and clicks the bottom bar's last child, which
     * these tests use as the "me" tab. The idle lets the tab switch and the requests it posts get
     * under way before the caller asserts.
     */
    static MainActivity openMeTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup bar = main.findViewById(R.id.bottomBar);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void meTabLogsTheVisitorIn() {
        MainActivity main = openMeTab();
        ImplPreferencesHelper prefs = new ImplPreferencesHelper();
        // The token is stored only after the login reply comes back, so the test waits for it to
        // become non-empty instead of asserting after the idle.
        LocalApi.waitFor(() -> !prefs.getToken().isEmpty());
        String userid = LocalApiServer.user(DEVICE).getString("userid");
        assertEquals(userid, prefs.getCustomerId());
        assertEquals("游客", text(main.getWindow().getDecorView(), R.id.tv_nick_name));
        // The user ID label is the literal prefix "ID：" followed by the server's userid; with a
        // userid of 42 it reads "ID：42".
        assertEquals("ID：" + userid, text(main.getWindow().getDecorView(), R.id.tv_user_id));
    }

    @Test
    public void restrictedAccountIsShown() {
        openMeTab();
        // The first open creates and logs in the account. clear() then empties the prefs, so the
        // second open has to log in again and so meets the restriction.
        LocalApi.waitFor(() -> !new ImplPreferencesHelper().getToken().isEmpty());
        new ImplPreferencesHelper().clear();
        LocalApiServer.restrict(DEVICE);
        MainActivity main = openMeTab();
        // The condition includes apply_tv because the latest dialog could be a different one.
        // Waiting for that view makes sure the dialog under test is the restriction notice.
        LocalApi.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.apply_tv) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("您的账号存在异常，已被限制使用", text(dialog.getWindow().getDecorView(), R.id.apply_tv));
        // A restricted login leaves no token behind.
        assertEquals("", new ImplPreferencesHelper().getToken());
        dialog.dismiss();
        ViewGroup bar = main.findViewById(R.id.bottomBar);
        // Clicking the first tab and then the last one re-enters the "me" tab, so the nickname is
        // redrawn from the restricted state as "账号已受限".
        bar.getChildAt(0).performClick();
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("账号已受限", text(main.getWindow().getDecorView(), R.id.tv_nick_name));
    }

    /** How often the feed reported a video watched (the server's video detail). */
    static int plays(String videoId) {
        // Fetches the video's detail JSON from the server and returns data.playCount. An
        // IOException is rethrown as AssertionError, so a failed fetch fails the calling test and
        // callers need no throws clause.
        try {
            return JSON.parseObject(new String(new URL("http://127.0.0.1:18080/gateway/video/" + videoId + "/detail")
                    .openStream().readAllBytes())).getJSONObject("data").getIntValue("playCount");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void videoTabRedPacketOpensTheDetailsFeedThatPlaysAndPays() {
        // The audit flag is written before MainActivity is built, so the tabs are created with it
        // already in the prefs.
        new ImplPreferencesHelper().setIsAudit("1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LocalApi.waitFor(() -> !new ImplPreferencesHelper().getToken().isEmpty());
        // The token is kept so the user's gold can be read from the server both before and after
        // the claim.
        String token = new ImplPreferencesHelper().getToken();
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        View redPacket = main.findViewById(R.id.iv_red_packet);
        // The list and the red packet icon can be filled by separate replies, so the test waits
        // until both two rows and a visible icon are present.
        LocalApi.waitFor(() -> list.getChildCount() == 2 && redPacket.getVisibility() == View.VISIBLE);
        assertEquals("山间小路", text(list.getChildAt(0), R.id.video_title));
        assertEquals("海边散步", text(list.getChildAt(1), R.id.video_title));

        click(main, R.id.iv_red_packet);
        // peekNextStartedActivity leaves the intent queued, so the next() call below can still
        // take it.
        LocalApi.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("v5", shadowOf(main).peekNextStartedActivity().getStringExtra("videoId"));
        VideoDetailsActivity details = next(main, VideoDetailsActivity.class);
        RecyclerView feed = details.findViewById(R.id.recycler_view);
        TextView packet = details.findViewById(R.id.tv_red_packet);
        // Six adapter items are awaited even though only the first visible row is checked by
        // title.
        LocalApi.waitFor(() -> feed.getAdapter().getItemCount() == 6 && packet.getVisibility() == View.VISIBLE);
        assertEquals("领取100金币红包", packet.getText().toString());
        assertEquals("清晨的公园", text(feed.getChildAt(0), R.id.video_title));
        // Showing the first video reports one play of v1 to the server, which plays reads back.
        LocalApi.waitFor(() -> plays("v1") == 1);
        feed.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The row's video_container holds a ViewGroup, and that group's first child is the
        // VideoView. The cast chain depends on exactly this nesting.
        ViewGroup player = (ViewGroup) ((ViewGroup) feed.getChildAt(1).findViewById(R.id.video_container)).getChildAt(0);
        ShadowVideoView video = shadowOf((VideoView) player.getChildAt(0));
        assertEquals("http://127.0.0.1:18080/media/v2.mp4", video.getVideoURIString());
        // START shows that playback began on the click. The URI is the server's media path for v2.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals(View.GONE, feed.getChildAt(1).findViewById(R.id.video_hint).getVisibility());
        assertEquals(View.GONE, feed.getChildAt(0).findViewById(R.id.video_hint).getVisibility());

        // The gold is read before the claim so the check is a difference: 250 before the claim
        // must become 350 after, matching the "领取100金币红包" label.
        int gold = LocalApiServer.user(token).getIntValue("current_gold");
        click(details, R.id.tv_red_packet);
        // The packet is hidden only after the claim reply arrives, so hiding is awaited before the
        // toast and gold are asserted.
        LocalApi.waitFor(() -> packet.getVisibility() == View.GONE);
        assertEquals("红包领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals(gold + 100, LocalApiServer.user(token).getIntValue("current_gold"));
    }

    /** The video feed's ad helpers: an ad before every video from the start, and a draw ad with no fill reports an error. */
    @Test
    public void feedAdsEveryPlaceAndNoFill() {
        List<ListBean> page = Arrays.asList(new ListBean(), new ListBean(), new ListBean());
        List<Object> feed = new ArrayList<>(page);
        // Three page items become five entries, with page items 1 and 2 at indices 2 and 4. That
        // places one inserted entry just before each of them.
        ADUtils.insertAD(feed, page, 1, 1);
        assertEquals(5, feed.size());
        assertSame(page.get(1), feed.get(2));
        assertSame(page.get(2), feed.get(4));

        // A one-element array lets the anonymous listener record the callback, since a captured
        // local could not be reassigned.
        boolean[] error = {false};
        // noFill is static and shared by every test in the JVM, so it is reset in finally even
        // when loadDrawAd throws.
        TTAdNative.noFill = true;
        try {
            PangolinAdUtils.loadDrawAd(0, "draw", RuntimeEnvironment.getApplication(), new PangolinAdUtils.DrawAdLisener() {
                public void error() {
                    error[0] = true;
                }

                public void getData(TTDrawFeedAd data) {
                }
            });
        } finally {
            TTAdNative.noFill = false;
        }
        // The error is asserted without waiting, so the test relies on error() being called before
        // loadDrawAd returns.
        assertTrue(error[0]);
    }
}
