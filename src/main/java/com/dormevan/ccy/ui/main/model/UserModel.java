/*
 * Exposes a set of ApiService requests, each as a method that forwards its arguments unchanged to
 * one ApiService call. No method keeps state or returns a value. apiService is assigned by
 * injection after the constructor, so the model must come from the factory path before any method
 * is called.
 */
package com.dormevan.ccy.ui.main.model;

import com.dormevan.ccy.api.ApiService;
import com.dormevan.ccy.base.BaseModel;
import com.dormevan.ccy.ui.main.bean.ActiveListBean;
import com.dormevan.ccy.ui.main.bean.ChengYuListBean;
import com.dormevan.ccy.ui.main.bean.CyConfigBean;
import com.dormevan.ccy.ui.main.bean.LoginCyBean;
import com.dormevan.ccy.ui.main.bean.PanGuanListBean;
import com.dormevan.ccy.ui.main.bean.SendSmsBean;
import com.dormevan.ccy.ui.main.bean.SettleMentGoldBean;
import com.dormevan.ccy.ui.main.bean.UserInfoBean;
import com.dormevan.ccy.utils.AndroidUtil;
import com.dormevan.ccy.utils.net.CommonCodeSubscriberCy;
import com.dormevan.ccy.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Every request goes through RxUtil.rxSchedulerHelper with the owning activity; keep that compose
 * on new calls so they behave like the rest. Results and errors reach only the CommonCodeSubscriberCy
 * passed in.
 */
public class UserModel extends BaseModel {
    /**
     * Package-private so UserModelMembersInjector can assign it; null until that happens.
     */
    @Inject
    ApiService apiService;
    /**
     * Shared by every request from this model through rxSchedulerHelper.
     */
    private final RxAppCompatActivity activity;

    @Inject
    public UserModel(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Request bodies are built by callers, and every method here passes them on without inspecting
     * or altering them.
     */
    public void sendSmsCode(RequestBody requestBody, CommonCodeSubscriberCy<SendSmsBean> subscriber) {
        apiService.sendSms(requestBody)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    /**
     * Phone and code travel as separate arguments rather than in a body. The result type
     * LoginCyBean is the same one that the invite, feedback and active-gold calls report.
     */
    public void loginWithCode(String phone, String code,
                              CommonCodeSubscriberCy<LoginCyBean> subscriber) {
        apiService.loginCy(phone, code)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    /**
     * The caller supplies the token each time; the model does not keep it.
     */
    public void loadUserInfo(String token, CommonCodeSubscriberCy<UserInfoBean> subscriber) {
        apiService.getUserInfo(token)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    public void submitInviteCode(RequestBody requestBody, CommonCodeSubscriberCy<LoginCyBean> subscriber) {
        apiService.setInviteCode(requestBody)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    public void submitSettlementGold(RequestBody requestBody,
                                     CommonCodeSubscriberCy<SettleMentGoldBean> subscriber) {
        apiService.settlementGold(requestBody)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    /**
     * The list loaders take no request arguments beyond the subscriber, and everything they return
     * arrives there.
     */
    public void loadChengYuList(CommonCodeSubscriberCy<ChengYuListBean> subscriber) {
        apiService.getChengYuList()
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    public void loadPanGuanList(CommonCodeSubscriberCy<PanGuanListBean> subscriber) {
        apiService.getPanGuanList()
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    /**
     * Follows the same pattern as submitSettlementGold but calls the settlementPanGuanGold
     * endpoint; both report SettleMentGoldBean.
     */
    public void submitPanGuanSettlement(RequestBody requestBody,
                                        CommonCodeSubscriberCy<SettleMentGoldBean> subscriber) {
        apiService.settlementPanGuanGold(requestBody)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    /**
     * Shares SettleMentGoldBean with the two settlement calls; only the endpoint differs.
     */
    public void submitDoubleGold(RequestBody requestBody,
                                 CommonCodeSubscriberCy<SettleMentGoldBean> subscriber) {
        apiService.doubleGold(requestBody)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    public void submitFeedBack(RequestBody requestBody, CommonCodeSubscriberCy<LoginCyBean> subscriber) {
        apiService.feedBack(requestBody)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    public void loadSystemConfig(String version, CommonCodeSubscriberCy<CyConfigBean> subscriber) {
        // The type argument is a fixed literal here. The market id comes from AndroidUtil on each
        // call, so it is never cached in the model.
        String type = "";
        String marketId= AndroidUtil.getMarketId();
        apiService.getSystemConfig(version, type,marketId)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    public void submitActiveGold(RequestBody requestBody,
                                 CommonCodeSubscriberCy<LoginCyBean> subscriber) {
        apiService.getActiveGold(requestBody)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    public void loadActiveList(CommonCodeSubscriberCy<ActiveListBean> subscriber) {
        apiService.getActiveList()
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }
}
