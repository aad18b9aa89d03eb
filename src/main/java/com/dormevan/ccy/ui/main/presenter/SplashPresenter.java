/*
 * Runs the splash screen's network start-up work through MainModel. loadSysStart stores the start
 * configuration in the ApplicationDelegate singleton, and reportStat sends an activation call
 * whose result goes nowhere. checkAppVersion copies the non-empty fields of the returned
 * configuration into ImplPreferencesHelper. Network failures are reported to SplashActivity
 * through netError. The model and preferences helper are injected after construction, so neither
 * can be used inside the constructor.
 */
package com.dormevan.ccy.ui.main.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.dormevan.ccy.base.BaseEntity;
import com.dormevan.ccy.base.BaseEntityCy;
import com.dormevan.ccy.base.RxPresenter;
import com.dormevan.ccy.hotfix.ApplicationDelegate;
import com.dormevan.ccy.ui.main.activity.SplashActivity;
import com.dormevan.ccy.ui.main.bean.CyConfigBean;
import com.dormevan.ccy.ui.main.bean.SysStartBean;
import com.dormevan.ccy.ui.main.model.MainModel;
import com.dormevan.ccy.utils.AndroidUtil;
import com.dormevan.ccy.utils.net.CommonCodeSubscriber;
import com.dormevan.ccy.utils.net.CommonCodeSubscriberCy;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class SplashPresenter extends RxPresenter<SplashActivity, MainModel> {
    private final RxAppCompatActivity activity;
    /**
     * Set by the members injector after the constructor returns. It is read only inside response
     * callbacks.
     */
    @Inject
    ImplPreferencesHelper preferencesHelper;
    private int retryCount = 0;
    private int maxRetries = 3;

    @Inject
    public SplashPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }
    public void onStart() {
    }

    public void onEvent(final String eventType, final String packageName,
                        final String appName, final String url) {
    }

    /**
     * Only a network failure reaches the view. Both server-error callbacks do nothing, so on those
     * paths no configuration is saved and the view is not told.
     */
    public void loadSysStart(String channelType) {
        mModel.loadSysStartConfig(channelType, new CommonCodeSubscriber() {
            @Override
            public void netConnectError() {
                mView.netError();
            }

            @Override
            public void showExtraOp(String msg) {

            }

            @Override
            public void showExtraOp(String code, String msg) {

            }

            @Override
            public void getData(BaseEntity baseEntity) {
                // The cast assumes the model delivers a SysStartBean for this request. Any other
                // subtype throws ClassCastException.
                SysStartBean sysStartBean = (SysStartBean) baseEntity;
                saveSysStartBean(sysStartBean);
            }

            public void saveSysStartBean(SysStartBean sysStartBean) {
                // The bean is stored process-wide. Code that reads it before this response arrives
                // sees whatever was there before.
                ApplicationDelegate.getInstance().setSysStartBean(sysStartBean);
            }
        });
    }

    public void reportStat() {
        // Every callback body is empty, so neither success nor failure of this call reaches the
        // view.
        mModel.activateSm(new CommonCodeSubscriber<BaseEntity>() {
            @Override
            public void getData(BaseEntity baseEntity) {
            }

            @Override
            public void netConnectError() {

            }

            @Override
            public void showExtraOp(String msg) {

            }

            @Override
            public void showExtraOp(String code, String msg) {
            }
        });
    }

    /**
     * Sends the installed version name with the request. Server errors go to ToastUtils.showShort, and a network
     * failure goes to the view's netError.
     */
    public void checkAppVersion() {
        //获取当前版本名
        String appVersionName = AndroidUtil.getAppVersionName();
        // This request uses the Cy subscriber variant, which delivers BaseEntityCy rather than
        // BaseEntity.
        mModel.loadSystemConfig(appVersionName, new CommonCodeSubscriberCy() {
            @Override
            public void getData(BaseEntityCy baseEntity) {
                CyConfigBean cyConfigBean = (CyConfigBean) baseEntity;
                saveCyConfig(cyConfigBean);
            }

            public void saveCyConfig(CyConfigBean cyConfigBean) {
                // If the response or its data is missing, nothing is written and existing
                // preferences stay as they were.
                if (cyConfigBean == null || cyConfigBean.getData() == null) {
                    return;
                }

                // An empty version rejects the whole payload. For example, a response with an
                // empty version but a non-empty QQ value leaves the stored QQ unchanged.
                if (TextUtils.isEmpty(cyConfigBean.getData().getVersion())) {
                    return;
                }

                // Each field below is saved only when it is non-empty. An empty or missing value
                // keeps the previously stored preference instead of clearing it, and the fields
                // are checked independently of one another.
                if (!TextUtils.isEmpty(cyConfigBean.getData().getUpdateUrl())) {
                    preferencesHelper.setShareUrl(cyConfigBean.getData().getUpdateUrl());
                }

                if (!TextUtils.isEmpty(cyConfigBean.getData().getIsAudit())) {
                    preferencesHelper.setIsAudit(cyConfigBean.getData().getIsAudit());
                }

                if(!TextUtils.isEmpty(cyConfigBean.getData().getCsjAppid())){
                    preferencesHelper.setCsjAppid(cyConfigBean.getData().getCsjAppid());
                }
                if(!TextUtils.isEmpty(cyConfigBean.getData().getPgErrorCodeId())){
                    preferencesHelper.setPgErrorCodeId(cyConfigBean.getData().getPgErrorCodeId());
                }
                if(!TextUtils.isEmpty(cyConfigBean.getData().getPgSuccessCodeId())){
                    preferencesHelper.setPgSuccessCodeId(cyConfigBean.getData().getPgSuccessCodeId());
                }
                if(!TextUtils.isEmpty(cyConfigBean.getData().getGameCodeId())){
                    preferencesHelper.setGameCodeId(cyConfigBean.getData().getGameCodeId());
                }
                if(!TextUtils.isEmpty(cyConfigBean.getData().getSplashCodeId())){
                    preferencesHelper.setSplashId(cyConfigBean.getData().getSplashCodeId());
                }
                if(!TextUtils.isEmpty(cyConfigBean.getData().getFeedCodeId())){
                    preferencesHelper.setFeedCodeId(cyConfigBean.getData().getFeedCodeId());
                }
                if(!TextUtils.isEmpty(cyConfigBean.getData().getQq())){
                    preferencesHelper.setQQ(cyConfigBean.getData().getQq());
                }
                if(!TextUtils.isEmpty(cyConfigBean.getData().getWechat())){
                    preferencesHelper.setWechat(cyConfigBean.getData().getWechat());
                }
            }

            // Both error variants pass only the message to ToastUtils.showShort. The error code is dropped.
            @Override
            public void showExtraOp(String eCode, String eMessage) {
                ToastUtils.showShort(eMessage);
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
