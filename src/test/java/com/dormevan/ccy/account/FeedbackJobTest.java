/*
 * Robolectric test of the feedback screen with a logged-in user. An empty submit must be refused
 * with a toast. A filled one must finish the screen and reach the server as the user's first
 * feedback remark.
 */
package com.dormevan.ccy.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.dormevan.ccy.LocalApi;
import com.dormevan.ccy.R;
import com.dormevan.ccy.ui.main.activity.FeedBackActivityCy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import localapi.LocalApiServer;

/** Job 11: send feedback. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackJobTest {

    @Before
    public void setUp() {
        LocalApi.fresh();
        LocalApi.login();
    }

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sendFeedback() {
        FeedBackActivityCy a = Robolectric.buildActivity(FeedBackActivityCy.class).setup().get();
        a.findViewById(R.id.rel_feedback).performClick();
        // The empty check needs no server answer, so idling once is enough to see the toast.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        ((EditText) a.findViewById(R.id.et_feedback)).setText("题目再多一些");
        a.findViewById(R.id.rel_feedback).performClick();
        // Success depends on the server's answer, so the test waits on isFinishing instead of
        // idling once.
        LocalApi.waitFor(a::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        assertEquals("题目再多一些", LocalApiServer.user(LocalApi.PHONE).getJSONArray("feedback").getJSONObject(0).getString("remark"));
    }
}
