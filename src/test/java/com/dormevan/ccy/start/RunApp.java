/*
 * Drives the app as a stack of activity controllers. Each loop step lets background answers land,
 * moves the main looper on by 100 ms, pushes a newly started activity, removes finished ones and
 * resumes whichever screen is newly on top. With agree set, it then answers a pending permission
 * request and clicks the affirmative button of a showing dialog. After 150 steps, or once the
 * stack is empty, it prints the top window's texts and writes a PNG of it.
 */
package com.dormevan.ccy.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dormevan.ccy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.Iterator;
import java.util.Properties;

import localapi.LocalApiServer;

/**
 * Starts the app as the host does: `mvn -q test -Dtest=RunApp` (not part of the test run). The Application from the
 * manifest, then the MAIN/LAUNCHER activity, then each activity the top screen starts, for 15 s of the app's time,
 * with the local API stand-in on its address. It answers nothing itself; with -Dagree=true the user agrees to the
 * consent dialog, confirms the permission dialog and grants the permissions. Prints the texts of the top screen or
 * dialog and saves its picture as start.png in the build folder (target/).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    /**
     * The head of the deque is the visible activity. push in open and the removal of finished
     * entries keep the deque in launch order.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

    @Test
    public void run() throws Exception {
        LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // Boolean.getBoolean reads a system property, so this is false unless -Dagree=true is
        // given.
        boolean agree = Boolean.getBoolean("agree");
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // 150 steps of 100 ms make the 15 s of app time. The loop also ends early once every
        // screen has finished.
        for (int step = 0; step < 150 && !screens.isEmpty(); step++) {
            Thread.sleep(10); // the stand-in answers on OkHttp's threads
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Only one started intent is taken per step, so two starts made in one step open over
            // two steps.
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null && started.getComponent() != null) open(started); // else the system's permission prompt
            // The top is remembered before finished screens are removed, so the check below can
            // tell whether it changed.
            Activity top = screens.peek().get();
            // The iterator's own remove is used because the deque changes during the walk. Each
            // finished screen is destroyed before removal so its destroy callbacks run.
            for (Iterator<ActivityController<? extends Activity>> it = screens.iterator(); it.hasNext(); ) {
                ActivityController<? extends Activity> screen = it.next();
                if (screen.get().isFinishing()) {
                    screen.destroy();
                    it.remove();
                }
            }
            // Resume runs only when the top changed, i.e. when the screen that open paused is
            // uncovered again.
            if (!screens.isEmpty() && screens.peek().get() != top) screens.peek().resume(); // back on the one below
            if (!agree || screens.isEmpty()) continue;
            ShadowActivity.PermissionsRequest asked = shadowOf(screens.peek().get()).getLastRequestedPermission();
            // The finishing check skips a screen that is already closing.
            if (asked != null && !screens.peek().get().isFinishing()) { // the system's prompt: the user allows all
                shadowOf(app).grantPermissions(asked.requestedPermissions);
                // The result array has one PERMISSION_GRANTED entry per requested permission,
                // matching the requestedPermissions array passed alongside it.
                int[] granted = new int[asked.requestedPermissions.length];
                Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                screens.peek().get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) { // consent: agree; permission dialog: 去授权
                // The consent dialog's agree button is preferred, and btnOk of the permission
                // dialog is the fallback. A dialog with neither is left alone.
                View yes = dialog.findViewById(R.id.protocol_yes) != null ? dialog.findViewById(R.id.protocol_yes) : dialog.findViewById(R.id.btnOk);
                if (yes != null) yes.performClick();
            }
        }
        // Nothing is left to show or draw, so no picture is written.
        if (screens.isEmpty()) {
            System.out.println("The app has closed.");
            return;
        }
        Activity screen = screens.peek().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean dialogUp = dialog != null && dialog.isShowing();
        System.out.println("Screen: " + screen.getClass().getSimpleName() + (dialogUp ? ", dialog: " + dialog.getClass().getSimpleName() : ""));
        // A showing dialog is drawn instead of the activity, since its window lies over the
        // screen.
        View top = (dialogUp ? dialog.getWindow() : screen.getWindow()).getDecorView();
        printTexts(top);
        // The bitmap is sized from the laid-out decor view; a zero width or height would make
        // createBitmap throw. The NATIVE graphics mode on the class is what makes draw produce
        // real pixels.
        Bitmap picture = Bitmap.createBitmap(top.getWidth(), top.getHeight(), Bitmap.Config.ARGB_8888);
        top.draw(new Canvas(picture));
        Properties build = new Properties(); // names the build folder: <build>/resources.ap_
        build.load(RunApp.class.getResourceAsStream("/com/android/tools/test_config.properties"));
        // start.png is written to the folder that holds the resource archive named by
        // android_resource_apk.
        File png = new File(new File(build.getProperty("android_resource_apk")).getParentFile(), "start.png");
        try (OutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png);
    }

    /** Creates, starts and resumes the activity the intent names, over the current one (paused). */
    private void open(Intent intent) throws ClassNotFoundException {
        // Only a live top is paused. One that is already finishing is left for the loop to
        // destroy.
        if (!screens.isEmpty() && !screens.peek().get().isFinishing()) screens.peek().pause();
        // The intent must name a component: the launch intent does, and the loop passes on only
        // intents that have one. A class that is missing or not an Activity throws here.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, resume and visible, and the controller is then pushed as the
        // new top.
        screens.push(Robolectric.buildActivity(cls, intent).setup());
    }

    /**
     * Walks the view tree depth first and prints one indented line for each visible view that has
     * text, a hint or a description. A hidden group skips its whole subtree.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : "";
        if (text.length() == 0 && view instanceof TextView && ((TextView) view).getHint() != null) {
            text = "(" + ((TextView) view).getHint() + ")"; // an empty field shows its hint
        } else if (!(view instanceof TextView) && view.getContentDescription() != null) {
            text = "[" + view.getContentDescription() + "]"; // a picture: its description
        }
        if (text.length() > 0) System.out.println("  " + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
