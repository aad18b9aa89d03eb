/*
 * View that draws a dashed circle and spins itself. Attaching to a window creates and starts an
 * endless linear rotation animator, and detaching cancels it.
 */
package com.dormevan.ccy.widget.circleprogress;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 步数圆环外圈的虚线环，显示在窗口上时匀速旋转
 */
public class RoateCircleProgress extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ObjectAnimator rotation;

    public RoateCircleProgress(Context context) {
        this(context, null);
    }

    public RoateCircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * density);
        paint.setColor(0x80FFFFFF);
        // Dashes and gaps are each 6 dp, scaled by density like the 2 dp stroke.
        paint.setPathEffect(new DashPathEffect(new float[]{6 * density, 6 * density}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half the smaller side minus a full stroke width. For example, 200 px at
        // density 2 gives 100 - 4 = 96.
        float radius = Math.min(getWidth(), getHeight()) / 2f - paint.getStrokeWidth();
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Turns the view's rotation property once every 8 seconds. A new animator is created on
        // each attach.
        rotation = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
        rotation.setDuration(8000);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setRepeatCount(ValueAnimator.INFINITE);
        rotation.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        rotation.cancel();
        super.onDetachedFromWindow();
    }
}
