/*
 * Tests the step tab that MainActivity shows first: labels from the loaded stage data,
 * pull-to-refresh, counts from a shadowed step-counter sensor, the drawn ring, the gold bubble and
 * buttons, and the presenter's refresh cycle ending on destroy. setUp resets LocalApi, logs in and
 * turns audit off before any activity is built. idle drains the looper and resets the static
 * StepFragment.stepCount that the refresh test writes. The helpers text, pull, walk, click and
 * field read a TextView, drive touches and sensor events, and read private fields by reflection.
 */
package com.dormevan.ccy.walk;

import static com.dormevan.ccy.walk.TabHomeJobTest.shown;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dormevan.ccy.LocalApi;
import com.dormevan.ccy.R;
import com.dormevan.ccy.ui.main.activity.MainActivity;
import com.dormevan.ccy.ui.main.activity.StepRecordActivity;
import com.dormevan.ccy.ui.main.bean.BallRewardBean;
import com.dormevan.ccy.ui.main.fragment.StepFragment;
import com.dormevan.ccy.ui.main.presenter.StepPresenter;
import com.dormevan.ccy.ui.usercenter.activity.BodyDataActivity;
import com.dormevan.ccy.utils.SPUtils;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** The step tab, shown first by the tab home. */
@RunWith(RobolectricTestRunner.class)
public class StepTabJobTest {
    @Before
    public void setUp() {
        LocalApi.fresh();
        LocalApi.login();
        new ImplPreferencesHelper().setIsAudit("0");
    }

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        // stepCount is static, so without this reset a count set in one test would carry into the
        // next.
        StepFragment.stepCount = 0;
    }

    static String text(View root, int id) {
        // Throws a ClassCastException if the view is not a TextView and a NullPointerException if
        // root has no such id.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsStepsBannersAndStagesAndPullRefreshes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View step = shown(main).getView();
        // The last stage label is set only once the stage data has arrived, so waiting on it makes
        // the following assertions safe to read.
        LocalApi.waitFor(() -> text(step, R.id.stage4).equals("10000步"));
        assertEquals("1000步", text(step, R.id.stage1));
        // With 0 steps and a first stage of 1000, 1000 steps remain.
        assertEquals("再走1000步可领取奖励", text(step, R.id.stepStage));
        assertEquals("0.00", text(step, R.id.tvKm));
        assertEquals(View.VISIBLE, step.findViewById(R.id.banner_bg_rl).getVisibility());
        assertEquals("每日分享领金币", step.findViewById(R.id.adbanner).getContentDescription());
        assertEquals("新人红包", step.findViewById(R.id.iv_act1).getContentDescription());
        assertEquals(View.GONE, step.findViewById(R.id.iv_act2).getVisibility());

        // pulled down, the tab loads again and shows the count; the next pull works once that load ended
        StepFragment.stepCount = 1500;
        pull(step.findViewById(R.id.smart_refresh));
        LocalApi.waitFor(() -> text(step, R.id.tvKm).equals("0.90"));
        assertEquals("再走1500步可领取奖励", text(step, R.id.stepStage));
        StepFragment.stepCount = 3000;
        // This second pull refreshes only because the wait above let the first load end.
        pull(step.findViewById(R.id.smart_refresh));
        LocalApi.waitFor(() -> text(step, R.id.tvKm).equals("1.80"));
    }

    /** A finger pulling the layout down by 95 dp, once the page is back at its top. */
    static void pull(View layout) {
        ((ViewGroup) layout).getChildAt(0).scrollTo(0, 0);
        long t = SystemClock.uptimeMillis();
        // Each pair is {action, y}: down at 10, moves to 100 and 200, up at 200, so the finger
        // travels 190 px with x fixed at 100.
        for (int[] e : new int[][] {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_UP, 200}}) {
            // Every event reuses t for both down time and event time; only the action and y
            // change.
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
        }
        // Idling after the release runs the refresh work posted by the gesture before the caller
        // starts waiting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Today's steps from the phone's step counter: the ring, the three texts and the stage; a new day starts at 0. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void stepSensorCountsTodayAndTheTabShowsIt() {
        // The step-counter sensor is registered with the shadow SensorManager before MainActivity
        // is built, so it is present when the tab looks it up.
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        ShadowSensorManager sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(counter);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View step = shown(main).getView();
        LocalApi.waitFor(() -> text(step, R.id.stage4).equals("10000步"));
        // Readings are totals since boot: after 5000 and then 6500 the tab expects 1500 for today,
        // shown as 0.90 km, 15 and 60, with 1500 left to the next stage.
        walk(sensors, counter, 5000);
        walk(sensors, counter, 6500);
        assertEquals("0.90", text(step, R.id.tvKm));
        assertEquals("15", text(step, R.id.tvTime));
        assertEquals("60", text(step, R.id.tvKul));
        assertEquals("再走1500步可领取奖励", text(step, R.id.stepStage));
        View ring = step.findViewById(R.id.arcprogress);
        // Only because of NATIVE graphics mode does draw rasterize real pixels into this bitmap.
        Bitmap drawn = Bitmap.createBitmap(ring.getWidth(), ring.getHeight(), Bitmap.Config.ARGB_8888);
        ring.draw(new Canvas(drawn));
        int primary = main.getResources().getColor(R.color.ccy_primary);
        // The pixel 6 px in from the left edge at mid-height is in the primary colour and the one
        // 6 px from the right edge is not, so 1500 steps fill only part of the ring.
        assertEquals(primary, drawn.getPixel(6, ring.getHeight() / 2));
        assertNotEquals(primary, drawn.getPixel(ring.getWidth() - 6, ring.getHeight() / 2));

        // With the stored day set to a past date, the next reading starts a new day, so the counts
        // drop back to 0 even though the sensor total grew to 7000.
        SPUtils.setString(main, "step_day", "2000-01-01");
        walk(sensors, counter, 7000);
        assertEquals("0.00", text(step, R.id.tvKm));
        assertEquals("再走1000步可领取奖励", text(step, R.id.stepStage));
    }

    static void walk(ShadowSensorManager sensors, Sensor counter, int sinceBoot) {
        // The step counter reports one value, the since-boot total, as a single-element array.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[] {sinceBoot}).build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bubbleAndButtonsDoWhatTheyName() {
        // A bubble worth 6600 gold is passed in the intent extras "broadcas" and "ballbean", and
        // the step tab then shows it in lftop.
        BallRewardBean.DataBean.BallBean ball = new BallRewardBean.DataBean.BallBean();
        ball.setGoldAmount(6600);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("broadcas", "1").putExtra("ballbean", ball)).setup().get();
        // The start-up dialog must appear first, so that the dialog read after the bubble click is
        // the bubble's own.
        LocalApi.waitFor(() -> ShadowDialog.getLatestDialog() != null); // the red packet, asked for at start
        View step = shown(main).getView();
        assertEquals(View.VISIBLE, step.findViewById(R.id.lftop).getVisibility());
        assertEquals("6600", text(step, R.id.lftop));
        click(step, R.id.lftop);
        // 6600 gold is shown as 0.66 yuan, i.e. 10000 gold per yuan.
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.coinrate).equals("6600.0≈0.66元"));

        assertFalse(step.findViewById(R.id.iv_autofb).isSelected());
        click(step, R.id.iv_autofb);
        assertTrue(step.findViewById(R.id.iv_autofb).isSelected());
        // The selected state is also stored, and SPUtils.getAutoFb reads it back.
        assertTrue(SPUtils.getAutoFb(main));
        click(step, R.id.queMonkey01);
        assertEquals("每日步数达到各档位目标即可领取金币，步数每天0点清零", ShadowToast.getTextOfLatestToast());
        click(step, R.id.stepList);
        // getNextStartedActivity removes the intent it returns, so each assertion sees only the
        // launch caused by the click just before it.
        assertEquals(StepRecordActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(step, R.id.stepData);
        assertEquals(BodyDataActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The step page's refresh cycle, started twice, ends when the page is closed. */
    @Test
    public void refreshCycleEndsWithThePage() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // mPresenter is private, so it is read from the shown StepFragment by reflection.
        StepPresenter presenter = (StepPresenter) field(StepFragment.class, "mPresenter", shown(main.get()));
        presenter.startRefresh();
        // Starting the cycle twice checks that a second start leaves no extra pending callback for
        // destroy to miss.
        presenter.startRefresh();
        main.pause().stop().destroy();
        Handler handler = (Handler) field(StepPresenter.class, "refreshHandler", presenter);
        // After destroy, no refreshRunnable may still be queued on refreshHandler.
        assertFalse(handler.hasCallbacks((Runnable) field(StepPresenter.class, "refreshRunnable", presenter)));
    }

    public static Object field(Class<?> type, String name, Object of) throws ReflectiveOperationException {
        // getDeclaredField sees only fields declared on type itself, so type must be the declaring
        // class or NoSuchFieldException is thrown.
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(of);
    }

    static void click(View root, int id) {
        // Idling after the click lets the work the click posts run before the caller asserts.
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
