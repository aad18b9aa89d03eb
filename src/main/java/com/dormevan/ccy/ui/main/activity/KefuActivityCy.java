/*
 * Shows a contact screen. initView makes the status bar translucent and lets the back image close
 * the activity. It then fills the QQ and WeChat text views with values read through
 * ImplPreferencesHelper.
 */
package com.dormevan.ccy.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dormevan.ccy.R;
import com.dormevan.ccy.base.SimpleActivity;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;
import com.dormevan.ccy.widget.statusbarcompat.StatusBarCompat;

public class KefuActivityCy extends SimpleActivity {

    @BindView(R.id.tv_wechat)
    TextView tv_wechat;
    @BindView(R.id.tv_qq)
    TextView tv_qq;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    ImplPreferencesHelper prefsHelper;

    @Override
    protected void initView() {
        // A new helper is created on each initView call rather than injected. All it is used for
        // here is two reads.
        prefsHelper = new ImplPreferencesHelper();

        StatusBarCompat.translucentStatusBarForImage(this, true, true);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The stored values are shown as they are, with no formatting or fallback text applied
        // here.
        tv_qq.setText(prefsHelper.getQQ());
        tv_wechat.setText(prefsHelper.getWechat());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_kefucy;
    }

}
