/*
 * Runs the phone-and-SMS-code login for LoginActivityCy through UserModel. sendSms asks the server
 * to send a code to the number and calls onSendCodeSuccess on any non-null response. loginByCode
 * then submits the number and the code, stores the returned token and the typed number in
 * ImplPreferencesHelper, and sends the view to the main screen. In both calls, server messages are
 * toasted and network failures go to the view's netError.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.dormevan.ccy.base.BaseEntityCy;
import com.dormevan.ccy.base.RxPresenter;
import com.dormevan.ccy.common.net.RequestBodies;
import com.dormevan.ccy.ui.main.activity.LoginActivityCy;
import com.dormevan.ccy.ui.main.bean.LoginCyBean;
import com.dormevan.ccy.ui.main.bean.SendSmsBean;
import com.dormevan.ccy.ui.main.model.UserModel;
import com.dormevan.ccy.utils.net.CommonCodeSubscriberCy;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class LoginCyPresenter extends RxPresenter<LoginActivityCy, UserModel> {
    @Inject
    ImplPreferencesHelper prefsHelper;
    private final RxAppCompatActivity activity;

    @Inject
    public LoginCyPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    public void sendSms(String phoneNum){
        HashMap<String, Object>   map         = new HashMap<>();
        // The number is sent as typed, under the key mobile, with no format check here.
        map.put("mobile", phoneNum);
        RequestBody requestBody = RequestBodies.fromMap(map);

        mModel.sendSmsCode(requestBody, new CommonCodeSubscriberCy() {


            @Override
            public void getData(BaseEntityCy data) {
                handleSendSms((SendSmsBean) data);
            }

            // Any non-null response counts as success and its contents are never read, so the view
            // only learns that the request was answered.
            public void handleSendSms(SendSmsBean data) {
                if(data != null) {
                    mView.onSendCodeSuccess();
                }
            }

            @Override
            public void showExtraOp(String code, String message) {
                // Both error overloads pass their text unchanged to ToastUtils.showShort, for sendSms and for
                // loginByCode.
                ToastUtils.showShort(message);
            }

            @Override
            public void showExtraOp(String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void netConnectError() {
                mView.netError();
            }
        });
    }

    public void loginByCode(String phone, String code){
        // Unlike sendSms, phone and code are handed to the model directly rather than packed into
        // a request body.
        mModel.loginWithCode(phone, code, new CommonCodeSubscriberCy() {


            @Override
            public void getData(BaseEntityCy data) {
                handleLogin((LoginCyBean) data);
            }

            public void handleLogin(LoginCyBean data) {
                // A null response skips everything below without any message.
                if(data != null) {
                    String     token    = data.getData();

                    ToastUtils.showShort("登录成功");
                    // The token and phone are written before goToMain, so the next screen can
                    // already read them from preferences. The stored phone is the one the user
                    // typed, not one taken from the response.
                    prefsHelper.setToken(token);
                    prefsHelper.setPhoneNum(phone);

                    mView.goToMain();
                }
            }

            @Override
            public void showExtraOp(String code, String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void showExtraOp(String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void netConnectError() {
                mView.netError();
            }
        });
    }
}
