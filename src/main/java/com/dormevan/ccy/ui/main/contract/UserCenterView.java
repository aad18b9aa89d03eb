/*
 * Gives two screens one set of optional callbacks: user info through two methods, the withdrawal
 * amount list through two methods, a data-shown signal and WeChat bind success.
 */
package com.dormevan.ccy.ui.main.contract;

import com.dormevan.ccy.ui.main.bean.UserInfoBean;
import com.dormevan.ccy.ui.main.bean.WithDrawMoneyListBean;

/**
 * Callbacks of the user center and of the withdrawal screen. Each implements only its own
 * callbacks, so the others do nothing by default.
 */
public interface UserCenterView {
    default void onUserInfoLoaded(UserInfoBean bean) {}
    default void onDataShown() {}
    default void onWithDrawListLoaded(WithDrawMoneyListBean bean) {}
    default void showUserInfo(UserInfoBean bean) {}
    default void showMoneyList(WithDrawMoneyListBean bean) {}
    default void onBindWeixinSuccess() {}
}
