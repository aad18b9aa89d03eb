/*
 * Drives the timed idiom challenge screen end to end against the local server. start opens the
 * screen and runs its countdown, option picks the right or wrong answer button by completing the
 * idiom and looking it up in the bank, and pass advances the clock frame by frame. The tests
 * answer ten exams, let the clock run out, and repeat the run in audit mode, checking the dialogs,
 * toasts and the server's user record. start must run before option, slots or any text read, since
 * they all use the game field it sets.
 */
package com.dormevan.ccy.game;

import static com.dormevan.ccy.game.Ui.tap;
import static com.dormevan.ccy.game.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dormevan.ccy.LocalApi;
import com.dormevan.ccy.R;
import com.dormevan.ccy.ui.main.activity.CyGameActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import localapi.LocalApiServer;

/** Job 4: the timed challenge, and its 5-second clock. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeJobTest {
    /**
     * The four character slots of an exam, in reading order; option and slots both read them this
     * way.
     */
    static final int[] SLOTS = {R.id.tv_cy1, R.id.tv_cy2, R.id.tv_cy3, R.id.tv_cy4};
    CyGameActivity game;
    /**
     * The bank's idiom array as JSON text, so a quoted four-character string can be tested for
     * membership with contains.
     */
    String words;

    @Before
    public void setUp() throws IOException {
        // Gives every media source a default info so the screen's sounds can be prepared under
        // Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("idioms.json")) {
            words = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("idioms").toString();
        }
    }

    @After
    public void idle() {
        Ui.idle(Duration.ZERO);
    }

    /** Opens the challenge and lets the 3-2-1 start run; returns the digits it showed. */
    List<String> start() {
        // Unpaused, frame callbacks run on every idle, so the 3-2-1 animations finish without
        // clock time having to pass.
        ShadowChoreographer.setPaused(false);
        game = Robolectric.buildActivity(CyGameActivity.class).setup().get();
        View starter = game.findViewById(R.id.view_startgame);
        List<String> shown = new ArrayList<>();
        // At most 100 rounds of 100 ms, ten seconds of clock, before the loop stops waiting for
        // the starter to hide.
        for (int i = 0; i < 100 && starter.getVisibility() == View.VISIBLE; i++) {
            String digit = text(game, R.id.tv_nums);
            // Records a digit only when it differs from the last one recorded, so 3, 3, 2, 2, 1,
            // Go becomes 3, 2, 1, Go.
            if (shown.isEmpty() || !shown.get(shown.size() - 1).equals(digit)) shown.add(digit);
            // once Go has played, frames (and the exam clock) run only as time passes, not on every idle,
            // as the exams may come before the starter hides
            if (digit.equals("Go") && game.findViewById(R.id.tv_nums).getAnimation() == null) ShadowChoreographer.setPaused(true);
            Ui.idle(Duration.ofMillis(100));
        }
        ShadowChoreographer.setPaused(true);
        LocalApi.waitFor(() -> text(game, R.id.tv_step).equals("1/10"));
        return shown;
    }

    /** The option that makes the four characters an idiom of the bank. */
    View option(boolean right) {
        // Builds a format pattern with %s in the one empty slot, e.g. slots A, empty, C, D give
        // A%sCD.
        StringBuilder blank = new StringBuilder();
        for (int id : SLOTS) blank.append(text(game, id).isEmpty() ? "%s" : text(game, id));
        String left = text(game, R.id.tv_ansleft);
        // Fills the gap with the left answer and asks whether the result is a quoted string in the
        // bank.
        boolean leftRight = words.contains("\"" + String.format(blank.toString(), left) + "\"");
        // Returns the left button when its correctness matches the request, otherwise the right
        // one; this assumes exactly one of the two completes an idiom.
        return game.findViewById(leftRight == right ? R.id.tv_ansleft : R.id.tv_ansright);
    }

    /** Lets time pass frame by frame, as on a phone. */
    static void pass(int millis) {
        // Steps of 16 ms until the total reaches millis, so 4500 runs 282 frames, 4512 ms, and 600
        // runs 38 frames, 608 ms.
        for (int t = 0; t < millis; t += 16) Ui.idle(Duration.ofMillis(16));
    }

    String slots() {
        StringBuilder s = new StringBuilder();
        for (int id : SLOTS) s.append(text(game, id));
        return s.toString();
    }

    @Test
    public void tenExamsAWrongOneWatchedThroughThenDoubled() {
        Ui.loggedIn(false);
        assertEquals(List.of("3", "2", "1", "Go"), start());
        assertEquals("5", text(game, R.id.tv_time));
        for (int k = 1; k <= 10; k++) {
            assertEquals(k + "/10", text(game, R.id.tv_step));
            // Only the fourth exam is answered wrong; every other exam advances straight to the
            // next step.
            if (k != 4) {
                tap(option(true));
                continue;
            }
            // Taken before the wrong tap, so the check below can find this answer's character in
            // the idiom the error shows.
            View right = option(true);
            tap(option(false));
            Dialog error = ShadowDialog.getLatestDialog();
            assertTrue(words.contains("\"" + slots() + "\""));
            assertTrue(slots().contains(((TextView) right).getText()));
            assertEquals(slots(), text(error, R.id.tv_cy1) + text(error, R.id.tv_cy2) + text(error, R.id.tv_cy3) + text(error, R.id.tv_cy4));
            assertFalse(text(error, R.id.tv_explain).isEmpty());
            // Dismissing the error through the double button lets the run go on to the next exam.
            tap(error.findViewById(R.id.iv_double));
            assertFalse(error.isShowing());
        }
        LocalApi.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_jinbi) != null);
        Dialog success = ShadowDialog.getLatestDialog();
        assertEquals("1000", text(success, R.id.tv_gold));
        assertEquals("金币", text(success, R.id.tv_jinbi));
        assertEquals(1, LocalApiServer.user(LocalApi.PHONE).getIntValue("panguan"));

        tap(success.findViewById(R.id.iv_double));
        LocalApi.waitFor(game::isFinishing);
        assertEquals("领取金币成功", ShadowToast.getTextOfLatestToast());
        // A fresh user starts with no gold, so doubling the 1000 reward leaves 2000.
        assertEquals(2000, LocalApiServer.user(LocalApi.PHONE).getIntValue("current_gold"));
    }

    @Test
    public void theClockFillsTheRightCharacterAfterFiveSecondsAndCloseEndsTheRun() {
        Ui.loggedIn(false);
        start();
        tap(option(true));
        // About 4.5 seconds into the second exam the clock shows 1 and no dialog has come up yet.
        pass(4500);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("2/10", text(game, R.id.tv_step));
        assertEquals("1", text(game, R.id.tv_time));
        View right = option(true);
        // Another 608 ms takes the exam past five seconds, 5120 ms in all, and the error dialog
        // appears with the right character filled in.
        pass(600);
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertTrue(words.contains("\"" + slots() + "\""));
        assertTrue(slots().contains(((TextView) right).getText()));
        // Closing instead of doubling ends the whole run, and no cleared challenge is recorded.
        tap(error.findViewById(R.id.iv_close));
        assertTrue(game.isFinishing());
        assertEquals(0, LocalApiServer.user(LocalApi.PHONE).getIntValue("panguan"));
    }

    @Test
    public void auditModeCountsExperienceAndOffersNoVideo() {
        Ui.loggedIn(true);
        start();
        for (int k = 1; k <= 10; k++) tap(option(true));
        LocalApi.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog success = ShadowDialog.getLatestDialog();
        assertEquals("经验", text(success, R.id.tv_jinbi));
        // In audit mode the reward is counted as experience and the double button is hidden, both
        // on success and, below, after a wrong answer.
        assertEquals(View.GONE, success.findViewById(R.id.iv_double).getVisibility());
        tap(success.findViewById(R.id.iv_close));
        assertTrue(game.isFinishing());

        // A second run in the same test, started after the first screen finished.
        start();
        tap(option(false));
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.iv_double).getVisibility());
    }
}
