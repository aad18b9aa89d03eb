/*
 * Logs the user in with WeChat identity data through LoginModel, saves the returned profile in
 * ImplPreferencesHelper and reports to LoginActivity. loginWechat posts userType, openId, nickname
 * and avatar. On a response that carries a data object, it records the result with NiuDataUtils,
 * stores the profile and token, optionally chains bindWechat and then calls onLoginResult.
 * bindWechat posts the same identity with a CommonAllSubscriber and returns the response together
 * with the sent values to the view.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.dormevan.ccy.base.BaseEntity;
import com.dormevan.ccy.base.RxPresenter;
import com.dormevan.ccy.common.net.RequestBodies;
import com.dormevan.ccy.ui.main.activity.LoginActivity;
import com.dormevan.ccy.ui.main.bean.BingWechatBean;
import com.dormevan.ccy.ui.main.bean.LoginBean;
import com.dormevan.ccy.ui.main.model.LoginModel;
import com.dormevan.ccy.utils.event.NiuDataUtils;
import com.dormevan.ccy.utils.net.CommonCodeSubscriber;
import com.dormevan.ccy.utils.net.CommonAllSubscriber;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Presenter for LoginActivity over LoginModel. It handles WeChat login and the optional binding
 * of that WeChat identity.
 */
public class LoginPresenter extends RxPresenter<LoginActivity, LoginModel> {
    @Inject
    ImplPreferencesHelper prefsHelper;
    private final RxAppCompatActivity activity;

    @Inject
    public LoginPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * userType picks the wxLoginSuccess flag stored on success: "1" stores true, "2" stores false,
     * and any other value leaves the flag untouched. needBind decides whether bindWechat follows a
     * successful login.
     */
    public void loginWechat(final String userType, final String openId, final String nickname, final String userAvatar, boolean needBind){
        HashMap<String, Object>   map         = new HashMap<>();
        map.put("userType", userType);
        map.put("openId", openId);
        map.put("nickname", nickname);
        map.put("userAvatar", userAvatar);
        RequestBody requestBody = RequestBodies.fromMap(map);

        mModel.login(requestBody, new CommonCodeSubscriber() {


            @Override
            public void getData(BaseEntity data) {
                handleLogin((LoginBean) data);
            }

            public void handleLogin(LoginBean data) {
                // A null response, or one without a data object, ends the call silently: nothing
                // is tracked, stored or shown.
                if(data == null) {
                    return;
                }

                LoginBean.DataBean dataBean = data.getData();
                if(dataBean != null) {
                    // loginRisk receives "0" here and "1" from the failure callbacks below, so the
                    // second argument is what tells success from failure.
                    NiuDataUtils.loginRisk(userType, "0");
                    NiuDataUtils.login("thirdparty_wechat_login", "customer");
                    if("2".equals(userType)) {
                        prefsHelper.setWxLoginSuccess(false);

                    } else if("1".equals(userType)) {
                        prefsHelper.setWxLoginSuccess(true);
                    }
                    
                  
                    // openId is the value that was sent, while the user id, nickname, phone,
                    // avatar and token come from the response. The server's nickname therefore
                    // replaces the one passed in.
                    prefsHelper.setOpenID(openId);
                    prefsHelper.setCustomerId(dataBean.getUserId());
                    prefsHelper.setNickName(dataBean.getNickname());
                    prefsHelper.setPhoneNum(dataBean.getPhone());
                    prefsHelper.setAvaterUrl(dataBean.getUserAvatar());
                    prefsHelper.setToken(dataBean.getToken());

                    // The preferences, token included, are written before the bind request starts.
                    // onLoginResult runs as soon as bindWechat returns, which need not mean the
                    // bind answer has arrived.
                    if(needBind) {
                        bindWechat(openId, nickname, userAvatar);
                    }

                    mView.onLoginResult(data);
                }
            }

            @Override
            public void showExtraOp(String code, String message) {
                // Only this overload and netConnectError report a failure to loginRisk. The
                // message-only overload just shows the message.
                NiuDataUtils.loginRisk(userType, "1");
                mView.showError(message);
            }

            @Override
            public void showExtraOp(String message) {
                mView.showError(message);
            }

            @Override
            public void netConnectError() {
                NiuDataUtils.loginRisk(userType, "1");
                mView.netError();
            }
        });
    }

    /**
     * This subscriber overrides no showExtraOp method, only getData and netConnectError. The view
     * receives the sent openId, nickname and avatar along with the response, so it can act on them
     * without reading preferences.
     */
    public void bindWechat(String openId, final String nickname, final String userAvatar){
        HashMap<String, Object>   map         = new HashMap<>();
        map.put("openId", openId);
        map.put("nickname", nickname);
        map.put("userAvatar", userAvatar);
        RequestBody requestBody = RequestBodies.fromMap(map);

        mModel.bindWechat(requestBody, new CommonAllSubscriber() {


            @Override
            public void getData(BaseEntity data) {
                handleBind((BingWechatBean) data);
            }

            public void handleBind(BingWechatBean data) {
                // A null response is dropped without telling the view.
                if(data != null) {
                    mView.onWechatBind(data, openId, nickname, userAvatar);
                }
            }

            @Override
            public void netConnectError() {
                mView.netError();
            }
        });
    }


}
