package com.dormevan.ccy.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dormevan.ccy.LocalApi;
import com.dormevan.ccy.R;
import com.dormevan.ccy.hotfix.ApplicationDelegate;
import com.dormevan.ccy.ui.main.bean.AdsConfigBean;
import com.dormevan.ccy.ui.main.activity.CoinDetailActivity;
import com.dormevan.ccy.ui.main.activity.LoginActivity;
import com.dormevan.ccy.ui.usercenter.activity.UserLoadH5Activity;
import com.dormevan.ccy.utils.event.RefreshUIEvent;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import localapi.LocalApiServer;

/** The link actions of the app's web page (U24–U34): each link is handed to the page's client as the WebView would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebLinkActionsTest {
    UserLoadH5Activity page;
    WebView web;
    /**
     * JUnit makes a new instance for each test, so this list only holds events from the current
     * test.
     */
    final List<RefreshUIEvent> events = new ArrayList<>();

    @Before
    public void setUp() {
        LocalApi.fresh();
        Intent intent = new Intent().putExtra("webview_url", "file:///android_asset/scheme.html");
        page = Robolectric.buildActivity(UserLoadH5Activity.class, intent).setup().get();
        web = (WebView) page.getSupportFragmentManager().findFragmentById(R.id.web_container).getView();
        // Registration comes after the activity is built, so events posted while the page was
        // being set up are not collected.
        EventBus.getDefault().register(this);
    }

    @After
    public void idle() {
        // The default bus is shared by all tests, so this instance leaves it before the next test
        // registers its own.
        EventBus.getDefault().unregister(this);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Subscribe
    public void onRefresh(RefreshUIEvent event) {
        events.add(event);
    }

    /**
     * Builds a main-frame GET request carrying a user gesture and no redirect, as the WebView
     * would for a tap. It returns whether the client claimed the link and idles the main looper so
     * work the link posted has run.
     */
    private boolean tap(String link) {
        boolean handled = shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(link); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return handled;
    }

    private String js() {
        // The app answers the page by loading javascript: URLs, so the last loaded URL is the
        // latest callback the page received.
        return shadowOf(web).getLastLoadedUrl();
    }

    private int task(String token, String id) {
        // Reads the task's state from the account's "tasks" object; an id that is absent reads as
        // 0.
        return LocalApiServer.user(token).getJSONObject("tasks").getIntValue(id);
    }

    /**
     * Returns the dialog it clicked in, so callers can wait for a different latest dialog to
     * replace it.
     */
    private Dialog click(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void rqImageSendsTheInviteQrToThePage() throws Exception {
        new ImplPreferencesHelper().setCustomerId("100001");
        assertTrue(tap("ccy://app/rqImage?share_url=http%3A%2F%2Fshare.example%2Finvite"));
        assertTrue(js().startsWith("javascript:setQrImg({"));
        // Strips "javascript:setQrImg(" and the closing parenthesis to leave a JSON object, whose
        // rqImage field holds a Base64 PNG.
        String base64 = JSON.parseObject(js().substring("javascript:setQrImg(".length(), js().length() - 1)).getString("rqImage");
        byte[] png = Base64.decode(base64, Base64.DEFAULT);
        Bitmap qr = BitmapFactory.decodeByteArray(png, 0, png.length);
        // The customer ID goes into the invite link as uid, and this path adds source=2. The
        // poster share below adds source=1.
        assertEquals("http://share.example/invite?uid=100001&source=2", qrText(qr));
    }

    /** The text of the one QR code in the picture. */
    public static String qrText(Bitmap picture) throws Exception {
        int[] pixels = new int[picture.getWidth() * picture.getHeight()];
        picture.getPixels(pixels, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(picture.getWidth(), picture.getHeight(), pixels)))).getText();
    }

    @Test
    public void invitePosterIsSharedAsAnImageWithTheQr() throws Exception {
        new ImplPreferencesHelper().setCustomerId("100001");
        assertTrue(tap("ccy://app/inviteFriend/share?share_url=http%3A%2F%2Fshare.example%2Finvite"));
        click(R.id.share_more);
        Intent chooser = shadowOf(page).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image is served through the app's file provider authority.
        assertTrue(image.toString().startsWith("content://com.dormevan.ccy.fileprovider/"));
        Bitmap poster = BitmapFactory.decodeStream(page.getContentResolver().openInputStream(image));
        assertEquals("http://share.example/invite?uid=100001&source=1", qrText(poster));
    }

    @Test
    public void dailyShareFinishesTheTaskWhenLeavingForWeChat() {
        String token = LocalApi.login();
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Registering a package with this name makes the share path find its target installed.
        shadowOf(page.getPackageManager()).installPackage(wechat);
        assertTrue(tap("ccy://app/share?title=%E4%B8%80%E8%B5%B7%E7%8C%9C&content=%E5%BF%AB%E6%9D%A5"
                + "&share_url=http%3A%2F%2Fshare.example%2Finvite&is_share_image=0&share_dialog_title=%E5%88%86%E4%BA%AB%E5%88%B0&taskId=3"));
        assertEquals("分享到", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.share_title)).getText().toString());
        // Task 3 is at state 1 before the share and must reach 2 after it.
        assertEquals(1, task(token, "3"));
        click(R.id.share_wechat);
        Intent send = shadowOf(page).getNextStartedActivity();
        assertEquals("com.tencent.mm", send.getPackage());
        // With is_share_image=0 the share is plain text: title, content and URL joined by
        // newlines, with a trailing slash added to the URL.
        assertEquals("一起猜\n快来\nhttp://share.example/invite/", send.getStringExtra(Intent.EXTRA_TEXT));
        // The refresh callback is loaded only after the server has recorded the task, which is why
        // the state check follows the wait.
        LocalApi.waitFor(() -> "javascript:refresh()".equals(js()));
        assertEquals(2, task(token, "3"));
    }

    @Test
    public void rewardVideoWithoutAdCodeCallsBackWithTheLinkParams() {
        // need_login=1 passes because the login flag is set. With no ad code configured the
        // callback comes at once and echoes only taskId and coin.
        new ImplPreferencesHelper().setWxLoginSuccess(true);
        assertTrue(tap("ccy://app/rewardVideo?taskId=2&coin=50&need_login=1"));
        assertEquals("javascript:videoCallBack({\"taskId\":\"2\",\"coin\":\"50\"})", js());
    }

    @Test
    public void rewardVideoWithAdCodePlaysTheVideoThenCallsBack() {
        AdsConfigBean.DataBean slot = new AdsConfigBean.DataBean();
        slot.setCodeId("csj-9");
        HashMap<String, AdsConfigBean.DataBean> config = new HashMap<>();
        config.put("9", slot);
        // ApplicationDelegate holds this config for the whole JVM, so it is cleared in finally
        // even if the tap throws.
        ApplicationDelegate.getInstance().getAdsConfigBean().setData(config);
        try {
            assertTrue(tap("ccy://app/rewardVideo?taskId=2&coin=50"));
        } finally {
            ApplicationDelegate.getInstance().getAdsConfigBean().setData(null);
        }
        assertEquals("看完视频即可领取双倍奖励", ShadowToast.getTextOfLatestToast());
        assertEquals("javascript:videoCallBack({\"taskId\":\"2\",\"coin\":\"50\"})", js());
    }

    @Test
    public void rewardPopShowsNothing() {
        // Both the double and the single variant are claimed by the client, yet neither opens a
        // dialog or an activity.
        assertTrue(tap("ccy://app/rewardPop?totalCoin=1000&coin=50&isDouble=1&taskId=2"));
        assertTrue(tap("ccy://app/rewardPop?totalCoin=1000&coin=50&isDouble=0"));
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void redPackageOpensAndClaimsTheTaskGold() {
        String token = LocalApi.login();
        int gold = LocalApiServer.user(token).getIntValue("current_gold");
        assertTrue(tap("ccy://app/redPackage"));
        LocalApi.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // The dialog that was clicked is kept so the wait below can tell the result dialog apart
        // from it.
        Dialog closed = click(R.id.vOpen);
        LocalApi.waitFor(() -> ShadowDialog.getLatestDialog() != closed);
        assertEquals("1888", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvCoin)).getText().toString());
        assertEquals("javascript:refresh()", js());
        // Opening the red package moves task 1 to state 3 and adds the 1888 gold shown in the
        // result dialog.
        assertEquals(3, task(token, "1"));
        assertEquals(gold + 1888, LocalApiServer.user(token).getIntValue("current_gold"));
    }

    @Test
    public void linkNeedingLoginOpensLoginWhenNotLoggedInWithWeChat() {
        // After fresh() no login flag is set, so a link with need_login=1 opens the login screen
        // and never reaches the red package dialog.
        assertTrue(tap("ccy://app/redPackage?need_login=1"));
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void closeOpensTheTargetRefreshesAndFinishes() {
        // The target is encoded so its own scheme and path survive inside the query. Close starts
        // the target for a result, posts event code 3 and finishes the page.
        assertTrue(tap("ccy://app/close?isRefresh=1&target=" + Uri.encode("ccy://app/coinDetail")));
        assertEquals(CoinDetailActivity.class.getName(), shadowOf(page).getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertEquals(3, events.get(0).getCode());
        assertTrue(page.isFinishing());
    }

    @Test
    public void downloadUrlDownloadsTheAppThenFinishesTheTask() throws Exception {
        String token = LocalApi.login();
        // Port 0 lets the system choose a free port, which is read back to build the download URL.
        HttpServer files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/game.apk", ex -> {
            ex.sendResponseHeaders(200, 4);
            ex.getResponseBody().write(new byte[]{'P', 'K', 3, 4});
            ex.close();
        });
        files.start();
        try {
            String url = "http://127.0.0.1:" + files.getAddress().getPort() + "/game.apk";
            assertTrue(tap("ccy://app/downloadUrl?taskId=4&url=" + Uri.encode(url)));
            assertEquals("开始下载", ShadowToast.getTextOfLatestToast());
            // A second tap on the same URL while the first download is still running only toasts
            // "正在下载中"; its return value is not checked.
            tap("ccy://app/downloadUrl?taskId=4&url=" + Uri.encode(url));
            assertEquals("正在下载中", ShadowToast.getTextOfLatestToast());
            LocalApi.waitFor(() -> "javascript:refresh()".equals(js()));
            assertEquals(2, task(token, "4"));
            // Once the download finishes, task 4 reaches state 2 and an install intent with the
            // package-archive MIME type is started.
            Intent install = shadowOf(page).getNextStartedActivity();
            assertEquals("application/vnd.android.package-archive", install.getType());
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            files.stop(0);
        }
    }

    @Test
    public void homeLinkFinishesThePageAndSelectsTheTab() {
        assertTrue(tap("ccy://app/home?tabIndex=2"));
        assertTrue(page.isFinishing());
        // The tab index travels as the string "2" in the event's object, with code 7.
        assertEquals(7, events.get(0).getCode());
        assertEquals("2", events.get(0).getObject());
    }

    @Test
    public void otherSchemeLinksOpenTheirPage() {
        assertTrue(tap("ccy://app/web?webview_url=" + Uri.encode("http://h5.example/agreement.html") + "&activity_title=%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE"));
        Intent next = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(UserLoadH5Activity.class.getName(), next.getComponent().getClassName());
        // Building the next page from the started intent shows that activity_title reaches its
        // title bar.
        UserLoadH5Activity agreement = Robolectric.buildActivity(UserLoadH5Activity.class, next).setup().get();
        assertEquals("用户协议", ((TextView) agreement.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void payAndWeChatLinksOpenTheAppOrToastItIsMissing() {
        assertTrue(tap("alipays://platformapi/startapp"));
        assertEquals(Uri.parse("alipays://platformapi/startapp"), shadowOf(page).getNextStartedActivity().getData());
        shadowOf(page.getApplication()).checkActivities(true);
        assertTrue(tap("weixin://"));
        assertEquals(page.getString(R.string.no_wechat_tip), ShadowToast.getTextOfLatestToast());
    }
}
