/*
 * Builds a row of equal-width text tabs whose titles depend on AddGoldUtils.getIsShenHe(). init
 * builds the tabs, and each tab click routes through setCurrentItem. setCurrentItem recolours
 * every tab and reports to a single listener. currentPosition is the only selection state, and
 * tabs exist only after init, so setCurrentItem before init does nothing.
 */
package com.dormevan.ccy.ui.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormevan.ccy.R;
import com.dormevan.ccy.utils.AddGoldUtils;

/**
 * 首页底部tab栏：审核模式下为步数/视频/我的，否则为步数/游戏/福利/我的（与MainActivity的fragment顺序一致）。
 * 点击tab或setCurrentItem都会通知OnTabSelectedListener。
 */
public class BottomBar extends LinearLayout {

    /**
     * -1 means nothing is selected yet, so the first selection reports prePosition -1 and no
     * onTabUnselected.
     */
    private int currentPosition = -1;
    private OnTabSelectedListener listener;

    public BottomBar(Context context) {
        super(context);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init() {
        // Clearing first lets init be called again without stacking duplicate tabs;
        // currentPosition is left as it was.
        removeAllViews();
        setOrientation(HORIZONTAL);
        String[] titles = AddGoldUtils.getIsShenHe()
                ? new String[]{"步数", "视频", "我的"} : new String[]{"步数", "游戏", "福利", "我的"};
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(14);
            tab.setTextColor(getResources().getColor(R.color.ccy_hint));
            final int position = i;
            tab.setOnClickListener(v -> setCurrentItem(position));
            // Width 0 with weight 1 splits the row evenly; for example, 4 tabs get a quarter each.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    /**
     * 选中第position个tab，超出范围则不变
     */
    public void setCurrentItem(int position) {
        if (position < 0 || position >= getChildCount()) return;
        // Selecting the current tab only reports a reselect; colours stay as they are.
        if (position == currentPosition) {
            if (listener != null) listener.onTabReselected(position);
            return;
        }
        int prePosition = currentPosition;
        currentPosition = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(getResources().getColor(i == position ? R.color.ccy_primary : R.color.ccy_hint));
        }
        // Order matters: moving from 1 to 3 calls onTabSelected(3, 1) and then onTabUnselected(1).
        if (listener != null) {
            listener.onTabSelected(position, prePosition);
            if (prePosition >= 0) listener.onTabUnselected(prePosition);
        }
    }

    public int getCurrentItemPosition() {
        return currentPosition;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
