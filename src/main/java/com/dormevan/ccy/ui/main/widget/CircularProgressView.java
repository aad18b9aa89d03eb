/*
 * Draws a ring progress indicator: a full background circle plus a progress arc whose sweep is a
 * percentage of 360 degrees, styled from XML attributes read once in the constructor. onMeasure
 * fits a centered square inside the padding, inset by the wider stroke, and rebuilds the gradient
 * shader when gradient colors are set; onDraw only paints into those bounds. startCountdown
 * animates the progress while writing a five-to-zero countdown into a caller's TextView and
 * ticking a sound, and reports completion through CountdownListener. The color and width setters
 * change the paints directly and request a redraw.
 */
package com.dormevan.ccy.ui.main.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.dormevan.ccy.R;
import com.dormevan.ccy.utils.AndroidUtil;

/*******************************************************
 * description :  环形进度条
 ******************************************************/
public class CircularProgressView extends View {
    /**
     * 背景画笔
     */
    private Paint backgroundPaint;

    /**
     * 进度条画笔
     */
    private Paint progressPaint;

    /**
     * 圆弧所在区域
     */
    private RectF arcBounds;

    /**
     * 渐变色
     */
    private int[] gradientColors;

    /**
     * 当前进度
     */
    private int progress;

    /**
     * 倒计时
     */
    TextView countdownText;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes not set in XML fall back to the defaults given below; the typed array is
        // recycled only after every value has been read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView);

        backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setDither(true);
        backgroundPaint.setStrokeWidth(typedArray.getDimension(R.styleable.CircularProgressView_cpv_backWidth, 5.0f));
        backgroundPaint.setColor(typedArray.getColor(R.styleable.CircularProgressView_cpv_backColor, Color.LTGRAY));

        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);
        progressPaint.setStrokeWidth(typedArray.getDimension(R.styleable.CircularProgressView_cpv_progWidth, 10.0f));
        progressPaint.setColor(typedArray.getColor(R.styleable.CircularProgressView_cpv_progColor, Color.BLUE));

        int startColor = typedArray.getColor(R.styleable.CircularProgressView_cpv_progStartColor, Color.WHITE);
        int endColor = typedArray.getColor(R.styleable.CircularProgressView_cpv_progEndColor, Color.WHITE);
        // A gradient is used only if both end colors differ from white, which is also their
        // default. Leaving either attribute unset, or setting it to white, keeps the solid
        // progress color.
        if (startColor != Color.WHITE && endColor != Color.WHITE) {
            gradientColors = new int[]{startColor, endColor};
        } else {
            gradientColors = null;
        }

        progress = typedArray.getInteger(R.styleable.CircularProgressView_cpv_progress, 0);

        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();//当前控件的实际可用宽度
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();//当前控件的实际可用高度

        int minSize = width > height ? height : width;//获得宽高中的最小的那个值，用于推算正方形的边长

        // The stroke is centered on the arc path, so shrinking the side by the wider stroke leaves
        // half a stroke of room on each edge. For a 200x160 view with no padding and strokes of 5
        // and 10, minSize becomes 150 (the compound assignment truncates to int), giving offsets
        // 25 and 5 and bounds (25, 5, 175, 155).
        float maxStrokeWidth = backgroundPaint.getStrokeWidth() > progressPaint.getStrokeWidth() ? backgroundPaint.getStrokeWidth() : progressPaint.getStrokeWidth();
        minSize -= maxStrokeWidth;

        int offsetLeft = getPaddingLeft() + (width - minSize) / 2;
        int offsetTop = getPaddingTop() + (height - minSize) / 2;
        arcBounds = new RectF(offsetLeft, offsetTop, offsetLeft + minSize, offsetTop + minSize);

        // The gradient runs vertically from y 0 to the measured width and mirrors beyond it; it is
        // rebuilt on every measure, so it follows size changes.
        if (gradientColors != null && gradientColors.length > 1) {
            progressPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), gradientColors, null, Shader.TileMode.MIRROR));//添加着色器
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Angles run clockwise from the 3 o'clock position, so 275 starts the progress arc just
        // past the top of the circle. The sweep uses integer math: progress 33 gives 33 * 360 /
        // 100 = 118 degrees.
        canvas.drawArc(arcBounds, 0, 360, false, backgroundPaint);
        canvas.drawArc(arcBounds, 275, progress * 360 / 100, false, progressPaint);

    }

    /**
     * 获取进度
     */
    public int getProgress() {
        return progress;
    }

    /**
     * 设置进度
     *
     * @param progress 百分比值
     */
    public void setProgress(int progress) {
        // Values aren't clamped; the sweep is drawn from whatever percentage is stored.
        this.progress = progress;
        invalidate();
    }
    /**
     * Holds the running countdown so a new start or cancelCountdown can stop it.
     */
    ValueAnimator animator = null;
    public void startCountdown(final TextView textView, int finalProgress, long dur, CountdownListener listener) {
        // Progress restarts at 0 on every call, so the animation always runs from an empty ring up
        // to finalProgress.
        progress = 0;
        countdownText = textView;

        countdownText.setText("5");
        // With no positive duration, the ring jumps straight to finalProgress, the text stays at
        // "5" and the listener is never called.
        if (dur <= 0) {
            setProgress(finalProgress);
        } else {

            // Cancelling also delivers onAnimationEnd to the old animator's listener. Because the
            // text was just reset to "5", that listener doesn't report a finish when the same
            // TextView is reused.
            if (animator != null) {
                animator.cancel();
            }

            animator = ValueAnimator.ofInt(progress, finalProgress);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    // Progress is assigned directly and invalidate is called once at the end, so
                    // each frame redraws a single time after the text has been updated.
                    progress = (int) valueAnimator.getAnimatedValue();
                    // The labels follow played milliseconds on a fixed five-second scale, whatever
                    // the duration: 0-999 shows 5, 1000-1999 shows 4, 2000-2999 shows 3, 3000-3999
                    // shows 2, 4000-4899 shows 1, and from 4900 on it shows 0. The tick sound
                    // plays only when the text changes into 3, 2 or 1, so it sounds once per
                    // second rather than on every frame.
                    long pt = valueAnimator.getCurrentPlayTime();
                    Log.e("ZSDFQ", pt + "");
                    if (pt >= 4900) {
                        textView.setText("0");
                    } else if (pt >= 4000) {
                        if (!TextUtils.equals(textView.getText().toString(), "1"))
                            playTickSound();
                        textView.setText("1");
                    } else if (pt >= 3000) {
                        if (!TextUtils.equals(textView.getText().toString(), "2"))
                            playTickSound();
                        textView.setText("2");
                    } else if (pt >= 2000) {
                        if (!TextUtils.equals(textView.getText().toString(), "3")) playTickSound();
                        textView.setText("3");
                    } else if (pt >= 1000) {
                        textView.setText("4");
                    } else if (pt >= 0) {
                        textView.setText("5");
                    }

                    invalidate();
                }
            });
            animator.setDuration(dur);
            // onFinish runs only when the last update left "0" on the text, which needs a played
            // time of at least 4900 ms; an end reached by cancelling before then is not reported.
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (listener != null) {
                        if (TextUtils.equals(textView.getText().toString(),"0"))
                        {
                            listener.onFinish();
                        }
                    }
                }
            });
            animator.start();
        }
    }

    /**
     * Stopping the animator still runs its end listener, which calls onFinish only if the
     * countdown had already reached "0".
     */
    public void cancelCountdown() {
        if (animator != null)
            animator.cancel();
    }

    public void playTickSound() {
        // Failures from playing the sound are printed and swallowed, so they can't break the
        // animation update that calls this method.
        try {
            AndroidUtil.playMusic(getContext(), R.raw.timeflow);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置画笔宽度
     */
    public void setBackWidth(int width) {
        backgroundPaint.setStrokeWidth(width);
        invalidate();
    }

    /**
     * 设置颜色
     */
    public void setBackColor(@ColorRes int color) {
        backgroundPaint.setColor(ContextCompat.getColor(getContext(), color));
        invalidate();
    }

    /**
     * 设置画笔宽度
     */
    public void setProgWidth(int width) {
        progressPaint.setStrokeWidth(width);
        invalidate();
    }

    /**
     * 设置颜色
     */
    public void setProgColor(@ColorRes int color) {
        progressPaint.setColor(ContextCompat.getColor(getContext(), color));
        // A solid color replaces the gradient shader right away, and for later measures too.
        progressPaint.setShader(null);
        gradientColors = null;
        invalidate();
    }

    /**
     * 设置渐变色
     */
    public void setGradientColors(@ColorRes int startColor, @ColorRes int endColor) {
        // If this is called before the first measure, the shader spans a zero height, but the next
        // onMeasure rebuilds it from gradientColors with the real width.
        gradientColors = new int[]{ContextCompat.getColor(getContext(), startColor), ContextCompat.getColor(getContext(), endColor)};
        progressPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), gradientColors, null, Shader.TileMode.MIRROR));//添加着色器
        invalidate();
    }

    /**
     * 设置渐变色
     */
    public void setProgColor(@ColorRes int[] colors) {
        // A linear gradient needs at least two colors, so null or shorter arrays are ignored and
        // the paint keeps its current shader or color.
        if (colors == null || colors.length < 2) {
            return;
        }
        gradientColors = new int[colors.length];
        for (int i = 0; i < colors.length; i++) {
            gradientColors[i] = ContextCompat.getColor(getContext(), colors[i]);
        }

        // The colors are spaced evenly because no positions array is passed.
        progressPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), gradientColors, null, Shader.TileMode.MIRROR));//添加着色器

        invalidate();
    }

    /**
     * Called at most once per countdown, from the animator's end, and only when the text has
     * reached "0".
     */
    public interface CountdownListener {
        void onFinish();
    }
}
