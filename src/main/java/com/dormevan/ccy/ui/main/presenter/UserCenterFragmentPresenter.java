/*
 * Logs a user in for the user-center fragment and saves the returned account details. login sends
 * the user type, open id, nickname and avatar as a form body through LoginModel. On success, it
 * records analytics events, writes the user id, nickname, phone, avatar and token to the injected
 * preferencesHelper, and then notifies the view. Failures record a login-risk flag of "1", and
 * only code "2029" or a connection error changes the view. prepare has no body.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.dormevan.ccy.base.BaseEntity;
import com.dormevan.ccy.base.RxPresenter;
import com.dormevan.ccy.common.net.RequestBodies;
import com.dormevan.ccy.ui.main.bean.LoginBean;
import com.dormevan.ccy.ui.main.fragment.UserCenterFragment;
import com.dormevan.ccy.ui.main.model.LoginModel;
import com.dormevan.ccy.utils.event.NiuDataUtils;
import com.dormevan.ccy.utils.net.CommonCodeSubscriber;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class UserCenterFragmentPresenter extends RxPresenter<UserCenterFragment, LoginModel> {
    private final RxFragment fragment;

    @Inject
    ImplPreferencesHelper preferencesHelper;

    @Inject
    public UserCenterFragmentPresenter(RxFragment fragment) {
        this.fragment = fragment;
    }

    public void prepare() {
    }

    public void login(String userType, String openId, String nickname, String userAvatar) {
        // All four values are sent as given, including nulls, and userType is also reused in the
        // risk events in every callback.
        HashMap<String, Object> params = new HashMap<>();
        params.put("userType", userType);
        params.put("openId", openId);
        params.put("nickname", nickname);
        params.put("userAvatar", userAvatar);
        RequestBody requestBody = RequestBodies.createFormBody(params);
        mModel.login(requestBody, new CommonCodeSubscriber() {
            @Override
            public void getData(BaseEntity datas) {
                onLoginSuccess((LoginBean) datas);
            }

            public void onLoginSuccess(LoginBean result) {
                // If either the response or its data is null, nothing is logged or saved and the
                // view is not called.
                if (result != null) {
                    LoginBean.DataBean data = result.getData();
                    if (data != null) {
                        NiuDataUtils.login("auto_login", "visitor");
                        // A flag of "0" marks a successful login for the given user type, and the
                        // failure paths below send "1".
                        NiuDataUtils.loginRisk(userType, "0");

                        preferencesHelper.setCustomerId(data.getUserId());
                        preferencesHelper.setNickName(data.getNickname());
                        preferencesHelper.setPhoneNum(data.getPhone());
                        preferencesHelper.setAvaterUrl(data.getUserAvatar());

                        // The token is saved after the profile fields and before the view
                        // callback. Because of that order, the view already finds every value
                        // stored when onLoginSuccess runs.
                        preferencesHelper.setToken(data.getToken());
                        mView.onLoginSuccess(result);
                    }
                }
            }

            @Override
            public void showExtraOp(String code, String msg) {
                NiuDataUtils.loginRisk(userType, "1");
                // Every coded failure is recorded, but only code "2029" makes the view show the
                // restricted-account state. Any other code leaves the screen unchanged.
                if ("2029".equals(code)) {
                    mView.onAccountRestricted();
                }
            }

            // An uncoded failure neither records a risk event nor informs the view.
            @Override
            public void showExtraOp(String msg) {
            }

            @Override
            public void netConnectError() {
                NiuDataUtils.loginRisk(userType, "1");
                mView.netError();
            }
        });
    }
}
