/*
 * Binds a phone number to the account in two steps. First the verify button asks the presenter
 * whether the number is already bound and, if it is not, has an SMS code sent. Then the next
 * button submits the number and the code. The presenter answers through onPhoneBindChecked,
 * onCodeSent and onPhoneBindSuccess. When the screen is started with type "no_back", the back
 * arrow is hidden and the back key does not leave the screen.
 */
package com.dormevan.ccy.ui.main.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dormevan.ccy.R;
import com.dormevan.ccy.app.component.ActivityComponent;
import com.dormevan.ccy.base.BaseActivity;
import com.dormevan.ccy.listener.TextAfterListener;
import com.dormevan.ccy.ui.main.contract.BindPhoneView;
import com.dormevan.ccy.ui.main.bean.BindPhoneBean;
import com.dormevan.ccy.ui.main.bean.IsPhoneBindBean;
import com.dormevan.ccy.ui.main.presenter.BindPhonePresenter;
import com.dormevan.ccy.utils.DeviceUtils;
import com.dormevan.ccy.widget.ClearAbleEditText;
import com.dormevan.ccy.widget.CountDownTextView;

/**
 * 绑定手机号页面
 */
public class BindPhoneActivity extends BaseActivity<BindPhonePresenter> implements TextAfterListener, BindPhoneView {

    @BindView(R.id.bind_phone_et)
    ClearAbleEditText mBindPhoneEt;
    @BindView(R.id.input_code_et)
    ClearAbleEditText mInputCodeEt;
    @BindView(R.id.next_tv)
    ImageView mNextTv;
    @BindView(R.id.tv_verify)
    CountDownTextView mDownTextView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.img_back)
    ImageView mImageBack;//返回
    @BindView(R.id.tv_service)
    TextView mTvService;
    /**
     * Holds the "type" intent extra once initView has run; only the value "no_back" changes
     * behavior.
     */
    String mType = "1";
    /**
     * Starts at -1 until the first check answers. A value other than 1 or 0 makes
     * onPhoneBindChecked do nothing.
     */
    String mBindedState = "-1";//1已经绑定过，0没有

    @Override
    protected void initView() {
        // Returning here skips registering the text listeners, so onTextAfter never runs and the
        // next button keeps the state it has in the layout.
        if (getIntent() == null) {
            return;
        }
        mType = getIntent().getStringExtra("type");
        mBindPhoneEt.setTextListener(this);
        mInputCodeEt.setTextListener(this);
        mTvTitle.setText("绑定手机号");
        if ("no_back".equals(mType)) {
            mImageBack.setVisibility(View.GONE);
        } else {
            mImageBack.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void netError() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void onPhoneBindSuccess(BindPhoneBean model) {
        ToastUtils.showShort("绑定成功");
        hideKeyboard(this);
        finish();
    }

    @Override
    public void onPhoneBindChecked(IsPhoneBindBean model) {
        // Only a "0" answer leads to sending a code. The code field is cleared so that an old code
        // is not submitted with the new one.
        mBindedState = model.getData().getIsBinded();
        if ("1".equals(mBindedState)) {
            ToastUtils.showShort("手机号已绑定");
        } else if ("0".equals(mBindedState)) {
            String phone = mBindPhoneEt.getText().toString().trim();
            mPresenter.sendBindCode(phone);
            mInputCodeEt.setText("");
        }
    }

    @Override
    public void onCodeSent() {
        // The countdown starts only once the presenter confirms the code was sent, not when the
        // button is tapped.
        mDownTextView.startCountDown();
        ToastUtils.showShort("验证码发送成功");
    }

    /**
     * 点击事件回调
     */
    @OnClick({R.id.next_tv, R.id.tv_verify, R.id.img_back})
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
                String inputCode = mInputCodeEt.getText().toString().trim();
                // Both values go to the presenter trimmed but otherwise as typed; no format check
                // happens here.
                mPresenter.bindPhone(phone, inputCode);
                break;
            case R.id.tv_verify:
                phone = mBindPhoneEt.getText().toString().trim();
                mPresenter.checkPhoneBound(phone);
                break;
        }
    }


    /**
     * Runs after either field's text changes (registered in initView) and enables next only when
     * both fields are non-empty. For example, a typed phone number with no code leaves next
     * disabled. The check uses untrimmed text, so a field holding only spaces counts as filled.
     */
    @Override
    public void onTextAfter() {
        if (TextUtils.isEmpty(mBindPhoneEt.getText().toString())
                || TextUtils.isEmpty(mInputCodeEt.getText().toString())) {
            mNextTv.setEnabled(false);
        } else {
            mNextTv.setEnabled(true);
        }
    }

    /**
     * In no_back mode the back key only hides the keyboard and returns false without calling
     * super, so the default back handling does not run. In any other mode super handles the key as
     * usual.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ("no_back".equals(mType)) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                hideKeyboard(this);
            }
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
