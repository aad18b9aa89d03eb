/*
 * Sends the account-binding request the caller built, passes it through the transformer RxUtil
 * creates for the activity, and delivers the result to the caller's subscriber.
 */
package com.dormevan.ccy.ui.main.model;

import com.dormevan.ccy.api.ApiService;
import com.dormevan.ccy.base.BaseModel;
import com.dormevan.ccy.ui.main.bean.BindAliBean;
import com.dormevan.ccy.utils.net.CommonCodeSubscriber;
import com.dormevan.ccy.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Saves the user's Alipay account and real name.
 */
public class BindAlipayModel extends BaseModel {
    /**
     * Filled by the members injector, not the constructor, so a model created with new alone has a
     * null service.
     */
    @Inject
    ApiService apiService;
    private final RxAppCompatActivity activity;

    @Inject
    public BindAlipayModel(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    public void bindAlipay(RequestBody requestBody, CommonCodeSubscriber<BindAliBean> subscriber) {
        apiService.bindAccount(requestBody)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }
}
