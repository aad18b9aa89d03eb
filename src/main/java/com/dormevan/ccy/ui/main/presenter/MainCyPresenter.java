/*
 * Presenter logic for MainActivityCy. It selects a bottom tab from launch extras, loads the user
 * profile with the stored token, and compares the server config with the installed version to
 * start an update. Network results arrive in CommonCodeSubscriberCy callbacks, which forward data
 * to the view, toast server messages, or report a lost connection through mView.netError.
 */
package com.dormevan.ccy.ui.main.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.dormevan.ccy.base.BaseEntityCy;
import com.dormevan.ccy.base.RxPresenter;
import com.dormevan.ccy.listener.CancelListener;
import com.dormevan.ccy.ui.main.activity.MainActivityCy;
import com.dormevan.ccy.ui.main.bean.CyConfigBean;
import com.dormevan.ccy.ui.main.bean.UpdateInfoEntity;
import com.dormevan.ccy.ui.main.bean.UserInfoBean;
import com.dormevan.ccy.ui.main.model.WithdrawModel;
import com.dormevan.ccy.ui.main.widget.BottomBar;
import com.dormevan.ccy.utils.AndroidUtil;
import com.dormevan.ccy.utils.net.CommonCodeSubscriberCy;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;
import com.dormevan.ccy.utils.prefs.NoClearSPHelper;
import com.dormevan.ccy.utils.update.UpdateAgent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class MainCyPresenter extends RxPresenter<MainActivityCy, WithdrawModel> {
    @Inject
    NoClearSPHelper preferencesHelper;

    @Inject
    ImplPreferencesHelper appPreferences;

    private final RxAppCompatActivity activity;


    @Inject
    public MainCyPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * The tab index arrives as a string extra. A missing or non-numeric value makes parseInt
     * throw, and that is swallowed so the tab does not change. For example, "2" calls
     * setCurrentItem(2), while "7" does nothing.
     */
    public void selectBottomTab(Bundle extras, BottomBar bottom) {
        String index = extras.getString("main_index");
        try {
            int selIndex = Integer.parseInt(index);
            if (selIndex < 4)
                bottom.setCurrentItem(selIndex);
        } catch (Exception ign) {

        }

    }

    public void loadUserInfo() {
        // The token is read from ImplPreferencesHelper, so this call depends on a stored login. A
        // null bean or a null payload is dropped silently, and the view only receives complete
        // results.
        mModel.loadUserInfo(appPreferences.getToken(),new CommonCodeSubscriberCy<UserInfoBean>() {
            @Override
            public void getData(UserInfoBean userInfoBean) {
                handleUserInfo(userInfoBean);
            }

            public void handleUserInfo(UserInfoBean userInfoBean) {
                if (userInfoBean == null) return;
                if (userInfoBean.getData() == null) {
                    return;
                }
                mView.showUserInfo(userInfoBean);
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

    public void checkVersion(CancelListener listener) {
        // Sends the installed version name and turns the returned config into an UpdateInfoBean
        // for UpdateAgent.
        mModel.loadSystemConfig(AndroidUtil.getAppVersionName(), new CommonCodeSubscriberCy<CyConfigBean>() {
            @Override
            public void getData(CyConfigBean cyConfigBean) {
                handleCyConfig(cyConfigBean);
            }

            public void handleCyConfig(CyConfigBean bean){
                // If the config, its data or its version is missing, this returns without calling
                // the listener, so a caller waiting on onCancel gets no signal.
                if (bean == null || bean.getData() == null || TextUtils.isEmpty(bean.getData().getVersion())) {
                    return;
                }
                // A non-empty update URL is stored as the share URL, even when the versions match
                // and no update follows.
                if (!TextUtils.isEmpty(bean.getData().getUpdateUrl())) {
                    appPreferences.setShareUrl(bean.getData().getUpdateUrl());
                }
                UpdateInfoEntity.UpdateInfoBean mUpdateInfo = new UpdateInfoEntity.UpdateInfoBean();
                mUpdateInfo.setAppVersion(bean.getData().getVersion());
                mUpdateInfo.setUpdateUrl(bean.getData().getUpdateUrl());
                mUpdateInfo.setUpdateDescription(bean.getData().getRemark());
                mUpdateInfo.setForceUpdate(bean.getData().getIsUpdated());
                // Versions are compared as exact strings. Installed "1.2.0" against server "1.2.0"
                // calls onCancel. Server "1.3.0" goes to UpdateAgent, which is forced only when
                // isUpdated is "2".
                if (TextUtils.equals(AndroidUtil.getAppVersionName(), mUpdateInfo.getAppVersion())) {
                    listener.onCancel();
                } else {
                    // 判断是否需要强制更新（根据后台接口返回的字段决定）
                    boolean forceUpdate = false;
                    if (mUpdateInfo.getForceUpdate().equals("2")) {
                        forceUpdate = true;
                    }
                    UpdateAgent updateAgent = new UpdateAgent(activity, mUpdateInfo, "", false, false, false, forceUpdate, listener);
                    updateAgent.check();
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
