/*
 * Sends the phone-binding requests: the verification code SMS, the already-bound check and the
 * binding itself. Each method passes the caller's argument to one ApiService call, composes the
 * result with the activity through RxUtil.rxSchedulerHelper and subscribes the caller's
 * subscriber. The methods return void, so results and errors reach the caller only through that
 * subscriber. apiService is set by BindPhoneModelMembersInjector after construction, so no method
 * may run before injection.
 */
package com.dormevan.ccy.ui.main.model;

import com.dormevan.ccy.api.ApiService;
import com.dormevan.ccy.base.BaseEntity;
import com.dormevan.ccy.base.BaseModel;
import com.dormevan.ccy.ui.main.bean.BindPhoneBean;
import com.dormevan.ccy.ui.main.bean.IsPhoneBindBean;
import com.dormevan.ccy.utils.net.CommonCodeSubscriber;
import com.dormevan.ccy.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Phone binding: the code SMS, the "already bound" check and the binding itself.
 */
public class BindPhoneModel extends BaseModel {
    @Inject
    ApiService apiService;
    /**
     * Every request passes this activity to RxUtil.rxSchedulerHelper, and it is fixed for the
     * model's lifetime.
     */
    private final RxAppCompatActivity activity;

    @Inject
    public BindPhoneModel(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    public void bindPhone(RequestBody requestBody, CommonCodeSubscriber<BindPhoneBean> subscriber) {
        apiService.getBindPhone(requestBody)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    /**
     * The phone string is passed to the request exactly as given, with no trimming or format check
     * here.
     */
    public void checkPhoneBound(String phone, CommonCodeSubscriber<IsPhoneBindBean> subscriber) {
        apiService.getIsPhoneBinded(phone)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    /**
     * Sends the code request, which the binding normally needs first. This class does not enforce
     * that order; callers must.
     */
    public void sendBindCode(RequestBody requestBody, CommonCodeSubscriber<BaseEntity> subscriber) {
        apiService.getCode(requestBody)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }
}
