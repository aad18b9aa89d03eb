/*
 * Tests the user center, reached the way a user does: open builds home, waits for the share URL it
 * stores, taps the user-center entry and builds that screen from the started intent. The profile
 * test checks gold, invite code, the invite card's QR, the clipboard copy, the shared PNG and the
 * entries; the audit test checks the experience label and a plain-text share. share goes through
 * the invite dialog's more target and unwraps the chooser's inner intent; qr and the PNG check
 * both decode QR codes with WebLinkActionsTest.qrText.
 */
package com.dormevan.ccy.game;

import static com.dormevan.ccy.game.Ui.assertOpened;
import static com.dormevan.ccy.game.Ui.tap;
import static com.dormevan.ccy.game.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.dormevan.ccy.LocalApi;
import com.dormevan.ccy.R;
import com.dormevan.ccy.ui.main.activity.InputInviteActivityCy;
import com.dormevan.ccy.ui.main.activity.MainActivityCy;
import com.dormevan.ccy.ui.main.activity.SettingActivityCy;
import com.dormevan.ccy.ui.main.activity.UserCenterActivityCy;
import com.dormevan.ccy.ui.main.activity.WithDrawActivityCy;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;
import com.dormevan.ccy.web.WebLinkActionsTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import localapi.LocalApiServer;

/** Job 5: the user center. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterJobTest {

    @After
    public void idle() {
        Ui.idle(Duration.ZERO);
    }

    /** Home (which keeps the share URL from GET system), then its user-center entry. */
    static UserCenterActivityCy open() {
        MainActivityCy home = Robolectric.buildActivity(MainActivityCy.class).setup().get();
        // The stored share URL is what the QR checks compare against, so it must be in place
        // first.
        LocalApi.waitFor(() -> !new ImplPreferencesHelper().getShareUrl().isEmpty());
        tap(home.findViewById(R.id.line_userc));
        Intent intent = shadowOf(home).getNextStartedActivity();
        UserCenterActivityCy me = Robolectric.buildActivity(UserCenterActivityCy.class, intent).setup().get();
        // The screen counts as loaded once the profile shows the masked phone.
        LocalApi.waitFor(() -> text(me, R.id.tv_phone).equals("138****8000"));
        return me;
    }

    /** The invite sharing dialog's "more" target: the share intent handed to the system chooser. */
    static Intent share(UserCenterActivityCy me) {
        tap(me.findViewById(R.id.line_invitefriend));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tap(dialog.findViewById(R.id.share_more));
        // The started activity is the chooser; the share intent itself is its EXTRA_INTENT.
        return shadowOf(me).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    }

    static String qr(ImageView view) throws Exception {
        // Assumes the image view holds a BitmapDrawable; the QR text is decoded from its bitmap.
        return WebLinkActionsTest.qrText(((BitmapDrawable) view.getDrawable()).getBitmap());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void profileCopyInviteCardAndEntries() throws Exception {
        Ui.loggedIn(false);
        // A fresh user given 800, the amount the profile must show.
        LocalApiServer.giveGold(LocalApi.PHONE, 800);
        String userid = LocalApiServer.user(LocalApi.PHONE).getString("userid");
        UserCenterActivityCy me = open();
        assertEquals("我的金币：", text(me, R.id.tv_goldname));
        assertEquals("800", text(me, R.id.tv_gold));
        assertEquals("邀请码：" + userid, text(me, R.id.tv_invitecode));
        View card = me.findViewById(R.id.invite_view);
        assertEquals("我的邀请码：" + userid, text(card, R.id.tv_invitecode));
        assertEquals("Hi，我是138****8000", text(card, R.id.tv_name));
        assertEquals(new ImplPreferencesHelper().getShareUrl(), qr(card.findViewById(R.id.iv_code)));

        tap(me.findViewById(R.id.iv_copy));
        ClipboardManager clip = (ClipboardManager) me.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the bare user id on the clipboard, without the label the profile shows.
        assertEquals(userid, clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        Intent sent = share(me);
        assertEquals("image/png", sent.getType());
        Uri image = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared PNG is read back through its content URI, and its QR must hold the same URL
        // as the card.
        Bitmap picture = BitmapFactory.decodeStream(me.getContentResolver().openInputStream(image));
        assertEquals(new ImplPreferencesHelper().getShareUrl(), WebLinkActionsTest.qrText(picture));

        // Each entry's intent is consumed in turn, so taps and checks go in pairs.
        tap(me.findViewById(R.id.iv_setting));
        assertOpened(me, SettingActivityCy.class);
        tap(me.findViewById(R.id.line_invite));
        assertOpened(me, InputInviteActivityCy.class);
        tap(me.findViewById(R.id.iv_tx));
        assertOpened(me, WithDrawActivityCy.class);
    }

    @Test
    public void auditModeShowsExperienceAndSharesThePlainAppLink() {
        Ui.loggedIn(true);
        UserCenterActivityCy me = open();
        assertEquals("我的经验值：", text(me, R.id.tv_goldname));
        assertEquals(View.GONE, me.findViewById(R.id.iv_tx).getVisibility());
        Intent sent = share(me);
        assertEquals("text/plain", sent.getType());
        // In audit mode the share is plain text holding an https link and ending with .jpeg.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("上千关卡等你来挑战哦\nhttps://"));
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith(".jpeg"));
    }
}
