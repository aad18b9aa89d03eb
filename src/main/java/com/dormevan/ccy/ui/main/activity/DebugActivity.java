/*
 * Debug screen whose handlers switch the app's stored environment between test and production, or
 * open a bundled HTML page through SchemeJumper.
 */
package com.dormevan.ccy.ui.main.activity;

import android.view.View;

import com.dormevan.ccy.R;
import com.dormevan.ccy.app.AppConfig;
import com.dormevan.ccy.app.component.ActivityComponent;
import com.dormevan.ccy.base.BaseActivity;
import com.dormevan.ccy.common.scheme.SchemeJumper;

public class DebugActivity extends BaseActivity {
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Takes the clicked View so it can act as a click handler; the view's context is passed when
     * the setting is stored.
     */
    public void changeTest(View view) {
        AppConfig.setEnvironment(view.getContext(), AppConfig.ENV_TEST);
    }

    public void changePro(View view) {
        AppConfig.setEnvironment(view.getContext(), AppConfig.ENV_PRODUCTION);
    }

    public void schemeTestH5(View view) {
        SchemeJumper.jump(this,"file:////android_asset/scheme.html");
    }
    @Override
    public void inject(ActivityComponent activityComponent) {

    }

    @Override
    public void netError() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_debug;
    }

    @Override
    protected void initView() {

    }
}
