/*
 * Opens single screens directly with Robolectric and checks several of them. The invite poster
 * must carry a QR of the stored share URL. Body data must lead to a BMI ring drawn with the
 * expected arc and label, and an empty step record must show its placeholder. The debug screen
 * must switch the base URL both ways, and the test screen must log a request result and save the
 * user info. Clicks, text reads, activity hand-off, private field access and QR decoding come from
 * helpers in other test classes. hasText and button are local searches of the view tree.
 */
package com.dormevan.ccy.walk2;

import static com.dormevan.ccy.walk.StepTabJobTest.field;
import static com.dormevan.ccy.walk2.CoinJobTest.next;
import static com.dormevan.ccy.walk2.SettingsRewardJobTest.click;
import static com.dormevan.ccy.walk2.SettingsRewardJobTest.text;
import static com.dormevan.ccy.web.WebLinkActionsTest.qrText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dormevan.ccy.LocalApi;
import com.dormevan.ccy.R;
import com.dormevan.ccy.app.AppConfig;
import com.dormevan.ccy.base.BaseActivity;
import com.dormevan.ccy.ui.main.activity.DebugActivity;
import com.dormevan.ccy.ui.main.activity.StepRecordActivity;
import com.dormevan.ccy.ui.main.activity.TestActivity;
import com.dormevan.ccy.ui.main.presenter.TestPresenter;
import com.dormevan.ccy.ui.usercenter.activity.BodyDataActivity;
import com.dormevan.ccy.ui.usercenter.activity.ShareActivity;
import com.dormevan.ccy.ui.usercenter.activity.TaskActivity;
import com.dormevan.ccy.utils.SPUtils;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;


/** Jobs 11-12: invite, BMI, step record, body data; debug environment switch and the test screen. */
@RunWith(RobolectricTestRunner.class)
public class PagesJobTest {
    @Before
    public void setUp() {
        LocalApi.fresh();
    }

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void inviteSharesTheQrOfTheStoredShareUrl() throws Exception {
        // The poster's QR must encode exactly this value, stored under the "shareurl" key.
        SPUtils.setString(RuntimeEnvironment.getApplication(), "shareurl", "http://share.example/app");
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        assertEquals("邀请好友", text(share.getWindow().getDecorView(), R.id.tv_title));
        click(share, R.id.iv_bottom);
        ShadowDialog.getLatestDialog().findViewById(R.id.share_more).performClick();
        // share_more starts a chooser, and the real send intent travels inside its EXTRA_INTENT
        // extra.
        Intent send = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        Bitmap poster = BitmapFactory.decodeStream(share.getContentResolver().openInputStream(image));
        assertEquals("http://share.example/app", qrText(poster));
    }

    @Test
    public void bodyDataOpensTheBmiRing() {
        new ImplPreferencesHelper().setNickName("小明");
        BodyDataActivity body = Robolectric.buildActivity(BodyDataActivity.class).setup().get();
        assertEquals("身体数据", text(body.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("小明", text(body.getWindow().getDecorView(), R.id.tv_nick_name));
        click(body, R.id.rel_bmi);
        TaskActivity bmi = next(body, TaskActivity.class);
        View ring = bmi.findViewById(R.id.circleProgress);
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
        // The ring is laid out to 200×200 before drawing; without a layout it would have zero
        // size.
        ring.layout(0, 0, 200, 200);
        ring.draw(canvas);
        ShadowCanvas drawn = shadowOf(canvas);
        // The second drawn arc must sweep 0.881 of 270 degrees, which is 237.87. The 0.5 tolerance
        // absorbs float rounding. The first text drawn on the canvas is the category label.
        assertEquals(270 * 0.881f, drawn.getDrawnArc(1).sweepAngle, 0.5f);
        assertEquals("肥胖", drawn.getDrawnTextEvent(0).text);

        Activity steps = Robolectric.buildActivity(StepRecordActivity.class).setup().get();
        assertTrue(hasText(steps.findViewById(android.R.id.content), "暂无步数记录"));
    }

    /**
     * Depth-first search that returns on the first TextView whose text equals s, and false when no
     * view in the subtree matches. contentEquals compares characters, so styled text still
     * matches.
     */
    private static boolean hasText(View v, String s) {
        if (v instanceof TextView && s.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), s)) return true;
            }
        }
        return false;
    }

    /**
     * Looks only at the direct children of the content view's first child, not deeper. A label
     * that is not found throws an AssertionError carrying the label, so the failure names the
     * missing button.
     */
    private static Button button(Activity a, String label) {
        ViewGroup root = a.findViewById(android.R.id.content);
        ViewGroup layout = (ViewGroup) root.getChildAt(0);
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof Button && label.contentEquals(((Button) layout.getChildAt(i)).getText())) {
                return (Button) layout.getChildAt(i);
            }
        }
        throw new AssertionError(label);
    }

    @Test
    public void debugSwitchesEnvironmentAndTestLoadsActivities() throws Exception {
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class).setup().get();
        button(debug, "切换到测试环境").performClick();
        assertEquals("http://localhost:18080/", AppConfig.getBaseUrl(debug));
        button(debug, "切换到正式环境").performClick();
        assertEquals("http://127.0.0.1:18080/", AppConfig.getBaseUrl(debug));

        // The login happens before TestActivity is built, so the screen's requests go out as that
        // user.
        String token = LocalApi.login();
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        click(test, R.id.bts);
        // The bts click logs its reply under the ZSYCCY tag. The first entry must end with "data :
        // 3".
        LocalApi.waitFor(() -> !ShadowLog.getLogsForTag("ZSYCCY").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("ZSYCCY").get(0).msg.endsWith("data : 3"));

        // the user info stores every field it has, not only the first
        ((TestPresenter) field(BaseActivity.class, "mPresenter", test)).getUserInfo(token);
        ImplPreferencesHelper prefs = new ImplPreferencesHelper();
        // The test waits on the user ID, then checks the name as well, which shows that more than
        // one field from the reply is saved.
        LocalApi.waitFor(() -> !prefs.getCY_USER_ID().isEmpty());
        assertEquals(LocalApi.PHONE, prefs.getCY_USER_NAME());
    }
}
