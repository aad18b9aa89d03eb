/*
 * Hosts a game SDK screen. onCreate sets the layout, sets up four entry icons, attaches the
 * GameView to the activity and passes the activity to a_2.a once for each of its listener
 * interfaces; the callback methods here only log. A checkbox adds a draggable floating view built
 * by showMoveView or passes null in its place. onDestroy makes a run of static a_2 calls,
 * including that same null call.
 */
package com.dormevan.ccy.ui.main.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.cmcm.cmgame.GameView;
import com.cmcm.cmgame.a_2;
import com.cmcm.cmgame.b_2;
import com.cmcm.cmgame.c_2;
import com.cmcm.cmgame.d_2;
import com.cmcm.cmgame.e_2;
import com.cmcm.cmgame.f_2;
import com.cmcm.cmgame.g_2;
import com.cmcm.cmgame.h_2;
import com.dormevan.ccy.R;

/**
 * 游戏分类页
 */
public class GameActivity extends AppCompatActivity
        implements b_2,
        c_2,
        d_2,
        e_2,
        f_2,
        g_2,
        h_2 {

    /**
     * Keys passed to a_2.f; a non-empty result is loaded as the matching icon's image URL, and an
     * empty one falls back to a bundled drawable.
     */
    private static final String LUCKY_KEY = "lucky";
    private static final String CHANGE_KEY = "change";
    private static final String INTEGRAL_KEY = "integral";
    private static final String GAME_KEY = "game";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classify);

        // Below Android 5.0 a long toast warns the user, but setup still continues.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Toast.makeText(this, "不支持低版本，仅支持android 5.0或以上版本!",
                    Toast.LENGTH_LONG).show();
        }

        setupEntryIcons();

        GameView gameView = findViewById(R.id.gameView);
        gameView.a(this);
        // The casts pick the a_2.a overload for each interface; without them the call would match
        // several overloads, because the activity implements every listener type.
        a_2.a((b_2) this);
        a_2.a((g_2) this);
        bindMoveSwitch();
        a_2.a((d_2) this);
        a_2.a((c_2) this);
        a_2.a((e_2) this);
        a_2.a((h_2) this);
        a_2.a((f_2) this);
    }

    /**
     * Each callback from here on writes its arguments to the debug log under one tag, and the
     * message text labels the event, such as ad action, account info, exit or game state.
     */
    @Override
    public void a(String signId, String signMsg) {
        Log.d("cmgamesdk_GameActivity", signMsg + "----" + signId);
    }

    @Override
    public void a(String gameName, int PlayTimeInSeconds) {
        Log.d("cmgamesdk_GameActivity", "play game ："
                + gameName + "playTimeInSeconds : " + PlayTimeInSeconds);
    }

    @Override
    public void a(String gameId, int adType, int state) {
        Log.d("cmgamesdk_GameActivity", "onGameAdAction gameId: "
                + gameId + " adType: " + adType + " adAction: " + state);
    }

    @Override
    public void a(String gameAccountInfo) {
        Log.d("cmgamesdk_GameActivity", "onGameAccount loginInfo: " + gameAccountInfo);
    }

    @Override
    public void b(String gameName) {
        Log.d("cmgamesdk_GameActivity", "gameExitInfoCallback: " + gameName);
    }

    @Override
    public void a(int state) {
        Log.d("cmgamesdk_GameActivity", "gameStateCallback: " + state);
    }

    @Override
    public void a() {
        Log.d("cmgamesdk_GameActivity", "onGameListReady");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; the null argument is the same call the switch uses to drop
        // the floating view.
        a_2.d();
        a_2.a((com.cmcm.cmgame.view.a_2) null);
        a_2.e();
        a_2.g();
        a_2.h();
        a_2.s();
        a_2.f();
        a_2.i();
    }

    // 悬浮窗开关
    private void bindMoveSwitch() {
        // Checking builds and shows a new floating view on every check; unchecking passes null
        // instead.
        CheckBox slideSwitch = findViewById(R.id.move_view_switch);
        slideSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    showMoveView();
                } else {
                    a_2.a((com.cmcm.cmgame.view.a_2) null);
                }
            }
        });
    }

    // 生成悬浮窗
    private void showMoveView() {
        // Inflated without a parent, so its placement comes from the FrameLayout params set below.
        final View moveView = LayoutInflater.from(this).inflate(R.layout.test_move_layout, null);
        // Tapping the floating view shows a toast and reveals button_two, and tapping button_two
        // hides it again.
        com.cmcm.cmgame.view.a_2 moveLayer = new com.cmcm.cmgame.view.a_2(moveView, new com.cmcm.cmgame.view.a_2.a_3() {
            @Override
            public void a(View view) {
                Toast.makeText(GameActivity.this, "这里被点击了", Toast.LENGTH_SHORT).show();
                moveView.findViewById(R.id.button_two).setVisibility(View.VISIBLE);
            }
        });
        moveView.findViewById(R.id.button_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moveView.findViewById(R.id.button_two).setVisibility(View.GONE);
            }
        });
        // A wrap-content view pinned to the end edge, 100 px from the right and 350 px from the
        // top, since LayoutParams margins are in pixels.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END;
        params.rightMargin = 100;
        params.topMargin = 350;

        moveLayer.a(params);
        moveLayer.b(true);
        moveLayer.a(true);
        // This listener only logs drag and tap coordinates and the visible event.
        moveLayer.a(new com.cmcm.cmgame.view.a_2.b_2() {
            @Override
            public void a(MotionEvent ev) {
                // 被拖拽事件
                Log.d("cmgamesdk_GameActivity", "控件拖拽："
                        + ev.getAction() + ":" + ev.getX() + "," + ev.getY());
            }

            @Override
            public void b(MotionEvent ev) {
                // 被点击事件
                Log.d("cmgamesdk_GameActivity", "屏幕点击："
                        + ev.getAction() + ":" + ev.getX() + "," + ev.getY());
            }

            @Override
            public void a() {
                Log.d("cmgamesdk_GameActivity", "onVisible");
            }
        });

        // 展示悬浮按钮
        a_2.a(moveLayer);
    }

    /**
     * Each of the four icons uses the string from a_2.f for its key when it is non-empty, loaded
     * with Glide, and otherwise a bundled drawable; each click passes this activity to a different
     * a_2 method.
     */
    private void setupEntryIcons() {
        ImageView ivChallenge = findViewById(R.id.challenge);
        String ivChallengeUrl = a_2.f(CHANGE_KEY);
        if (!TextUtils.isEmpty(ivChallengeUrl)) {
            loadImage(this, ivChallengeUrl, ivChallenge);
        } else {
            ivChallenge.setImageResource(R.drawable.ic_game_challenge);
        }
        ivChallenge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                a_2.b(GameActivity.this, true);
            }
        });

        ImageView ivIntegral = findViewById(R.id.integral);
        String integralUrl = a_2.f(INTEGRAL_KEY);
        if (!TextUtils.isEmpty(integralUrl)) {
            loadImage(this, integralUrl, ivIntegral);
        } else {
            ivIntegral.setImageResource(R.drawable.ic_game_welfare);
        }
        ivIntegral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                a_2.a(GameActivity.this, true);
            }
        });

        ImageView ivLucky = findViewById(R.id.lucky);
        String luckyUrl = a_2.f(LUCKY_KEY);
        if (!TextUtils.isEmpty(luckyUrl)) {
            loadImage(this, luckyUrl, ivLucky);
        } else {
            ivLucky.setImageResource(R.drawable.ic_lucky_draw);
        }
        ivLucky.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the challenge and integral icons, this click passes false.
                a_2.c(GameActivity.this, false);
            }
        });

        ImageView ivGame = findViewById(R.id.more_game);
        String ivGameUrl = a_2.f(GAME_KEY);
        if (!TextUtils.isEmpty(ivGameUrl)) {
            loadImage(this, ivGameUrl, ivGame);
        } else {
            ivGame.setImageResource(R.drawable.ic_more_game);
        }
        ivGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                a_2.a((Activity) GameActivity.this);
            }
        });
    }

    /**
     * Glide.with(ctx) ties the request to the context's lifecycle, and the image arrives
     * asynchronously in target.
     */
    public void loadImage(Context ctx, String url, ImageView target) {
        Glide.with(ctx)
                .load(url)
                .into(target);
    }
}
