/*
 * Plays a full-screen 3, 2, 1, Go countdown, then hides itself and calls the AnimListener.
 * startGame shows the view and starts playCountdown, which runs the scale animation once per label
 * and, from its end callback, calls itself again until the text reads Go. The text advances at the
 * start of each animation after the first, so the four labels come from four chained animations,
 * and the TextView's text is the only state that tells them apart.
 */
package com.dormevan.ccy.ui.main.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dormevan.ccy.R;
import com.dormevan.ccy.widget.AnimListener;

public class StartGameView extends RelativeLayout {

    public Context context = null;
    protected final String logPrefix = "GeekSdk-->";

    TextView countdownText;

    public StartGameView(Context context) {
        super(context);
        initView(context);
    }

    public StartGameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public StartGameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_startgame, this);

        countdownText = findViewById(R.id.tv_nums);
        Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(), "Montserrat-Bold.ttf");
        countdownText.setTypeface(typeFace);

        // An empty listener makes the overlay clickable, so taps during the countdown don't reach
        // views behind it.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * 开始游戏
     */
    public void startGame(AnimListener listener) {
        setVisibility(VISIBLE);
        countdownText.setText("3");
        playCountdown(true, listener);
    }

    /*
     * 倒计时动画
     */
    public void playCountdown(final boolean first, final AnimListener listener) {
        // A fresh animation and listener are built for every step, each bound to that step's first
        // flag.
        final Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.countdown_scale_anim);
        animation.setInterpolator(new LinearInterpolator());
        // The first step starts almost at once, and each later step waits 500 ms, which sets the
        // pause between labels. The Handler posts to the calling thread's looper, so the listener
        // attached below is in place before the post runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (countdownText != null)
                    countdownText.startAnimation(animation);
            }
        }, first ? 10 : 500);

        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                Log.e("EEWWQ", "onAnimationStart");
                // The first animation keeps the "3" set by startGame; later ones move 3 to 2, 2 to
                // 1 and 1 to Go before scaling.
                if (first) {

                } else {
                    if (TextUtils.equals(countdownText.getText().toString(), "3")) {
                        countdownText.setText("2");
                    } else if (TextUtils.equals(countdownText.getText().toString(), "2")) {
                        countdownText.setText("1");
                    } else if (TextUtils.equals(countdownText.getText().toString(), "1")) {
                        countdownText.setText("Go");
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Log.e("EEWWQ", "onAnimationEnd");
                // Go ends the chain: after 500 ms the view is hidden and the listener is told,
                // while any other label schedules the next step.
                if (TextUtils.equals(countdownText.getText().toString(), "Go")) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setVisibility(GONE);
                            if (listener != null)
                                listener.onAnimEnd();
                        }
                    }, 500);
                } else {
                    playCountdown(false, listener);
                }
            }
        });
    }

}
