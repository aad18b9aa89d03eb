/*
 * Lets the user enter a real name and an Alipay account for withdrawals and checks both on the
 * device before anything is sent. Only input that passes every check reaches BindAlipayPresenter.
 * The presenter reports back through onAlipayBindSuccess, which closes the screen. Clicks arrive
 * through onViewClicked, which the binding class wires to the back arrow and the save button.
 */
package com.dormevan.ccy.ui.main.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dormevan.ccy.R;
import com.dormevan.ccy.app.component.ActivityComponent;
import com.dormevan.ccy.base.BaseActivity;
import com.dormevan.ccy.ui.main.contract.BindAlipayView;
import com.dormevan.ccy.ui.main.presenter.BindAlipayPresenter;
import com.dormevan.ccy.utils.CommonUtils;
import com.dormevan.ccy.utils.DeviceUtils;
import com.dormevan.ccy.widget.ClearAbleEditText;

/**
 * 绑定支付宝账号
 */
public class BindAlipayIDActivity extends BaseActivity<BindAlipayPresenter> implements BindAlipayView {

    @BindView(R.id.real_name_et)
    ClearAbleEditText mRealNameEt;
    @BindView(R.id.ali_account_et)
    ClearAbleEditText mAliAccountEt;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @Override
    protected void initView() {
        mTvTitle.setText("绑定提现账号");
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
        return R.layout.activity_bind_alipay_id;
    }

    @OnClick({R.id.img_back, R.id.save_tv})
    public void onViewClicked(View view) {
        // Drops the click when DeviceUtils reports a rapid repeat, so a double tap on save cannot
        // send two bind requests.
        if (DeviceUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.save_tv:

                String realName = mRealNameEt.getText().toString().trim();
                String AliAccount = mAliAccountEt.getText().toString().trim();

                if (TextUtils.isEmpty(realName)) {
                    ToastUtils.showShort("请输入合法的姓名");
                    return;
                }

                // An empty name and a name that fails validateChineseName show the same toast, and
                // both return before the account is checked.
                if (!CommonUtils.validateChineseName(realName)) {
                    ToastUtils.showShort("请输入合法的姓名");
                    return;
                }


                if (TextUtils.isEmpty(AliAccount)) {
                    ToastUtils.showShort("请输入合法的支付宝账号(手机号或邮箱)");
                    return;
                }

                // An account containing "@" is treated as an email and must pass checkEmail.
                // Anything else must be a phone number: all digits, exactly 11 characters, with 1
                // as the first digit. For example 13812345678 passes, while 1381234567 (10 digits)
                // and 23812345678 (first digit 2) are both rejected.
                if (AliAccount.contains("@")) {
                    if (!CommonUtils.checkEmail(AliAccount)) {
                        ToastUtils.showShort("请输入合法的支付宝账号(手机号或邮箱)");
                        return;
                    }
                } else {
                    if (!CommonUtils.isNumeric(AliAccount) || AliAccount.length()!=11 || !TextUtils.equals("1",AliAccount.substring(0,1))) {
                        ToastUtils.showShort("请输入合法的支付宝账号(手机号或邮箱)");
                        return;
                    }
                }

                // The account is passed first and the name second.
                mPresenter.bindAlipay(AliAccount,realName);
                break;
        }

    }

    /**
     * Called by the presenter after a successful bind; the screen only closes.
     */
    @Override
    public void onAlipayBindSuccess() {
        finish();
    }
}
