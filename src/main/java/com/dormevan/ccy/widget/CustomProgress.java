/*
 * View that draws a 270 degree ring gauge: a full track arc, a colored arc over the share given by
 * value divided by maxValue, and the unit text in the middle. Each setter stores its value and
 * calls invalidate, so onDraw reads the latest values.
 */
package com.dormevan.ccy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dormevan.ccy.R;

/**
 * 圆环进度：270度的弧，value/maxValue为已走过的比例，中间显示unit文字
 */
public class CustomProgress extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private String unit = "";
    private float maxValue = 100f;
    private float value;

    public CustomProgress(Context context) {
        this(context, null);
    }

    public CustomProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setStrokeWidth(10 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(24 * density);
        textPaint.setColor(getResources().getColor(R.color.ccy_text));
    }

    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = ringPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        // Fits the ring into the centered square of the smaller side, inset by half the stroke so
        // the line stays inside. For example, 300×200 with a 20 px stroke gives (60,10) to
        // (240,190).
        oval.set((getWidth() - size) / 2 + half, (getHeight() - size) / 2 + half,
                (getWidth() + size) / 2 - half, (getHeight() + size) / 2 - half);
        ringPaint.setColor(getResources().getColor(R.color.ccy_line));
        // Android angles run clockwise from 3 o'clock, so starting at 135 and sweeping 270 leaves
        // the gap at the bottom.
        canvas.drawArc(oval, 135, 270, false, ringPaint);
        ringPaint.setColor(getResources().getColor(R.color.ccy_primary));
        // The ratio is clamped to 0..1, so 150 of 100 draws the full arc and a negative value
        // draws none.
        canvas.drawArc(oval, 135, 270 * Math.max(0, Math.min(1, value / maxValue)), false, ringPaint);
        // Subtracting the mean of ascent and descent puts the text's vertical middle, not its
        // baseline, at the center.
        canvas.drawText(unit, getWidth() / 2f, getHeight() / 2f - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}
