/*
 * Phone-number screen that logs in with an SMS code. tv_verify asks the presenter to send a code,
 * and onSendCodeSuccess starts the countdown. next_tv sends the phone and code to loginByCode, and
 * goToMain opens MainActivityCy and closes this screen. A "type" extra of "no_back" hides the back
 * image and blocks the back key. onTextAfter enables next_tv only while both fields have text.
 */
package com.dormevan.ccy.ui.main.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dormevan.ccy.R;
import com.dormevan.ccy.app.component.ActivityComponent;
import com.dormevan.ccy.base.BaseActivity;
import com.dormevan.ccy.listener.TextAfterListener;
import com.dormevan.ccy.ui.main.contract.LoginCyView;
import com.dormevan.ccy.ui.main.bean.LoginBean;
import com.dormevan.ccy.ui.main.presenter.LoginCyPresenter;
import com.dormevan.ccy.utils.DeviceUtils;
import com.dormevan.ccy.utils.update.AdCyUtils;
import com.dormevan.ccy.widget.CountDownTextView;
import com.dormevan.ccy.widget.statusbarcompat.StatusBarCompat;

public class LoginActivityCy extends BaseActivity<LoginCyPresenter> implements TextAfterListener, LoginCyView {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_service)
    TextView mTvService;
    @BindView(R.id.bind_phone_et)
    EditText mBindPhoneEt;
    @BindView(R.id.input_code_et)
    EditText mInputCodeEt;
    @BindView(R.id.next_tv)
    ImageView mNextTv;
    @BindView(R.id.tv_verify)
    CountDownTextView mDownTextView;
    @BindView(R.id.img_back)
    ImageView mImageBack;
    @BindView(R.id.iv_logos)
    ImageView iv_logos;

    /**
     * Overwritten in initView by the "type" extra, which may be null. Only the value "no_back"
     * changes behaviour.
     */
    String type = "1";
    String fallbackType = "-1";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }


    @Override
    protected void initView() {
        StatusBarCompat.translucentStatusBarForImage(this, true, true);
        if (getIntent() == null) {
            return;
        }
        // Read before the title and back button are set, because the back image's visibility
        // depends on it.
        type = getIntent().getStringExtra("type");
        mTvTitle.setText("绑定手机号");
        if ("no_back".equals(type)) {
            mImageBack.setVisibility(View.GONE);
        } else {
            mImageBack.setVisibility(View.VISIBLE);
        }
        // Adds 35dp of top padding to the logo only when AdCyUtils reports auditing. Otherwise the
        // padding is 0.
        iv_logos.setPadding(0,
                (AdCyUtils.getIsAuditing() ? DeviceUtils.dip2px(35.0F) : 0),
                0, 0);
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void onSendCodeSuccess() {
        mDownTextView.startCountDown();
        ToastUtils.showShort("验证码发送成功");
    }

    @Override
    public void goToMain() {
        startActivity(MainActivityCy.class);
        finish();
    }

    @OnClick({R.id.img_back, R.id.next_tv, R.id.tv_verify})
    public void onViewClicked(View view) {
        if (DeviceUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.next_tv:
                String phone = mBindPhoneEt.getText().toString().trim();
                String code = mInputCodeEt.getText().toString().trim();
                // No checks are made here. Trimmed values, which may be empty, go straight to the
                // presenter.
                mPresenter.loginByCode(phone, code);
                break;
            case R.id.tv_verify:
                String num = mBindPhoneEt.getText().toString().trim();
                // The phone must be non-empty before a code is requested; its format is not
                // checked here.
                if (TextUtils.isEmpty(num)) {
                    ToastUtils.showShort("手机号不能为空");
                    return;
                }
                hideKeyboard(this);
                mPresenter.sendSms(num);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideKeyboard(this);
    }




    @Override
    public void onTextAfter() {
        // Checks the raw, untrimmed text, so a field holding only spaces still counts as filled.
        if (TextUtils.isEmpty(mBindPhoneEt.getText().toString()) || TextUtils.isEmpty(mInputCodeEt.getText().toString())) {
            mNextTv.setEnabled(false);
        } else {
            mNextTv.setEnabled(true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The keyboard is hidden on every back press, even when the press is then blocked.
            hideKeyboard(this);
        }
        // In "no_back" mode this returns false without calling super.onKeyDown. The activity's
        // default back handling never starts, so the screen stays open.
        return !"no_back".equals(type) && super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLoginResult(LoginBean data) {

    }

    @Override
    public void netError() {

    }
}
