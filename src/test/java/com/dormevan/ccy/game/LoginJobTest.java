/*
 * Walks the phone and SMS code login on a fresh server with no user logged in. An empty phone is
 * refused before any code is sent, a sent code disables the send button, a wrong code leaves the
 * screen open, and the right one opens home and stores phone and token. It ends by checking that
 * back leaves a login screen.
 */
package com.dormevan.ccy.game;

import static com.dormevan.ccy.game.Ui.assertOpened;
import static com.dormevan.ccy.game.Ui.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.widget.EditText;

import com.dormevan.ccy.LocalApi;
import com.dormevan.ccy.R;
import com.dormevan.ccy.ui.main.activity.LoginActivityCy;
import com.dormevan.ccy.ui.main.activity.MainActivityCy;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import localapi.LocalApiServer;

/** Job 1: log in by phone and SMS code. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    @After
    public void idle() {
        Ui.idle(Duration.ZERO);
    }

    @Test
    public void codeThenLoginOpensHome() {
        LocalApi.fresh();
        LoginActivityCy login = Robolectric.buildActivity(LoginActivityCy.class).setup().get();
        EditText phone = login.findViewById(R.id.bind_phone_et);
        EditText code = login.findViewById(R.id.input_code_et);

        tap(login.findViewById(R.id.tv_verify));
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        // The refusal comes before any request, so the server holds no code for the phone.
        assertNull(LocalApiServer.smsCode(LocalApi.PHONE));

        phone.setText(LocalApi.PHONE);
        tap(login.findViewById(R.id.tv_verify));
        LocalApi.waitFor(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.findViewById(R.id.tv_verify).isEnabled());
        String sent = LocalApiServer.smsCode(LocalApi.PHONE);

        // Picks a code sure to differ from the sent one: 111111 if the server sent 000000, else
        // 000000.
        code.setText("000000".equals(sent) ? "111111" : "000000");
        tap(login.findViewById(R.id.next_tv));
        LocalApi.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // A failed login starts no other screen.
        assertNull(shadowOf(login).getNextStartedActivity());

        code.setText(sent);
        tap(login.findViewById(R.id.next_tv));
        LocalApi.waitFor(login::isFinishing);
        assertOpened(login, MainActivityCy.class);
        ImplPreferencesHelper prefs = new ImplPreferencesHelper();
        assertEquals(LocalApi.PHONE, prefs.getPhoneNum());
        assertTrue(prefs.getToken().length() > 0);
        // The stored token names the same user on the server.
        assertEquals(LocalApi.PHONE, LocalApiServer.user(prefs.getToken()).getString("phone"));

        LoginActivityCy again = Robolectric.buildActivity(LoginActivityCy.class).setup().get();
        // Back is sent as a down and up pair, as a key press delivers it.
        again.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        again.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(again.isFinishing());
    }
}
