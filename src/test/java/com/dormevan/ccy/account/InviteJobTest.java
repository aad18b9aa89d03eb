/*
 * Robolectric test of entering an inviter's code. It creates a second user, logs the main one in,
 * then tries an empty code, the user's own code and the other user's code. A code is the userid
 * the server holds for a user. Success finishes the screen and stores the other id under recommed.
 */
package com.dormevan.ccy.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.dormevan.ccy.LocalApi;
import com.dormevan.ccy.R;
import com.dormevan.ccy.ui.main.activity.InputInviteActivityCy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import localapi.LocalApiServer;

/** Job 6: enter an inviter's code. */
@RunWith(RobolectricTestRunner.class)
public class InviteJobTest {
    static final String OTHER = "13900139000";

    @Before
    public void setUp() {
        LocalApi.fresh();
    }

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void enterInviterCode() {
        // OTHER logs in on the server only, so its userid exists. The later no-argument login
        // stores the main user's token for the screen.
        LocalApi.login(OTHER);
        LocalApi.login();
        String own = LocalApiServer.user(LocalApi.PHONE).getString("userid");
        String other = LocalApiServer.user(OTHER).getString("userid");
        InputInviteActivityCy a = Robolectric.buildActivity(InputInviteActivityCy.class).setup().get();
        EditText code = a.findViewById(R.id.et_invite);

        a.findViewById(R.id.iv_submit).performClick();
        // No wait is needed, because the empty case is refused without an answer from the server.
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());

        code.setText(own);
        a.findViewById(R.id.iv_submit).performClick();
        LocalApi.waitFor(() -> "不能填写自己的邀请码".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());

        code.setText(other);
        a.findViewById(R.id.iv_submit).performClick();
        LocalApi.waitFor(a::isFinishing);
        assertEquals(other, LocalApiServer.user(LocalApi.PHONE).getString("recommed"));
    }
}
