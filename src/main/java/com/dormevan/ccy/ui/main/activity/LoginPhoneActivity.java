/*
 * Reuses the bind-phone screen and changes only its title.
 */
package com.dormevan.ccy.ui.main.activity;

import com.dormevan.ccy.app.component.ActivityComponent;

/**
 * 手机号登录：与绑定手机号同一页面和同一 presenter（BindPhonePresenter）
 */
public class LoginPhoneActivity extends BindPhoneActivity {

    @Override
    protected void initView() {
        super.initView();
        // Set after super.initView, so this is the last title written.
        mTvTitle.setText("手机号登录");
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        // A separate overload is needed so the component injects this subclass type.
        activityComponent.inject(this);
    }
}
