/*
 * Feedback screen in which the home icon closes it and tapping the submit area sends the text
 * field's content through the presenter after a non-empty check. Its three view fields are filled
 * by FeedBackActivityCy_ViewBinding.
 */
package com.dormevan.ccy.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.dormevan.ccy.R;
import com.dormevan.ccy.app.component.ActivityComponent;
import com.dormevan.ccy.base.BaseActivity;
import com.dormevan.ccy.ui.main.contract.FeedBackView;
import com.dormevan.ccy.ui.main.presenter.FeedBackPresenter;
import com.dormevan.ccy.widget.statusbarcompat.StatusBarCompat;

public class FeedBackActivityCy extends BaseActivity<FeedBackPresenter> implements FeedBackView {

    @BindView(R.id.iv_home) ImageView iv_home;
    @BindView(R.id.et_feedback) EditText et_feedback;
    @BindView(R.id.rel_feedback) RelativeLayout rel_feedback;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedbackcy;
    }

    @Override
    protected void initView() {
        StatusBarCompat.translucentStatusBarForImage(this, true, true);
        iv_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rel_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check runs on untrimmed text, so whitespace-only input is submitted, while
                // an empty field only shows a toast asking for content.
                if (TextUtils.isEmpty(et_feedback.getText().toString()))
                    ToastUtils.showShort("请输入反馈内容");
                else {
                    mPresenter.submitFeedback(et_feedback.getText().toString());
                }
            }
        });
    }

    @Override
    public void netError() {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Super writes into a new Bundle that is thrown away, so outState gets no saved view
        // state.
        super.onSaveInstanceState(new Bundle());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the intent that reused this screen.
        setIntent(intent);
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }
}
