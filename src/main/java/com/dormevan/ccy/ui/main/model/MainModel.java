/*
 * Wraps a set of ApiService calls. Each method asks the injected ApiService for a request, passes
 * it through the RxUtil.rxSchedulerHelper transformer built from the activity given at
 * construction, and subscribes the caller's subscriber, which receives the result or error.
 * Methods return nothing and keep no state between calls. The apiService field is filled by
 * injection after the constructor runs, so any method called on an instance made with plain new
 * and never injected fails with a NullPointerException.
 */
package com.dormevan.ccy.ui.main.model;

import android.annotation.SuppressLint;

import com.dormevan.ccy.api.ApiService;
import com.dormevan.ccy.base.BaseEntity;
import com.dormevan.ccy.base.BaseModel;
import com.dormevan.ccy.common.net.RequestBodies;
import com.dormevan.ccy.ui.main.bean.BottomIconBean;
import com.dormevan.ccy.ui.main.bean.CyConfigBean;
import com.dormevan.ccy.ui.main.bean.LoginBean;
import com.dormevan.ccy.ui.main.bean.RepairGoldBean;
import com.dormevan.ccy.ui.main.bean.SysStartBean;
import com.dormevan.ccy.ui.main.bean.TaskDtBean;
import com.dormevan.ccy.ui.main.bean.UpdateInfoEntity;
import com.dormevan.ccy.ui.main.bean.UserCtrInfoBean;
import com.dormevan.ccy.utils.AndroidUtil;
import com.dormevan.ccy.utils.net.CommonCodeSubscriber;
import com.dormevan.ccy.utils.net.CommonCodeSubscriberCy;
import com.dormevan.ccy.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * desc : Model层
 */
public class MainModel extends BaseModel {
    /**
     * Package-private so the members injector in this package can assign it; null until injection.
     */
    @Inject
    ApiService apiService;
    /**
     * Passed to every rxSchedulerHelper call, so all requests from one model share this activity.
     */
    private final RxAppCompatActivity activity;

    @Inject
    public MainModel(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    public void loadAppVersion(CommonCodeSubscriber<UpdateInfoEntity> subscriber) {
        // The three query values are fixed and only the subscriber varies, so every call sends the
        // same version query.
        String appType = "1";
        String appParentSystem = "1";
        String curAppVersionCode = "";
        apiService.queryAppVersion(appType, appParentSystem, curAppVersionCode)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    public void logout(CommonCodeSubscriber<BaseEntity> subscriber) {
        apiService.logout()
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    public void loadSysStartConfig(String key, CommonCodeSubscriber<SysStartBean> subscriber) {
        apiService.getSysStartConfig(key)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    @SuppressLint("CheckResult")
    public void login(RequestBody requestBody, CommonCodeSubscriber<LoginBean> subscriber) {
        apiService.getLogin(requestBody)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }


    @SuppressLint("CheckResult")
    public void loadBottomIcons(CommonCodeSubscriber<BottomIconBean> subscriber) {
        apiService.getBottomIconList()
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }


    public void activateSm(CommonCodeSubscriber<BaseEntity> subscriber) {
        apiService.getSMActivation()
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    /**
     * The taskDetail argument is a fixed literal, the same one receiveTaskGold sends as taskId.
     */
    public void loadTaskDetail(CommonCodeSubscriber<TaskDtBean> subscriber) {
        apiService.taskDetail("1")
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    public void receiveTaskGold(CommonCodeSubscriber<BaseEntity> subscriber) {
        // Uses the same receiveGold endpoint as receiveGold() below, but builds the body here from
        // a one-entry map holding the fixed taskId.
        HashMap<String, Object> map = new HashMap<>();
        map.put("taskId", "1");
        RequestBody requestBody = RequestBodies.fromMap(map);
        apiService.receiveGold(requestBody)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    public void loadSystemConfig(String version, CommonCodeSubscriberCy<CyConfigBean> subscriber) {
        // Unlike most calls here this one takes a CommonCodeSubscriberCy; the market id is read
        // from AndroidUtil on each call rather than stored.
        String type = "android";
        String marketId= AndroidUtil.getMarketId();
        apiService.getSystemConfig(version, type,marketId)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    /**
     * 步数转金币
     */
    @SuppressLint("CheckResult")
    public void loadStepRepair(String stepId, CommonCodeSubscriber<RepairGoldBean> subscriber) {
        apiService.getStepRepair(stepId)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }


    /**
     * 任务完成领取金币
     */
    @SuppressLint("CheckResult")
    public void receiveGold(RequestBody requestBody, CommonCodeSubscriber<BaseEntity> subscriber) {
        // Callers build the body themselves; receiveTaskGold is the fixed-body shortcut to this
        // endpoint.
        apiService.receiveGold(requestBody)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    @SuppressLint("CheckResult")
    public void loadUserInfo(CommonCodeSubscriber<UserCtrInfoBean> subscriber) {
        apiService.getInfo()
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }
}
