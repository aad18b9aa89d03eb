/*
 * Withdrawal-record screen that sets a translucent status bar and a bold "提现记录" title, and closes
 * when the back image is tapped. Nothing else is loaded into its layout here.
 */
package com.dormevan.ccy.ui.usercenter.activity;

import android.graphics.Typeface;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormevan.ccy.R;
import com.dormevan.ccy.base.SimpleActivity;
import com.dormevan.ccy.widget.statusbarcompat.StatusBarCompat;

public class WithDrawRecordActivity extends SimpleActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_record;
    }

    @Override
    protected void initView() {
        StatusBarCompat.translucentStatusBarForImage(this, true, true);
        tvTitle.setText("提现记录");
        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

    }


    /**
     * The back image is bound only as a click target, with no field.
     */
    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
