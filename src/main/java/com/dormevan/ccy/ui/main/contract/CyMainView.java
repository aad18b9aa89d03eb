/*
 * Receives the user info that the presenter loads for the home screen.
 */
package com.dormevan.ccy.ui.main.contract;

import com.dormevan.ccy.ui.main.bean.UserInfoBean;

/**
 * Callbacks of the idiom home screen.
 */
public interface CyMainView {
    void showUserInfo(UserInfoBean bean);
}
