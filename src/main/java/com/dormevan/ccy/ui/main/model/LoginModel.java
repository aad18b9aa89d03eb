/*
 * Sends login and WeChat-binding requests for an activity-hosted screen. Both methods forward a
 * request body that the caller has built to one ApiService call. Each composes the result with the
 * held activity through RxUtil.rxSchedulerHelper and hands it to the caller's subscriber.
 * apiService is injected after construction and is unset inside the constructor.
 */
package com.dormevan.ccy.ui.main.model;

import android.annotation.SuppressLint;

import com.dormevan.ccy.api.ApiService;
import com.dormevan.ccy.base.BaseModel;
import com.dormevan.ccy.ui.main.bean.BingWechatBean;
import com.dormevan.ccy.ui.main.bean.LoginBean;
import com.dormevan.ccy.utils.net.CommonCodeSubscriber;
import com.dormevan.ccy.utils.net.CommonAllSubscriber;
import com.dormevan.ccy.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * login calls the same getLogin endpoint as MainModel.login, with a body the caller builds.
 */
public class LoginModel extends BaseModel {
    @Inject
    ApiService apiService;
    /**
     * Every request below is composed with this activity through RxUtil.rxSchedulerHelper.
     */
    private final RxAppCompatActivity activity;

    /**
     * Only stores the activity. Requests can be made only after field injection has set
     * apiService.
     */
    @Inject
    public LoginModel(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * The lint check for an ignored result is suppressed because the caller's subscriber is the
     * only consumer of the outcome.
     */
    @SuppressLint("CheckResult")
    public void login(RequestBody requestBody, CommonCodeSubscriber<LoginBean> subscriber) {
        apiService.getLogin(requestBody)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    /**
     * Unlike login, the result goes to a CommonAllSubscriber, so callers must provide that
     * subscriber type here.
     */
    @SuppressLint("CheckResult")
    public void bindWechat(RequestBody requestBody, CommonAllSubscriber<BingWechatBean> subscriber) {
        apiService.bindWechat(requestBody)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }


}
