/*
 * Receives a login result, or the WeChat bind data with the openId, nickname and avatar URL
 * alongside it, or an error message to show.
 */
package com.dormevan.ccy.ui.main.contract;

import com.dormevan.ccy.ui.main.bean.BingWechatBean;
import com.dormevan.ccy.ui.main.bean.LoginBean;

/**
 * Callbacks of the WeChat login screen.
 */
public interface LoginView {
    void onLoginResult(LoginBean bean);
    void onWechatBind(BingWechatBean bean, String openId, String nickName, String avatarUrl);
    void showError(String msg);
}
