/*
 * Drives a result overlay built from the layout_ccy_success layout. It shows the player's gold,
 * two stage numbers and up to four option words, and forwards the home, next and withdraw buttons
 * to a single ButtonClickListener. Callers register that listener with setBtnsClickListener and
 * call bindData each time the overlay should appear, since bindData also makes the view visible.
 * Tapping a word opens a dialog with that word and the explanation stored in its tag, and
 * setAddTotalGold later updates just the gold figure.
 */
package com.dormevan.ccy.ui.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dormevan.ccy.R;
import com.dormevan.ccy.ui.main.bean.ChengYuListBean;
import com.dormevan.ccy.ui.main.bean.UserInfoBean;
import com.dormevan.ccy.utils.DialogUtilCy;
import com.dormevan.ccy.utils.update.AdCyUtils;

public class CcySuccessGameView extends RelativeLayout {

    public Context context = null;
    protected final String logPrefix = "GeekSdk-->";

    ImageView iv_home, iv_next, iv_withdraw;
    TextView iv_withdraw2, tv_gold, tv_step, tv_tl, tv_cy1, tv_cy2, tv_cy3, tv_cy4;

    /**
     * Single receiver for the three button callbacks; while it is null, button taps do nothing.
     */
    ButtonClickListener listener;

    public interface ButtonClickListener {
        void onWithdrawClick();

        void onHomeClick();

        void onNextClick();
    }

    public CcySuccessGameView(Context context) {
        super(context);
        initView(context);
    }

    public CcySuccessGameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CcySuccessGameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Shared by all three constructors, so the view tree and handlers exist however the view is
     * created, including when it is inflated from XML.
     */
    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_ccy_success, this);

        iv_home = findViewById(R.id.iv_home);
        iv_next = findViewById(R.id.iv_next);
        iv_withdraw2 = findViewById(R.id.iv_withdraw2);
        tv_gold = findViewById(R.id.tv_gold);
        iv_withdraw = findViewById(R.id.iv_withdraw);
        tv_step = findViewById(R.id.tv_step);
        tv_tl = findViewById(R.id.tv_tl);
        tv_cy1 = findViewById(R.id.tv_cy1);
        tv_cy2 = findViewById(R.id.tv_cy2);
        tv_cy3 = findViewById(R.id.tv_cy3);
        tv_cy4 = findViewById(R.id.tv_cy4);
        // An empty listener makes the root clickable, so taps on the overlay's empty area are
        // consumed instead of falling through to views behind it.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Each button reads the listener field at tap time, so a listener set after construction
        // still takes effect.
        iv_withdraw.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onWithdrawClick();
            }
        });
        iv_home.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onHomeClick();
            }
        });
        iv_next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onNextClick();
            }
        });
        // The auditing flag is read once, at construction. When it is true, the withdraw image is
        // hidden and the iv_withdraw2 text is shown instead, and that text has no click handler
        // here. A later change to the flag doesn't update an existing view.
        iv_withdraw.setVisibility(AdCyUtils.getIsAuditing() ? View.GONE : View.VISIBLE);
        iv_withdraw2.setVisibility(AdCyUtils.getIsAuditing() ? View.VISIBLE : View.GONE);
    }

    public void setBtnsClickListener(ButtonClickListener listener) {
        this.listener = listener;
    }

    /**
     * 绑定成语数据到UI
     */
    public void bindData(ChengYuListBean.DataBean chengyuBean, UserInfoBean userInfoBean) {
        setVisibility(VISIBLE);
        // Concatenating with an empty string passes a String to setText; passing the int itself
        // would pick the overload that treats it as a string resource id.
        tv_gold.setText("" + userInfoBean.getData().getCurrent_gold());
        tv_tl.setText("" + userInfoBean.getData().getStage());
        tv_step.setText("" + chengyuBean.getStage());

        // Words are filled only when the option list has at least four entries. With three or
        // fewer, the slots keep the words and tags of the previous bind, or the layout's defaults
        // if there was none.
        if (chengyuBean.getOptions().size() > 3) {
            tv_cy1.setText(chengyuBean.getOptions().get(0).getWord());
            tv_cy2.setText(chengyuBean.getOptions().get(1).getWord());
            tv_cy3.setText(chengyuBean.getOptions().get(2).getWord());
            tv_cy4.setText(chengyuBean.getOptions().get(3).getWord());

            // The explanation rides on each slot's tag so the click handlers below can read it
            // together with the word.
            tv_cy1.setTag(chengyuBean.getOptions().get(0).getExplanation());
            tv_cy2.setTag(chengyuBean.getOptions().get(1).getExplanation());
            tv_cy3.setTag(chengyuBean.getOptions().get(2).getExplanation());
            tv_cy4.setTag(chengyuBean.getOptions().get(3).getExplanation());
        }

        // The handlers are rebound on every call and read text and tag at click time, so they
        // always show the latest bind. A slot that no bind has tagged shows nothing.
        tv_cy1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tv_cy1.getTag() == null) return;
                DialogUtilCy.showCcySuccessDialog(getContext(), tv_cy1.getText().toString(), tv_cy1.getTag().toString());
            }
        });
        tv_cy2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tv_cy2.getTag() == null) return;
                DialogUtilCy.showCcySuccessDialog(getContext(), tv_cy2.getText().toString(), tv_cy2.getTag().toString());
            }
        });
        tv_cy3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tv_cy3.getTag() == null) return;
                DialogUtilCy.showCcySuccessDialog(getContext(), tv_cy3.getText().toString(), tv_cy3.getTag().toString());
            }
        });
        tv_cy4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tv_cy4.getTag() == null) return;
                DialogUtilCy.showCcySuccessDialog(getContext(), tv_cy4.getText().toString(), tv_cy4.getTag().toString());
            }
        });
    }

    /**
     * 显示金币总数
     */
    public void setAddTotalGold(String gold) {
        // Replaces only the gold text; the next bindData overwrites it with the user info's
        // current gold.
        tv_gold.setText("" + gold);
    }

}
