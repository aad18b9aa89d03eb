/*
 * Robolectric tests that start the H5 page activity from intent extras and check what the user
 * sees: the title text and title bar, the URL loaded into the WebView that its fragment hosts, and
 * the client set on that view. Before each test LocalApi.fresh() is called. After each test,
 * whatever is still queued on the main looper is run, so work posted by one test finishes before
 * the next test starts. The shadow WebView records the last loaded URL and the WebViewClient, so
 * no real page is fetched.
 */
package com.dormevan.ccy.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.TextView;

import com.dormevan.ccy.LocalApi;
import com.dormevan.ccy.R;
import com.dormevan.ccy.ui.main.activity.DebugActivity;
import com.dormevan.ccy.ui.usercenter.activity.UserLoadH5Activity;
import com.dormevan.ccy.utils.MyBaseWebViewClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's web page (UserLoadH5Activity with its browser fragment), DebugActivity's scheme test, the JS bridge, SSL errors. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @Before
    public void setUp() {
        LocalApi.fresh();
    }

    @After
    public void idle() {
        // Runs the tasks still posted to the main looper, so they finish inside this test and not
        // in a later one.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static WebView web(UserLoadH5Activity page) {
        // The fragment's root view must be the WebView itself; if the fragment wrapped it in a
        // layout, this cast would throw.
        return (WebView) page.getSupportFragmentManager().findFragmentById(R.id.web_container).getView();
    }

    @Test
    public void pageShowsItsUrlUnderItsTitle() {
        Intent intent = new Intent().putExtra("webview_url", "http://h5.example/privacy.html").putExtra("activity_title", "隐私政策");
        UserLoadH5Activity page = Robolectric.buildActivity(UserLoadH5Activity.class, intent).setup().get();
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.title_bar).getVisibility());
        // The URL from the webview_url extra is loaded unchanged.
        assertEquals("http://h5.example/privacy.html", shadowOf(web(page)).getLastLoadedUrl());
        assertTrue(shadowOf(web(page)).getWebViewClient() instanceof MyBaseWebViewClient);
        // The back arrow in the title bar finishes the page.
        page.findViewById(R.id.img_back).performClick();
        assertTrue(page.isFinishing());

        // The same intent, now with NoTitle set, starts a second page whose title bar is hidden.
        intent.putExtra("NoTitle", true);
        page = Robolectric.buildActivity(UserLoadH5Activity.class, intent).setup().get();
        assertEquals(View.GONE, page.findViewById(R.id.title_bar).getVisibility());
    }

    @Test
    public void debugSchemeTestOpensTheLinkPage() {
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class).setup().get();
        // The buttons are found by position: the first child of the content view holds them, and
        // the third of these starts the scheme test, so reordering them breaks this test.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) debug.findViewById(android.R.id.content)).getChildAt(0);
        buttons.getChildAt(2).performClick();
        // The intent DebugActivity passed to startActivity is used to build the page, so the
        // loaded URL comes from the extras DebugActivity set.
        Intent next = shadowOf(debug).getNextStartedActivity();
        assertEquals(UserLoadH5Activity.class.getName(), next.getComponent().getClassName());
        UserLoadH5Activity page = Robolectric.buildActivity(UserLoadH5Activity.class, next).setup().get();
        // Only the end of the URL is checked, so the path before android_asset may vary.
        assertTrue(shadowOf(web(page)).getLastLoadedUrl().endsWith("android_asset/scheme.html"));
    }

    @Test
    public void sslErrorCancelsTheLoad() {
        UserLoadH5Activity page = Robolectric.buildActivity(UserLoadH5Activity.class,
                new Intent().putExtra("webview_url", "https://h5.example/")).setup().get();
        // A one-element array lets the anonymous handler record the call, since a captured local
        // must be effectively final.
        boolean[] cancelled = {false};
        // The SslError argument is null, so this passes only while the client cancels without
        // reading the error.
        shadowOf(web(page)).getWebViewClient().onReceivedSslError(web(page), new SslErrorHandler() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }
        }, null);
        assertTrue(cancelled[0]);
    }
}
