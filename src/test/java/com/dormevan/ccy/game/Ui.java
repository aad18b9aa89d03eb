/*
 * Shared helpers for every job test here: a fresh server with a logged-in user and the audit flag
 * set, taps the screens accept, control of the main looper's clock, and text reads from
 * activities, views and dialogs.
 */
package com.dormevan.ccy.game;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dormevan.ccy.LocalApi;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;

import java.time.Duration;

/** What the job tests of this package share: a logged-in user, the audit switch, a user's taps. */
final class Ui {
    private Ui() {
    }

    /** Fresh server, PHONE logged in, and the audit flag as GET system gave it at the splash. */
    static void loggedIn(boolean audit) {
        LocalApi.fresh();
        LocalApi.login();
        // The flag is stored as the string 1 or 0.
        new ImplPreferencesHelper().setIsAudit(audit ? "1" : "0");
    }

    /** A user's tap, a second after the last one (the screens drop taps within 500 ms). */
    static void tap(View v) {
        // Waiting a second first keeps consecutive taps outside the 500 ms window; idling zero
        // afterward runs what the click posted.
        idle(Duration.ofSeconds(1));
        v.performClick();
        idle(Duration.ZERO);
    }

    static void idle(Duration d) {
        // Advances the looper's clock by d and runs the tasks due by then; zero runs only those
        // already due.
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    static String text(Activity a, int id) {
        // Each text helper casts the found view to TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    static void assertOpened(Activity from, Class<?> screen) {
        // Consumes the next started intent and throws if nothing was started.
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }
}
