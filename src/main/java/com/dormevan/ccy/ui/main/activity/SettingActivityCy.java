/*
 * Runs a second settings screen whose rows are wired by hand in initView, with fields filled by
 * SettingActivityCy_ViewBinding. The about, feedback, service, withdraw-record and bind-account
 * rows each start their own activity. The record row is hidden while AdCyUtils.getIsAuditing() is
 * true. The exit icon blanks the stored token and restarts the login screen in a fresh task. The
 * version row hands the check to the presenter.
 */
package com.dormevan.ccy.ui.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dormevan.ccy.R;
import com.dormevan.ccy.app.component.ActivityComponent;
import com.dormevan.ccy.base.BaseActivity;
import com.dormevan.ccy.listener.CancelListener;
import com.dormevan.ccy.ui.main.contract.SettingCyView;
import com.dormevan.ccy.ui.main.presenter.SettingCyPresenter;
import com.dormevan.ccy.utils.AndroidUtil;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;
import com.dormevan.ccy.utils.update.AdCyUtils;
import com.dormevan.ccy.widget.statusbarcompat.StatusBarCompat;

public class SettingActivityCy extends BaseActivity<SettingCyPresenter> implements SettingCyView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rel_aboutus)
    RelativeLayout rel_aboutus;
    @BindView(R.id.rel_kefu)
    RelativeLayout rel_kefu;
    @BindView(R.id.rel_record)
    RelativeLayout rel_record;
    @BindView(R.id.rel_bindaccound)
    RelativeLayout rel_bindaccound;
    @BindView(R.id.iv_exit)
    ImageView iv_exit;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.rel_version)
    RelativeLayout rel_version;
    @BindView(R.id.rel_feedback)
    RelativeLayout rel_feedback;

    /**
     * Not injected: it is created in initView, so it is null before then, and the exit listener
     * relies on that having happened.
     */
    ImplPreferencesHelper prefsHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_settingcy;
    }

    @Override
    protected void initView() {
        StatusBarCompat.translucentStatusBarForImage(this, true, true);
        // Created before the listeners are set, so the exit click below always finds it ready.
        prefsHelper = new ImplPreferencesHelper();
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rel_aboutus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AboutusActivityCy.class);
            }
        });
        rel_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(FeedBackActivityCy.class);
            }
        });
        rel_kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(KefuActivityCy.class);
            }
        });
        rel_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(WithDrawRecordActivityCy.class);
            }
        });
        // Visibility is worked out once, in initView, so a change in getIsAuditing() shows only
        // when the screen is created again.
        rel_record.setVisibility(AdCyUtils.getIsAuditing() ? View.GONE : View.VISIBLE);
        rel_bindaccound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BindWxAccountActivityCy.class);
            }
        });
        iv_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The token is blanked before the login screen starts. The login screen replaces
                // the whole task, so no logged-in screen stays on the back stack.
                prefsHelper.setToken("");
                Intent intent = new Intent(SettingActivityCy.this, LoginActivityCy.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        rel_version.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel callback does nothing, so cancelling the version check leaves this
                // screen as it is.
                mPresenter.checkVersion(SettingActivityCy.this, new CancelListener() {
                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
        // The label is "V" followed by AndroidUtil.getAppVersionName(); for a version name of
        // 1.2.0 it reads "V1.2.0".
        tv_version.setText("V" + AndroidUtil.getAppVersionName());

    }

    @Override
    public void netError() {

    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

}
