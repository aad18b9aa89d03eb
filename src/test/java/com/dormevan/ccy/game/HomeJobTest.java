/*
 * Checks the home screen against the local server: the gold and stage header, which of the two
 * withdraw views shows, the entries that open the challenge, user center and quiz, and the update
 * offer that follows the version the server names. The first test plays one quiz round on a quiz
 * screen built from the intent home started, then resumes home to show the header refreshing on
 * resume. The update test builds home twice under different version settings and follows the
 * accepted offer to the install intent.
 */
package com.dormevan.ccy.game;

import static com.dormevan.ccy.game.Ui.assertOpened;
import static com.dormevan.ccy.game.Ui.tap;
import static com.dormevan.ccy.game.Ui.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dormevan.ccy.LocalApi;
import com.dormevan.ccy.R;
import com.dormevan.ccy.ui.main.activity.CcyActivity;
import com.dormevan.ccy.ui.main.activity.CyGameActivity;
import com.dormevan.ccy.ui.main.activity.MainActivityCy;
import com.dormevan.ccy.ui.main.activity.UserCenterActivityCy;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;

import localapi.LocalApiServer;

/** Job 2: home. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    @After
    public void idle() {
        Ui.idle(Duration.ZERO);
    }

    @Test
    public void showsGoldAndStageOnEveryResumeAndOpensTheGames() throws IOException {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Ui.loggedIn(false);
        // Given before home is built so its first load shows 1200.
        LocalApiServer.giveGold(LocalApi.PHONE, 1200);
        ActivityController<MainActivityCy> c = Robolectric.buildActivity(MainActivityCy.class).setup();
        MainActivityCy home = c.get();
        LocalApi.waitFor(() -> "1200".equals(text(home, R.id.tv_gold)));
        // system names the installed version: its update URL is kept as the share URL, no update offered
        LocalApi.waitFor(() -> !new ImplPreferencesHelper().getShareUrl().isEmpty());
        // No update dialog came up, since the server names the installed version.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_withdraw1).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.iv_withdraw2).getVisibility());

        // Each assertOpened consumes the next started intent, so the checks must follow the order
        // of the taps.
        tap(home.findViewById(R.id.frame_cygame));
        assertOpened(home, CyGameActivity.class);
        tap(home.findViewById(R.id.line_userc));
        assertOpened(home, UserCenterActivityCy.class);

        // a round of the quiz, then back home: the header follows
        tap(home.findViewById(R.id.iv_ccy));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(CcyActivity.class.getName(), intent.getComponent().getClassName());
        // Paused first so the resume below runs home's resume path, as coming back from the quiz
        // would.
        c.pause();
        CcyActivity quiz = Robolectric.buildActivity(CcyActivity.class, intent).setup().get();
        // Answers stage 1 right with the quiz test's helpers.
        tap(QuizJobTest.option(quiz, QuizJobTest.question(quiz, 1), true));
        LocalApi.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        tap(quiz.findViewById(R.id.iv_home));
        c.resume();
        // 1200 plus the 300 the first stage pays gives 1500, and the stage moves from 1 to 2.
        LocalApi.waitFor(() -> "1500".equals(text(home, R.id.tv_gold)));
        assertEquals("2", text(home, R.id.tv_stage));
    }

    @Test
    public void offersTheUpdateWhenSystemNamesAnotherVersion() throws IOException {
        Ui.loggedIn(false);
        // Version 1.0.2 with second value 1: the offer can be put off.
        LocalApiServer.setVersion("1.0.2", "1");
        Robolectric.buildActivity(MainActivityCy.class).setup();
        LocalApi.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(text(offer, R.id.update_title).contains("1.0.2"));
        assertEquals(View.VISIBLE, offer.findViewById(R.id.update_later).getVisibility());
        tap(offer.findViewById(R.id.update_later));
        assertFalse(offer.isShowing());

        // Same version with second value 2: the offer has no later button and cannot be cancelled.
        LocalApiServer.setVersion("1.0.2", "2");
        MainActivityCy home = Robolectric.buildActivity(MainActivityCy.class).setup().get();
        // Waits until a dialog other than the first offer is the latest one.
        LocalApi.waitFor(() -> ShadowDialog.getLatestDialog() != offer);
        Dialog forced = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, forced.findViewById(R.id.update_later).getVisibility());
        assertFalse(shadowOf(forced).isCancelable());

        // accepted: the package that system's updateUrl names is downloaded and offered for install
        tap(forced.findViewById(R.id.update_now));
        LocalApi.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent install = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        try (InputStream shipped = LocalApiServer.class.getClassLoader().getResourceAsStream("update.apk")) {
            // The downloaded file, read through the intent's content URI, must match the packaged
            // update.apk byte for byte.
            assertArrayEquals(shipped.readAllBytes(), home.getContentResolver().openInputStream(install.getData()).readAllBytes());
        }
    }

    @Test
    public void auditModeShowsTheWithdrawTextInsteadOfThePicture() {
        Ui.loggedIn(true);
        MainActivityCy home = Robolectric.buildActivity(MainActivityCy.class).setup().get();
        assertEquals(View.GONE, home.findViewById(R.id.iv_withdraw1).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_withdraw2).getVisibility());
    }
}
