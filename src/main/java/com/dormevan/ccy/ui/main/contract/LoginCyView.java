/*
 * Groups code sending, login results, load start, data display and navigation to the main screen
 * as optional callbacks with empty bodies.
 */
package com.dormevan.ccy.ui.main.contract;

import com.dormevan.ccy.ui.main.bean.LoginBean;

/**
 * Callbacks of the phone-code login screen and of the test screen. Each implements only its own
 * callbacks, so the others do nothing by default.
 */
public interface LoginCyView {
    default void onSendCodeSuccess() {}
    default void goToMain() {}
    default void onLoginResult(LoginBean bean) {}
    default void onLoadStarted() {}
    default void onLoginSuccess(LoginBean bean) {}
    default void onDataShown() {}
}
