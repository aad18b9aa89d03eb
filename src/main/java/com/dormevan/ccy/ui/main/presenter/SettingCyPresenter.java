/*
 * Checks for an app update from the settings screen. checkVersion sends the installed version name
 * to MainModel.loadSystemConfig, and the subscriber turns the returned config into an
 * UpdateInfoBean. Matching versions call the CancelListener, and differing versions start an
 * UpdateAgent on the injected activity. Server or network failures only reach a toast or the
 * view's netError. mModel must be injected before checkVersion is called.
 */
package com.dormevan.ccy.ui.main.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.dormevan.ccy.base.BaseEntityCy;
import com.dormevan.ccy.base.RxPresenter;
import com.dormevan.ccy.listener.CancelListener;
import com.dormevan.ccy.ui.main.activity.SettingActivityCy;
import com.dormevan.ccy.ui.main.bean.CyConfigBean;
import com.dormevan.ccy.ui.main.bean.UpdateInfoEntity;
import com.dormevan.ccy.ui.main.model.MainModel;
import com.dormevan.ccy.utils.AndroidUtil;
import com.dormevan.ccy.utils.net.CommonCodeSubscriberCy;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;
import com.dormevan.ccy.utils.update.UpdateAgent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * Presenter for SettingActivityCy with MainModel as its model. preferencesHelper is field-injected
 * after construction.
 */
public class SettingCyPresenter extends RxPresenter<SettingActivityCy, MainModel> {
    private UpdateAgent updateAgent;
    @Inject
    ImplPreferencesHelper preferencesHelper;
    /**
     * Passed to every UpdateAgent this presenter starts.
     */
    private final RxAppCompatActivity activity;
    @Inject
    public SettingCyPresenter(RxAppCompatActivity activity) {
        this.activity = activity;

    }

    /**
     * The listener is only called here on a version match; in the update case it is handed to
     * UpdateAgent.
     */
    public void checkVersion(Context context, CancelListener listener) {
        mModel.loadSystemConfig(AndroidUtil.getAppVersionName(), new CommonCodeSubscriberCy<CyConfigBean>() {
            @Override
            public void getData(CyConfigBean cyConfigBean) {
                handleConfig(cyConfigBean);
            }

            public void handleConfig(CyConfigBean bean){
                // An incomplete config returns silently: no listener call and no message.
                if (bean == null || bean.getData() == null || TextUtils.isEmpty(bean.getData().getVersion())) {
                    return;
                }
                // Copies version, updateUrl, remark and isUpdated from the config into the bean
                // UpdateAgent consumes.
                UpdateInfoEntity.UpdateInfoBean mUpdateInfo = new UpdateInfoEntity.UpdateInfoBean();
                mUpdateInfo.setAppVersion(bean.getData().getVersion());
                mUpdateInfo.setUpdateUrl(bean.getData().getUpdateUrl());
                mUpdateInfo.setUpdateDescription(bean.getData().getRemark());
                mUpdateInfo.setForceUpdate(bean.getData().getIsUpdated());
                // This is an exact string match against the installed version name. An equal
                // string calls onCancel.
                if (TextUtils.equals(AndroidUtil.getAppVersionName(), mUpdateInfo.getAppVersion())) {
                    listener.onCancel();
                } else {
                    // 判断是否需要强制更新（根据后台接口返回的字段决定）
                    boolean forceUpdate = false;
                    // "2" in isUpdated means forced, matching MainCyPresenter.
                    if (mUpdateInfo.getForceUpdate().equals("2")) {
                        // Any other value, such as "0" or "1", leaves forceUpdate false.
                        forceUpdate = true;
                    }
                    // Any string difference lands here. For example, installed 1.2 against server
                    // 1.2.0 starts the updater, while 1.2.0 against 1.2.0 took the onCancel
                    // branch.
                    UpdateAgent updateAgent = new UpdateAgent(activity, mUpdateInfo, "", false, false, false, forceUpdate, listener);
                    // A new agent is created for each config response, so each checkVersion call
                    // can start one.
                    updateAgent.check();
                }
                // With isUpdated "0" the no-new-version text goes to ToastUtils.showShort, but only when the
                // versions match, so it never contradicts a started UpdateAgent.
                if (TextUtils.equals(bean.getData().getIsUpdated(), "0")
                        && TextUtils.equals(AndroidUtil.getAppVersionName(), mUpdateInfo.getAppVersion())) {
                    ToastUtils.showShort("暂无新版本");
                }
            }

            // Server-side failures with a code only show the message; the listener is not called.
            @Override
            public void showExtraOp(String code, String msg) {
                ToastUtils.showShort(msg);
            }

            // Same handling as the coded variant above.
            @Override
            public void showExtraOp(String msg) {
                ToastUtils.showShort(msg);
            }

            // A connection failure goes to the view instead of a toast, and the listener is not
            // called either.
            @Override
            public void netConnectError() {
                mView.netError();
            }
        });
    }

}
