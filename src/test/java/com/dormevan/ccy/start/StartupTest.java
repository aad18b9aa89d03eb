/*
 * Walks the start-up path from the splash activity. It covers the consent dialog and its agreement
 * link, the permission dialog and the system prompt behind it, the config saved from the server,
 * the splash ad, and a check that exactly one next screen opens. Each test builds activities with
 * Robolectric and moves the main looper by hand, so timers fire only when a test advances time.
 * The helpers take the latest dialog and click its buttons by id.
 */
package com.dormevan.ccy.start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dormevan.ccy.LocalApi;
import com.dormevan.ccy.R;
import com.dormevan.ccy.ui.main.activity.LoginActivityCy;
import com.dormevan.ccy.ui.main.activity.MainActivityCy;
import com.dormevan.ccy.ui.main.activity.SplashActivity;
import com.dormevan.ccy.ui.usercenter.activity.UserLoadH5Activity;
import com.dormevan.ccy.utils.SPUtils;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;
import com.dormevan.ccy.widget.UserProtocolDialog;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Issue 7: the start-up path from the launcher activity, steps 1-4. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    /**
     * These are the three permissions the prompt must request, in this order. Granting them before
     * setup skips the permission dialog in steps 3 and 4.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION};
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        LocalApi.fresh();
    }

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void step1_consentDialog() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // setup() alone puts up the consent dialog, before any user action.
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent instanceof UserProtocolDialog && consent.isShowing());

        // The first clickable span in the message is the agreement link. Clicking it starts the
        // web page activity with its address in webview_url.
        TextView message = consent.findViewById(R.id.protocol_message);
        ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class)[0].onClick(message);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("http://web.example/agreement/yonghuxieyi.html", intent.getStringExtra("webview_url"));
        // The splash is paused by hand while the page is on top, and resumed only after the page's
        // back button has finished it.
        splash.pause();
        UserLoadH5Activity page = Robolectric.buildActivity(UserLoadH5Activity.class, intent).setup().get();
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        page.findViewById(R.id.img_back).performClick();
        assertTrue(page.isFinishing());
        splash.resume();
        // The dialog survives the round trip: it is still showing and still the latest, so
        // resuming created no second dialog.
        assertTrue(consent.isShowing());
        assertSame(consent, ShadowDialog.getLatestDialog());

        // Refusing closes the dialog and the splash, starts nothing, and leaves isFirstIn at its
        // default, so the next start asks again.
        consent.findViewById(R.id.protocol_no).performClick();
        assertFalse(consent.isShowing());
        assertTrue(splash.get().isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(SPUtils.getBoolean(app, "isFirstIn", true));

        // A fresh splash shows consent again. Agreeing clears isFirstIn, so the splash after it
        // goes straight to the permission dialog.
        Robolectric.buildActivity(SplashActivity.class).setup();
        agree();
        assertFalse(SPUtils.getBoolean(app, "isFirstIn", true));
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(permissionText().contains("电话"));
    }

    @Test
    public void step2_permissions() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        agree();
        String text = permissionText();
        // The dialog names all three groups while none of them is granted.
        assertTrue(text.contains("电话") && text.contains("存储") && text.contains("位置"));

        // Denying brings the permission dialog back and loads nothing into the ad container.
        answerPermissions(splash, false);
        assertTrue(permissionText().contains("电话"));
        assertEquals(0, splashAd(splash).getChildCount());

        // Granting closes the dialog, and the ad container then holds a text view reading AD.
        answerPermissions(splash, true);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("AD", ((TextView) splashAd(splash).getChildAt(0)).getText().toString());
    }

    @Test
    public void step3_systemConfigAndSplashAd() {
        // Permissions are granted up front, and the wait below shows that the config is saved
        // before consent is even answered.
        shadowOf(app).grantPermissions(PERMISSIONS);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        ImplPreferencesHelper prefs = new ImplPreferencesHelper();
        // The saved QQ value is polled because the answer lands asynchronously. Once it matches,
        // the other fields of the same answer are checked.
        LocalApi.waitFor(() -> "800012345".equals(prefs.getQQ()));
        assertEquals("0", prefs.getIsAudit());
        assertEquals("ccy_kefu", prefs.getWechat());
        assertEquals("http://127.0.0.1:18080/download", prefs.getShareUrl());
        assertEquals("5000001", prefs.getCsjAppId());
        assertEquals("YOUR_CSJ_COLDSTART_CODE_ID", prefs.getSplashId());
        assertEquals("945000001", prefs.getFeedCodeId());
        assertEquals("945000002", prefs.getPgErrorCodeId());
        agree();
        assertEquals("AD", ((TextView) splashAd(splash).getChildAt(0)).getText().toString());
        // After the splash finishes, the recorded start is cleared so the later assertion sees
        // only the second start's intent.
        LocalApi.waitFor(splash.get()::isFinishing); // the first start's 1.5 s timer
        shadowOf(app).clearNextStartedActivities();

        // a later start: skip shows after 1 s and works from 2 s
        splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The skip view is hidden at first, shown but disabled after 1 s of looper time, and
        // enabled at 2 s. Clicking it then opens the login screen, since no one is logged in.
        View skip = splash.get().findViewById(R.id.mSkip);
        assertFalse(skip.isShown());
        idleFor(1000);
        assertTrue(skip.isShown() && !skip.isEnabled());
        idleFor(1000);
        assertTrue(skip.isEnabled());
        skip.performClick();
        assertTrue(splash.get().isFinishing());
        assertEquals(LoginActivityCy.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void step4_oneScreenOpens() {
        shadowOf(app).grantPermissions(PERMISSIONS);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        LocalApi.waitFor(() -> "800012345".equals(new ImplPreferencesHelper().getQQ()));
        agree();
        LocalApi.waitFor(splash.get()::isFinishing); // the first start's timer; then the countdown, the ad, skip
        assertOnlyScreen(splash, LoginActivityCy.class);

        LocalApi.login();
        splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // 4900 ms followed by 100 ms brackets the 5 s limit: the splash is still open at 4.9 s and
        // finishing at exactly 5.0 s.
        idleFor(4900);
        assertFalse(splash.get().isFinishing());
        idleFor(100); // the ad's time is over
        assertTrue(splash.get().isFinishing());
        assertOnlyScreen(splash, MainActivityCy.class);

        splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Pausing and then resuming finishes the splash at once.
        splash.pause().resume(); // back from the ad's page
        assertTrue(splash.get().isFinishing());
    }

    /** The other triggers fire too (countdown end, ad time-over, skip): still only one screen opens. */
    private void assertOnlyScreen(ActivityController<SplashActivity> splash, Class<? extends Activity> screen) {
        // 10 s lets every pending timer fire, and the skip click adds a last trigger. Exactly one
        // intent must have been started, and the screen built from it must stay open.
        idleFor(10_000);
        splash.get().findViewById(R.id.mSkip).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(Robolectric.buildActivity(screen, next).setup().get().isFinishing());
    }

    private void agree() {
        // This clicks the agree button of the latest dialog, so the consent dialog must be the
        // latest one when it is called.
        ShadowDialog.getLatestDialog().findViewById(R.id.protocol_yes).performClick();
    }

    /**
     * Asserts that the latest dialog is showing and returns the text of its content view.
     */
    private static String permissionText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(R.id.content)).getText().toString();
    }

    private static FrameLayout splashAd(ActivityController<SplashActivity> splash) {
        return splash.get().findViewById(R.id.splash_container);
    }

    /** 去授权, then the system's prompt (AndPermission's PermissionActivity) answered as the user chooses. */
    private void answerPermissions(ActivityController<SplashActivity> splash, boolean grant) {
        // btnOk must start AndPermission's PermissionActivity. The prompt must ask for exactly
        // PERMISSIONS in order, and the answer gives one result per permission, all granted or all
        // denied.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), intent.getComponent().getClassName());
        splash.pause();
        PermissionActivity prompt = Robolectric.buildActivity(PermissionActivity.class, intent).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(prompt).getLastRequestedPermission();
        assertArrayEquals(PERMISSIONS, asked.requestedPermissions);
        // A grant also updates the shadow application, so later permission checks agree with the
        // result array.
        if (grant) shadowOf(app).grantPermissions(PERMISSIONS);
        int result = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        prompt.onRequestPermissionsResult(asked.requestCode, PERMISSIONS, new int[]{result, result, result});
        // 300 ms lets the prompt finish before the splash is resumed.
        idleFor(300);
        assertTrue(prompt.isFinishing());
        splash.resume();
    }

    /**
     * Moves the main looper's clock forward by ms and runs every task that falls due in that span.
     */
    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
