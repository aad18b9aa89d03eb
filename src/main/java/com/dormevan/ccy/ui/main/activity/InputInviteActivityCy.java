/*
 * Invite-code screen in which the back icon closes it and the submit icon sends the code through
 * the presenter, or shows a toast asking for a code when nothing is entered. Its views are filled
 * by InputInviteActivityCy_ViewBinding.
 */
package com.dormevan.ccy.ui.main.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.dormevan.ccy.R;
import com.dormevan.ccy.app.component.ActivityComponent;
import com.dormevan.ccy.base.BaseActivity;
import com.dormevan.ccy.ui.main.contract.InputInviteView;
import com.dormevan.ccy.ui.main.presenter.InputInvitePresenter;
import com.dormevan.ccy.widget.statusbarcompat.StatusBarCompat;

public class InputInviteActivityCy extends BaseActivity<InputInvitePresenter> implements InputInviteView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.et_invite)
    EditText et_invite;
    @BindView(R.id.iv_submit)
    ImageView iv_submit;

    @Override
    public void inject(ActivityComponent activityComponent) {
        // Hands this activity to the component so its injectable fields are filled.
        activityComponent.inject(this);
    }

    @Override
    public void netError() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite;
    }

    @Override
    protected void initView() {
        StatusBarCompat.translucentStatusBarForImage(this, true, true);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        iv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptiness is checked on the trimmed text that is sent.
                if (TextUtils.isEmpty(et_invite.getText().toString().trim()))
                {
                    ToastUtils.showShort("请输入邀请码");
                }else {
                    mPresenter.bindInviteCode(et_invite.getText().toString().trim());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // Nothing is refreshed on resume; only the base behaviour runs.
        super.onResume();

    }

}
