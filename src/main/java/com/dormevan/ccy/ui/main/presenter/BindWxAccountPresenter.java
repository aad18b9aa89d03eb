/*
 * Backs the WeChat account binding screen: it loads the user's info with the stored token, binds
 * an account by openId and unbinds it. All three calls share one shape: WithdrawModel runs the
 * request with a CommonCodeSubscriberCy whose getData casts the entity and forwards it to a typed
 * onSuccess, both showExtraOp overloads show their message as a toast, and netConnectError calls
 * the view's netError. Bind and unbind only report success to the view and do not reload user
 * info, so any refresh after them must be started by the view.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.dormevan.ccy.base.BaseEntityCy;
import com.dormevan.ccy.base.RxPresenter;
import com.dormevan.ccy.common.net.RequestBodies;
import com.dormevan.ccy.ui.main.activity.BindWxAccountActivityCy;
import com.dormevan.ccy.ui.main.bean.LoginCyBean;
import com.dormevan.ccy.ui.main.bean.UserInfoBean;
import com.dormevan.ccy.ui.main.model.WithdrawModel;
import com.dormevan.ccy.utils.net.CommonCodeSubscriberCy;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class BindWxAccountPresenter extends RxPresenter<BindWxAccountActivityCy, WithdrawModel> {
    /**
     * Stored at construction; none of the shown methods reads it.
     */
    private final RxAppCompatActivity activity;
    @Inject
    ImplPreferencesHelper implPreferencesHelper;


    @Inject
    public BindWxAccountPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    public void loadUserInfo() {
        // The token is read from preferences on every call rather than cached, so the latest
        // stored token is sent.
        mModel.loadUserInfo(implPreferencesHelper.getToken(), new CommonCodeSubscriberCy() {
            @Override
            public void getData(BaseEntityCy result) {
                UserInfoBean userInfoBean = (UserInfoBean) result;
                onSuccess(userInfoBean);
            }

            public void onSuccess(UserInfoBean userInfoBean) {
                // A response without a bean or without data reaches neither the view nor a toast.
                if (userInfoBean != null && userInfoBean.getData() != null) {
                    mView.onUserInfoLoaded(userInfoBean);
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
     * @param openId 取法openId  ->  绑定
     */
    public void bindWxAccount(String openId) {
        HashMap<String, Object> params = new HashMap<>();
        // openId is the only field sent; a null openId is put into the map as it is.
        params.put("openId", openId);
        RequestBody requestBody = RequestBodies.fromMap(params);
        mModel.bindWx(requestBody, new CommonCodeSubscriberCy() {
            @Override
            public void getData(BaseEntityCy result) {
                // The cast assumes a LoginCyBean; another subtype throws ClassCastException.
                LoginCyBean bean = (LoginCyBean) result;
                onSuccess(bean);
            }

            public void onSuccess(LoginCyBean bean) {
                // Only the bean is checked, not its data, so any delivered non-null response
                // counts as a successful bind.
                if (bean != null) {
                    mView.onWxBindSuccess();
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
     * 解绑微信
     */
    public void unbindWxAccount() {
        HashMap<String, Object> params = new HashMap<>();
        // The unbind request carries no fields; its body is built from an empty map.
        RequestBody requestBody = RequestBodies.fromMap(params);
        mModel.unbindWx(requestBody, new CommonCodeSubscriberCy() {
            @Override
            public void getData(BaseEntityCy result) {
                LoginCyBean bean = (LoginCyBean) result;
                onSuccess(bean);
            }

            public void onSuccess(LoginCyBean bean) {
                if (bean != null) {
                    // As with binding, the bean's data is not inspected before the view is told.
                    mView.onWxUnbindSuccess();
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
