/*
 * Shows a simpler main screen: initView makes three views open CcyActivity, UserCenterActivityCy
 * and CyGameActivity, runs the presenter's version check, and shows exactly one of the two
 * withdraw views depending on AdCyUtils.getIsAuditing(). Each onResume asks MainCyPresenter for
 * user info, which comes back through showUserInfo to fill the gold and stage texts.
 */
package com.dormevan.ccy.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dormevan.ccy.R;
import com.dormevan.ccy.app.component.ActivityComponent;
import com.dormevan.ccy.base.BaseActivity;
import com.dormevan.ccy.ui.main.contract.CyMainView;
import com.dormevan.ccy.ui.main.bean.UserInfoBean;
import com.dormevan.ccy.ui.main.presenter.MainCyPresenter;
import com.dormevan.ccy.utils.AddGoldUtils;
import com.dormevan.ccy.utils.update.AdCyUtils;
import com.dormevan.ccy.widget.statusbarcompat.StatusBarCompat;

/**
 * Main screen activity; mPresenter is typed as MainCyPresenter through BaseActivity's type
 * argument and results arrive through CyMainView.
 */
@Route(path = "/main/MainActivity")
public class MainActivityCy extends BaseActivity<MainCyPresenter> implements CyMainView {


    @BindView(R.id.iv_ccy)
    ImageView iv_ccy;
    @BindView(R.id.tv_gold)
    TextView tv_gold;
    @BindView(R.id.tv_stage)
    TextView tv_stage;
    @BindView(R.id.frame_cygame)
    FrameLayout frame_cygame;
    @BindView(R.id.line_userc)
    LinearLayout line_userc;
    @BindView(R.id.iv_withdraw1)
    ImageView iv_withdraw1;
    @BindView(R.id.iv_withdraw2)
    TextView iv_withdraw2;

    /**
     * 初始化view
     */
    @Override
    protected void initView() {
        StatusBarCompat.translucentStatusBarForImage(this, true, true);
        iv_ccy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivityCy.this, CcyActivity.class);
                startActivity(intent);
            }
        });
        line_userc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(UserCenterActivityCy.class);
            }
        });
        frame_cygame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivityCy.this, CyGameActivity.class);
                startActivity(intent);
            }
        });
        // doNothing is passed so the version check's callback has no effect here.
        mPresenter.checkVersion(() -> doNothing());
        // Closes right after setup when AddGoldUtils.getIsCrash() is true.
        if (AddGoldUtils.getIsCrash()) {
            finish();
        }
        // The two views take opposite visibility, so exactly one of them shows.
        iv_withdraw1.setVisibility(AdCyUtils.getIsAuditing() ? View.GONE : View.VISIBLE);
        iv_withdraw2.setVisibility(AdCyUtils.getIsAuditing() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The superclass writes into a new Bundle, not outState, so its saved state is not kept by
        // the system.
        super.onSaveInstanceState(new Bundle());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume so gold and stage are current after returning from the screens
        // opened above.
        mPresenter.loadUserInfo();
    }

    @Override
    public void netError() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * 绑定模块下的Component
     *
     * @param mainComponent
     */
    @Override
    public void inject(ActivityComponent mainComponent) {
        mainComponent.inject(this);
    }

    private static void doNothing() {
    }

    /**
     * 绑定布局文件
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_maincy;
    }

    @Override
    public void showUserInfo(UserInfoBean bean) {
        // A null bean or null data leaves both texts as they were; the numbers are turned into
        // strings by concatenation with "".
        if (bean != null) {
            if (bean.getData() != null) {
                tv_gold.setText("" + bean.getData().getCurrent_gold());
                tv_stage.setText("" + bean.getData().getStage());
            }
        }
    }
}
