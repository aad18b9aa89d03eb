/*
 * Builds its presenter in onCreate, wires six rows to their activities in initView, and draws the
 * nickname, ID and gold from stored preferences. When nobody is logged in it asks the presenter to
 * log in with the device ID, and onLoginSuccess redraws the header. onAccountRestricted latches a
 * flag that keeps the restricted label on every later redraw.
 */
package com.dormevan.ccy.ui.main.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.dormevan.ccy.R;
import com.dormevan.ccy.app.AppApplication;
import com.dormevan.ccy.base.SimpleFragment;
import com.dormevan.ccy.ui.main.activity.BindAlipayIDActivity;
import com.dormevan.ccy.ui.main.activity.BindPhoneActivity;
import com.dormevan.ccy.ui.main.activity.CoinDetailActivity;
import com.dormevan.ccy.ui.main.activity.SettingActivity;
import com.dormevan.ccy.ui.main.bean.LoginBean;
import com.dormevan.ccy.ui.main.model.LoginModelFactory;
import com.dormevan.ccy.ui.main.model.LoginModelMembersInjector;
import com.dormevan.ccy.ui.main.presenter.UserCenterFragmentPresenter;
import com.dormevan.ccy.ui.main.presenter.UserCenterFragmentPresenter_Factory;
import com.dormevan.ccy.ui.main.presenter.UserCenterFragmentPresenter_MembersInjector;
import com.dormevan.ccy.ui.usercenter.activity.BodyDataActivity;
import com.dormevan.ccy.ui.usercenter.activity.ShareActivity;
import com.dormevan.ccy.utils.AddGoldUtils;
import com.dormevan.ccy.utils.AndroidUtil;
import com.dormevan.ccy.utils.DialogUtil;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper_Factory;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * "我的"页签：未登录时以游客身份自动登录，显示昵称、ID 与金币，各行进入对应页面
 */
public class UserCenterFragment extends SimpleFragment {
    UserCenterFragmentPresenter mPresenter;
    ImplPreferencesHelper prefsHelper = new ImplPreferencesHelper();
    TextView mTvNickName;
    TextView mTvUserId;
    /**
     * Set only by onAccountRestricted and never cleared, so the label persists for this fragment's
     * lifetime.
     */
    boolean restricted;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The model's activity provider casts getActivity(), so the host must be an
        // RxAppCompatActivity or the cast throws when the provider is used.
        mPresenter = UserCenterFragmentPresenter_Factory.create(UserCenterFragmentPresenter_MembersInjector.create(
                LoginModelFactory.create(LoginModelMembersInjector.create(AppApplication.getInstance().getAppComponent()::apiService),
                        () -> (RxAppCompatActivity) getActivity()),
                ImplPreferencesHelper_Factory.create()), () -> this).get();
        mPresenter.attachView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_center;
    }

    @Override
    protected void initView() {
        mTvNickName = getView().findViewById(R.id.tv_nick_name);
        mTvUserId = getView().findViewById(R.id.tv_user_id);
        // rows and pages are parallel arrays matched by index; a new row needs its activity at the
        // same position.
        int[] rows = {R.id.tv_coin_detail, R.id.tv_invite, R.id.tv_bind_phone, R.id.tv_bind_alipay, R.id.tv_body_data, R.id.tv_setting};
        Class<?>[] pages = {CoinDetailActivity.class, ShareActivity.class, BindPhoneActivity.class, BindAlipayIDActivity.class,
                BodyDataActivity.class, SettingActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // Copied into a local so each lambda captures its own class instead of the loop index.
            Class<?> page = pages[i];
            getView().findViewById(rows[i]).setOnClickListener(v -> startActivity(page));
        }
        // The header is drawn from stored values first; a guest login, if needed, redraws it
        // through onLoginSuccess.
        showUser();
        if (!AndroidUtil.isLogin()) {
            mPresenter.login("2", AndroidUtil.getDeviceID(), "游客", "");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showUser();
        }
    }

    private void showUser() {
        mTvNickName.setText(restricted ? "账号已受限" : prefsHelper.getNickName());
        mTvUserId.setText("ID：" + prefsHelper.getCustomerId());
        // Gold is fetched by AddGoldUtils directly into the gold text view, not through the
        // presenter.
        AddGoldUtils.queryGold(getView().findViewById(R.id.tv_gold));
    }

    public void onLoginSuccess(LoginBean result) {
        showUser();
    }

    /**
     * 服务端 code 2029：账号受限
     */
    public void onAccountRestricted() {
        restricted = true;
        mTvNickName.setText("账号已受限");
        // The dialog appears every time the presenter reports the restriction.
        DialogUtil.buildSetDialog(getActivity(), "您的账号存在异常，已被限制使用", true).show();
    }

    public void netError() {

    }

    @Override
    public void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }
}
