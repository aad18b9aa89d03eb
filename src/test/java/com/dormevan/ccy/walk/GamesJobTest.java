/*
 * Drives the games tab and the game page through Robolectric, with LocalApi.fresh run before each
 * test and the main looper drained after it, so work a test posts finishes inside that test. One
 * test turns audit off, opens MainActivity and clicks the second bottom-bar tab, expecting a
 * GameFragment whose layout holds a GameView. The other builds GameActivity and checks each
 * entry's icon resource and click handler. It then switches the floating button on and off: the
 * fold button appears, hides when tapped, and leaves the view tree.
 */
package com.dormevan.ccy.walk;

import static com.dormevan.ccy.walk.TabHomeJobTest.shown;
import static com.dormevan.ccy.walk.TabHomeJobTest.tab;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.cmcm.cmgame.GameView;
import com.dormevan.ccy.LocalApi;
import com.dormevan.ccy.R;
import com.dormevan.ccy.ui.main.activity.GameActivity;
import com.dormevan.ccy.ui.main.activity.MainActivity;
import com.dormevan.ccy.ui.main.fragment.GameFragment;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The games tab and the game page, over the game-host stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GamesJobTest {
    @Before
    public void setUp() {
        LocalApi.fresh();
    }

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void gamesTabShowsTheGameList() {
        // The audit flag is written before the activity is built, because TabHomeJobTest shows the
        // bottom bar's tabs differ between audit "1" and "0".
        new ImplPreferencesHelper().setIsAudit("0");
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 1 is the second bottom-bar child; with audit off that is the games tab.
        tab(host, 1);
        assertTrue(shown(host) instanceof GameFragment);
        assertTrue(shown(host).getView().findViewById(R.id.gameView) instanceof GameView);
    }

    @Test
    public void gamePageShowsEntriesAndTheFloatingButton() {
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        // entries and icons are parallel arrays, so entries[i] must show icons[i]; a new entry
        // needs both arrays extended in the same order.
        int[] entries = {R.id.challenge, R.id.integral, R.id.lucky, R.id.more_game};
        int[] icons = {R.drawable.ic_game_challenge, R.drawable.ic_game_welfare, R.drawable.ic_lucky_draw, R.drawable.ic_more_game};
        for (int i = 0; i < entries.length; i++) {
            ImageView entry = game.findViewById(entries[i]);
            // getCreatedFromResId compares the resource the drawable was loaded from, not its
            // pixels.
            assertEquals(icons[i], shadowOf(entry.getDrawable()).getCreatedFromResId());
            // performClick returns true only when a click listener is attached, so this checks
            // that each entry is wired.
            assertTrue(entry.performClick());
        }

        ((CheckBox) game.findViewById(R.id.move_view_switch)).setChecked(true);
        // The fold button exists only while the switch is checked; unchecking the switch removes
        // it from the tree again.
        View fold = game.findViewById(R.id.button_two);
        assertNotNull(fold);
        ((View) fold.getParent()).performClick();
        assertEquals("这里被点击了", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, fold.getVisibility());
        fold.performClick();
        assertEquals(View.GONE, fold.getVisibility());
        ((CheckBox) game.findViewById(R.id.move_view_switch)).setChecked(false);
        assertNull(game.findViewById(R.id.button_two));
    }
}
