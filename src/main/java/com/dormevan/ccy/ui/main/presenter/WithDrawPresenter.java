/*
 * Runs the withdraw screen: it loads the user's info and the list of withdrawable amounts, binds
 * WeChat by openId, submits a withdrawal by amount key, and restores the selected bottom-bar tab
 * after recreation. Network calls go through WithdrawModel with CommonCodeSubscriberCy callbacks
 * that cast the entity to the expected bean; both showExtraOp overloads toast their message and
 * netConnectError calls the view's netError. A successful withdrawal chains into loadUserInfo, so
 * the view learns the new state through showUserInfo rather than a withdraw callback.
 */
package com.dormevan.ccy.ui.main.presenter;

import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.dormevan.ccy.base.BaseEntityCy;
import com.dormevan.ccy.base.RxPresenter;
import com.dormevan.ccy.common.net.RequestBodies;
import com.dormevan.ccy.ui.main.activity.WithDrawActivityCy;
import com.dormevan.ccy.ui.main.bean.LoginCyBean;
import com.dormevan.ccy.ui.main.bean.UserInfoBean;
import com.dormevan.ccy.ui.main.bean.WithDrawMoneyListBean;
import com.dormevan.ccy.ui.main.model.WithdrawModel;
import com.dormevan.ccy.ui.main.widget.BottomBar;
import com.dormevan.ccy.utils.net.CommonCodeSubscriberCy;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;
import com.dormevan.ccy.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Presenter for the withdraw screen. A response reaches the view only when it and its data are
 * non-null, and server messages are passed to ToastUtils.showShort.
 */
public class WithDrawPresenter extends RxPresenter<WithDrawActivityCy, WithdrawModel> {
    /**
     * Stored at construction; none of the shown methods reads it.
     */
    private final RxAppCompatActivity activity;
    @Inject
    NoClearSPHelper noClearSPHelper;
    @Inject
    ImplPreferencesHelper implPreferencesHelper;


    @Inject
    public WithDrawPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * 恢复之前的选中状态
     *
     * @param savedInstanceState 传入保存的实例
     */
    public void restoreTab(Bundle savedInstanceState, BottomBar mainBottomBar) {
        // savedInstanceState must be non-null because this runs outside the try; a missing key
        // yields null, and parseInt(null) then throws inside the try.
        String index = savedInstanceState.getString("main_index");
        try {
            // Example: "2" parses to 2, passes the check and selects item 2; "4" parses but is
            // skipped; null or "abc" throws NumberFormatException, the catch swallows it, and the
            // tab stays as it was.
            int current = Integer.parseInt(index);
            // Only an upper bound is checked, so any parsed value below 4 is passed to
            // setCurrentItem.
            if (current < 4) {
                mainBottomBar.setCurrentItem(current);
            }
        } catch (Exception e) {

        }

    }

    public void loadUserInfo() {
        // The token is read from preferences on each call; this method runs again after each
        // successful withdrawal.
        mModel.loadUserInfo(implPreferencesHelper.getToken(), new CommonCodeSubscriberCy() {
            @Override
            public void getData(BaseEntityCy result) {
                UserInfoBean userInfoBean = (UserInfoBean) result;
                onSuccess(userInfoBean);
            }

            public void onSuccess(UserInfoBean userInfoBean) {
                if (userInfoBean != null && userInfoBean.getData() != null) {
                    mView.showUserInfo(userInfoBean);
                }
            }

            @Override
            public void showExtraOp(String code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void showExtraOp(String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void netConnectError() {
                mView.netError();
            }
        });
    }

    public void loadWithDrawMoneyList() {
        mModel.loadPaymentConfig(new CommonCodeSubscriberCy() {
            @Override
            public void getData(BaseEntityCy result) {
                WithDrawMoneyListBean moneyListBean = (WithDrawMoneyListBean) result;
                onSuccess(moneyListBean);
            }

            public void onSuccess(WithDrawMoneyListBean moneyListBean) {
                // A null bean or missing data leaves the list untouched and shows no toast.
                if (moneyListBean != null && moneyListBean.getData() != null) {
                    mView.showMoneyList(moneyListBean);
                }
            }

            @Override
            public void showExtraOp(String code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void showExtraOp(String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void netConnectError() {
                mView.netError();
            }
        });
    }

    /**
     * 通过openId绑定微信
     */
    public void bindWxAccount(String openId) {
        HashMap<String, Object> params = new HashMap<>();
        // openId is the only field sent; a null value goes into the map unchanged.
        params.put("openId", openId);
        RequestBody requestBody = RequestBodies.fromMap(params);
        mModel.bindWx(requestBody, new CommonCodeSubscriberCy() {
            @Override
            public void getData(BaseEntityCy result) {
                LoginCyBean bean = (LoginCyBean) result;
                onSuccess(bean);
            }

            public void onSuccess(LoginCyBean bean) {
                // Only the bean is checked, not its data, before onBindWeixinSuccess is called.
                if (bean != null) {
                    mView.onBindWeixinSuccess();
                }
            }

            @Override
            public void showExtraOp(String code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void showExtraOp(String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void netConnectError() {
                mView.netError();
            }
        });
    }

    /**
     * 提现：提交所选金额的 key
     */
    public void withDraw(String key) {
        HashMap<String, Object> params = new HashMap<>();
        // The withdrawal request carries only this key; no amount or token is added here.
        params.put("key", key);
        RequestBody requestBody = RequestBodies.fromMap(params);
        mModel.withDraw(requestBody, new CommonCodeSubscriberCy() {
            @Override
            public void getData(BaseEntityCy result) {
                // The cast assumes a LoginCyBean; another subtype throws ClassCastException.
                LoginCyBean bean = (LoginCyBean) result;
                onSuccess(bean);
            }

            public void onSuccess(LoginCyBean bean) {
                // The returned data is passed to ToastUtils.showShort, and the refreshed user info then reaches
                // the view through showUserInfo.
                if (bean != null) {
                    ToastUtils.showShort(bean.getData());
                    // 提现成功后重新获取用户信息
                    loadUserInfo();
                }
            }

            @Override
            public void showExtraOp(String code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void showExtraOp(String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void netConnectError() {
                mView.netError();
            }
        });
    }
}
