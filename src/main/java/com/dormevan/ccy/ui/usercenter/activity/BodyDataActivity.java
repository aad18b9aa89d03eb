/*
 * Shows the body-data screen. After injection it fills in the title and the saved nickname, and
 * wires the back button to finish and the BMI row to open TaskActivity.
 */
package com.dormevan.ccy.ui.usercenter.activity;

import android.widget.TextView;

import com.dormevan.ccy.R;
import com.dormevan.ccy.app.component.ActivityComponent;
import com.dormevan.ccy.base.BaseActivity;
import com.dormevan.ccy.ui.main.presenter.BodyDataPresenter;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;

import javax.inject.Inject;

/**
 * 身体数据：入口页，BMI 一行打开 BMI 等级页面
 */
public class BodyDataActivity extends BaseActivity<BodyDataPresenter> {
    /**
     * Set by activityComponent.inject(this); it must be present before initView reads it.
     */
    @Inject
    ImplPreferencesHelper preferencesHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_body_data;
    }

    @Override
    protected void initView() {
        TextView title = findViewById(R.id.tv_title);
        title.setText("身体数据");
        TextView nickName = findViewById(R.id.tv_nick_name);
        // If inject() has not run yet, the field is null and this line throws.
        nickName.setText(preferencesHelper.getNickName());
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        findViewById(R.id.rel_bmi).setOnClickListener(v -> TaskActivity.start(this));
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * Network errors get no handling on this screen.
     */
    @Override
    public void netError() {

    }
}
