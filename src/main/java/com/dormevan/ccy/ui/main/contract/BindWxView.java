/*
 * Lets the presenter hand over loaded user info and report a WeChat bind or unbind success.
 */
package com.dormevan.ccy.ui.main.contract;

import com.dormevan.ccy.ui.main.bean.UserInfoBean;

/**
 * Callbacks of the WeChat binding screen.
 */
public interface BindWxView {
    void onUserInfoLoaded(UserInfoBean bean);
    void onWxBindSuccess();
    void onWxUnbindSuccess();
}
