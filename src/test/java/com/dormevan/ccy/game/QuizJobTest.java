/*
 * Tests the idiom quiz screen against the local server's question bank. The helpers find a
 * question's right idiom by looking its shown explanation up in idioms.json and pick a right or
 * wrong option among the four; HomeJobTest reuses question and option. The tests answer wrong then
 * right, check the reward dialog, its double, the meaning dialog and navigation, then an empty
 * stage, two stages of wrong then right taps, and audit mode. Every MediaPlayer the screen creates
 * is kept in creation order in players, so the music and sounds can be watched.
 */
package com.dormevan.ccy.game;

import static com.dormevan.ccy.game.Ui.assertOpened;
import static com.dormevan.ccy.game.Ui.tap;
import static com.dormevan.ccy.game.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dormevan.ccy.LocalApi;
import com.dormevan.ccy.R;
import com.dormevan.ccy.ui.main.activity.CcyActivity;
import com.dormevan.ccy.ui.main.activity.WithDrawActivityCy;
import com.dormevan.ccy.ui.main.bean.ChengYuListBean;
import com.dormevan.ccy.ui.main.bean.UserInfoBean;
import com.dormevan.ccy.ui.main.widget.CcySuccessGameView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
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

/** Job 3: the idiom quiz. */
@RunWith(RobolectricTestRunner.class)
public class QuizJobTest {
    /**
     * The four option views; the success overlay repeats them under the same ids.
     */
    static final int[] OPTIONS = {R.id.tv_cy1, R.id.tv_cy2, R.id.tv_cy3, R.id.tv_cy4};
    /**
     * Filled by the create listener in creation order; the test takes index 0 as the music and
     * checks that index 1 plays after a wrong tap.
     */
    final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void sounds() {
        // Robolectric's player plays only sources it knows: the placeholder assets are such sources
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Registered before any screen is built so no player is missed.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    @After
    public void idle() {
        Ui.idle(Duration.ZERO);
    }

    /** The idiom of an explanation, from the bank the server asks from. */
    static String wordOf(String explanation) throws IOException {
        try (InputStream in = QuizJobTest.class.getClassLoader().getResourceAsStream("idioms.json")) {
            // Linear search over the bank; the first entry whose explanation matches exactly gives
            // the word.
            for (Object o : JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("idioms")) {
                if (((JSONObject) o).getString("explanation").equals(explanation)) return ((JSONObject) o).getString("word");
            }
        }
        // No entry matched, so the test fails with the explanation as its message.
        throw new AssertionError(explanation);
    }

    /** Waits for the stage's question and gives its right idiom. */
    static String question(CcyActivity quiz, int stage) throws IOException {
        // A stage counts as loaded only when its label matches and an explanation is shown.
        LocalApi.waitFor(() -> ("第" + stage + "关").equals(text(quiz, R.id.tv_state)) && !text(quiz, R.id.tv_explain).isEmpty());
        return wordOf(text(quiz, R.id.tv_explain));
    }

    static View option(CcyActivity quiz, String word, boolean right) {
        for (int id : OPTIONS) {
            // Returns the first option whose text matches the word when right is true, or the
            // first that differs when false; throws if none does.
            if (word.equals(text(quiz, id)) == right) return quiz.findViewById(id);
        }
        throw new AssertionError(word);
    }

    @Test
    public void answerDoubleReadNextAndLeave() throws IOException {
        Ui.loggedIn(false);
        ActivityController<CcyActivity> c = Robolectric.buildActivity(CcyActivity.class).setup();
        CcyActivity quiz = c.get();
        String answer = question(quiz, 1);
        // Pause must stop this player and resume restart it.
        MediaPlayer music = players.get(0);
        assertTrue(music.isPlaying());
        c.pause();
        assertFalse(music.isPlaying());
        c.resume();
        assertTrue(music.isPlaying());
        View overlay = quiz.findViewById(R.id.view_ccysuccess);

        tap(option(quiz, answer, false));
        assertEquals("答案不对哦~", ShadowToast.getTextOfLatestToast());
        assertTrue(players.get(1).isPlaying());
        // A wrong answer keeps the user on stage 1 and the overlay hidden.
        assertEquals(1, LocalApiServer.user(LocalApi.PHONE).getIntValue("stage"));
        assertEquals(View.GONE, overlay.getVisibility());

        tap(option(quiz, answer, true));
        LocalApi.waitFor(() -> overlay.getVisibility() == View.VISIBLE);
        // A fresh user earns 300 for stage 1.
        assertEquals(300, LocalApiServer.user(LocalApi.PHONE).getIntValue("current_gold"));
        assertEquals("300", text(overlay, R.id.tv_gold));
        assertEquals("2", text(overlay, R.id.tv_tl));
        assertEquals("1", text(overlay, R.id.tv_step));
        // The overlay repeats the solved stage's four options in the same order.
        for (int id : OPTIONS) assertEquals(text(quiz, id), text(overlay, id));
        Dialog reward = ShadowDialog.getLatestDialog();
        assertEquals("300", text(reward, R.id.obtain_coin_count));
        assertEquals("300.0≈0.03元", text(reward, R.id.total_coin_count_tv));

        // Doubling adds another 300, so the overlay and the server both show 600.
        tap(reward.findViewById(R.id.coin_double_tv));
        LocalApi.waitFor(() -> "领取金币成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(reward.isShowing());
        assertEquals("600", text(overlay, R.id.tv_gold));
        assertEquals(600, LocalApiServer.user(LocalApi.PHONE).getIntValue("current_gold"));

        tap(overlay.findViewById(R.id.tv_cy2));
        Dialog meaning = ShadowDialog.getLatestDialog();
        assertEquals(text(overlay, R.id.tv_cy2), text(meaning, R.id.tv_word));
        // The meaning dialog names the tapped option, and its explanation maps back to that option
        // in the bank.
        assertEquals(text(overlay, R.id.tv_cy2), wordOf(text(meaning, R.id.tv_explain)));
        tap(meaning.findViewById(R.id.iv_close));

        tap(overlay.findViewById(R.id.iv_withdraw));
        assertOpened(quiz, WithDrawActivityCy.class);
        // Next hides the overlay and loads stage 2, whose idiom differs from stage 1's.
        tap(overlay.findViewById(R.id.iv_next));
        assertEquals(View.GONE, overlay.getVisibility());
        assertFalse(answer.equals(question(quiz, 2)));

        tap(quiz.findViewById(R.id.iv_home));
        assertTrue(quiz.isFinishing());
        // Destroying the screen releases the music, leaving its player in END.
        c.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
    }

    @Test
    public void aStageOfFewerThanFourOptionsLeavesItsSlotsQuiet() {
        Ui.loggedIn(false);
        // Binds a stage with no options and an empty user straight to the overlay; tapping a slot
        // must open no meaning dialog.
        CcySuccessGameView overlay = Robolectric.buildActivity(CcyActivity.class).setup().get().findViewById(R.id.view_ccysuccess);
        ChengYuListBean.DataBean stage = new ChengYuListBean.DataBean();
        stage.setOptions(new ArrayList<>());
        UserInfoBean user = new UserInfoBean();
        user.setData(new UserInfoBean.DataBean());
        overlay.bindData(stage, user);
        tap(overlay.findViewById(R.id.tv_cy1));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void onlyTheIdiomOfTheShownMeaningIsRightStageAfterStage() throws IOException {
        Ui.loggedIn(true);
        CcyActivity quiz = Robolectric.buildActivity(CcyActivity.class).setup().get();
        View overlay = quiz.findViewById(R.id.view_ccysuccess);
        for (int stage = 1; stage <= 2; stage++) {
            String answer = question(quiz, stage);
            for (int id : OPTIONS) {
                // Every option but the right one is tapped, each giving the wrong-answer toast and
                // no stage change.
                if (text(quiz, id).equals(answer)) continue;
                tap(quiz.findViewById(id));
                assertEquals("答案不对哦~", ShadowToast.getTextOfLatestToast());
            }
            assertEquals(stage, LocalApiServer.user(LocalApi.PHONE).getIntValue("stage"));
            tap(option(quiz, answer, true));
            LocalApi.waitFor(() -> overlay.getVisibility() == View.VISIBLE);
            tap(overlay.findViewById(R.id.iv_next));
        }
        // Two stages solved move the user from 1 to 3.
        assertEquals(3, LocalApiServer.user(LocalApi.PHONE).getIntValue("stage"));
    }

    @Test
    public void auditModeSettlesWithoutTheRewardDialogOrWithdraw() throws IOException {
        Ui.loggedIn(true);
        CcyActivity quiz = Robolectric.buildActivity(CcyActivity.class).setup().get();
        View overlay = quiz.findViewById(R.id.view_ccysuccess);
        tap(option(quiz, question(quiz, 1), true));
        LocalApi.waitFor(() -> overlay.getVisibility() == View.VISIBLE);
        // Audit mode still pays 300 on the server but shows no reward dialog and swaps the
        // withdraw picture for its text view.
        assertEquals(300, LocalApiServer.user(LocalApi.PHONE).getIntValue("current_gold"));
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(View.GONE, overlay.findViewById(R.id.iv_withdraw).getVisibility());
        assertEquals(View.VISIBLE, overlay.findViewById(R.id.iv_withdraw2).getVisibility());
    }
}
