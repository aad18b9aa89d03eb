/*
 * Edit text that shows a clear icon as its right compound drawable while it has focus and text,
 * and empties itself when that icon is tapped. The text watcher and the focus override both call
 * showClear, so the icon follows typing and focus changes. Clearing sets empty text, which runs
 * the watcher again and hides the icon.
 */
package com.dormevan.ccy.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dormevan.ccy.listener.TextAfterListener;

/**
 * 带清除按钮的输入框：有焦点且有内容时右侧显示清除图标，点它清空；每次输入变化后通知TextAfterListener
 */
public class ClearAbleEditText extends AppCompatEditText {

    private final Drawable clearDrawable;
    private TextAfterListener textListener;

    public ClearAbleEditText(Context context) {
        this(context, null);
    }

    public ClearAbleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        // The icon is 1.2 times the text size, so 40 px text gives a 48 px square. Drawables
        // passed to setCompoundDrawables need bounds set first.
        int size = (int) (getTextSize() * 1.2f);
        clearDrawable.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Focus is read at the moment of the edit, so text set while the field is
                // unfocused leaves the icon hidden.
                showClear(hasFocus() && s.length() > 0);
                if (textListener != null) {
                    textListener.onTextAfter();
                }
            }
        });
    }

    public void setTextListener(TextAfterListener listener) {
        textListener = listener;
    }

    private void showClear(boolean show) {
        Drawable[] drawables = getCompoundDrawables();
        // Keeps the left, top and bottom drawables from the layout and swaps only the right one.
        setCompoundDrawables(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        showClear(focused && length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a finger-up inside a strip as wide as the icon, ending at the right padding, clears
        // the text. Down and move events still reach the superclass.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - clearDrawable.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
