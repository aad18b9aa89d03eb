/*
 * Forwards a set of ApiService requests, including withDraw, bindWX, unbindWX, paymentConfig and
 * the withdraw record list. Each method passes its arguments to one ApiService call, applies
 * RxUtil.rxSchedulerHelper with the activity passed to the constructor, and subscribes the given
 * subscriber. Nothing is stored or returned. apiService is filled by injection after construction,
 * so methods must not be called on an uninjected instance.
 */
package com.dormevan.ccy.ui.main.model;

import com.dormevan.ccy.api.ApiService;
import com.dormevan.ccy.base.BaseModel;
import com.dormevan.ccy.ui.main.bean.ChengYuListBean;
import com.dormevan.ccy.ui.main.bean.CyConfigBean;
import com.dormevan.ccy.ui.main.bean.LoginCyBean;
import com.dormevan.ccy.ui.main.bean.SettleMentGoldBean;
import com.dormevan.ccy.ui.main.bean.UpdateInfoEntity;
import com.dormevan.ccy.ui.main.bean.UserInfoBean;
import com.dormevan.ccy.ui.main.bean.WithDrawMoneyListBean;
import com.dormevan.ccy.ui.main.bean.WithDrawRecordListBean;
import com.dormevan.ccy.utils.AndroidUtil;
import com.dormevan.ccy.utils.net.CommonCodeSubscriber;
import com.dormevan.ccy.utils.net.CommonCodeSubscriberCy;
import com.dormevan.ccy.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class WithdrawModel extends BaseModel {

    /**
     * Package-private for WithdrawModelMembersInjector; stays null until injection.
     */
    @Inject
    ApiService apiService;
    /**
     * Handed to rxSchedulerHelper in every request method.
     */
    private final RxAppCompatActivity activity;

    @Inject
    public WithdrawModel(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    public void loadAppVersion(CommonCodeSubscriber<UpdateInfoEntity> subscriber) {
        // Uses the same fixed query values as MainModel.loadAppVersion. This is the only method
        // here that takes a CommonCodeSubscriber instead of a CommonCodeSubscriberCy.
        String appType = "1";
        String appParentSystem = "1";
        String curAppVersionCode = "";
        apiService.queryAppVersion(appType, appParentSystem, curAppVersionCode)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    /**
     * Results and errors for every call here reach only the CommonCodeSubscriberCy or CommonCodeSubscriber
     * passed in.
     */
    public void loadUserInfo(String token,CommonCodeSubscriberCy<UserInfoBean> subscriber) {
        apiService.getUserInfo(token)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    /**
     * Mirrors UserModel.loadChengYuList, using this model's activity.
     */
    public void loadChengYuList(CommonCodeSubscriberCy<ChengYuListBean> subscriber) {
        apiService.getChengYuList()
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    /**
     * Shares the settlementGold endpoint and the SettleMentGoldBean result with
     * UserModel.submitSettlementGold.
     */
    public void submitSettlementGold(RequestBody requestBody,
                                     CommonCodeSubscriberCy<SettleMentGoldBean> subscriber) {
        apiService.settlementGold(requestBody)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    /**
     * Same feedBack request as UserModel.submitFeedBack.
     */
    public void submitFeedBack(RequestBody requestBody, CommonCodeSubscriberCy<LoginCyBean> subscriber) {
        apiService.feedBack(requestBody)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    public void submitDoubleGold(RequestBody requestBody,
                                 CommonCodeSubscriberCy<SettleMentGoldBean> subscriber) {
        apiService.doubleGold(requestBody)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    public void submitInviteCode(RequestBody requestBody, CommonCodeSubscriberCy<LoginCyBean> subscriber) {
        apiService.setInviteCode(requestBody)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    /**
     * Takes no request arguments; the result arrives as WithDrawMoneyListBean.
     */
    public void loadPaymentConfig(CommonCodeSubscriberCy<WithDrawMoneyListBean> subscriber) {
        apiService.paymentConfig()
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    /**
     * bindWx and unbindWx send caller-built bodies to separate endpoints, and both report
     * LoginCyBean, as withDraw does.
     */
    public void bindWx(RequestBody requestBody, CommonCodeSubscriberCy<LoginCyBean> subscriber) {
        apiService.bindWX(requestBody)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    public void unbindWx(RequestBody requestBody, CommonCodeSubscriberCy<LoginCyBean> subscriber) {
        apiService.unbindWX(requestBody)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    /**
     * Whatever the withdrawal needs must already be in the caller's body; this method adds nothing
     * to it.
     */
    public void withDraw(RequestBody requestBody, CommonCodeSubscriberCy<LoginCyBean> subscriber) {
        apiService.withDraw(requestBody)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    public void loadSystemConfig(String version, CommonCodeSubscriberCy<CyConfigBean> subscriber) {
        // Sends the same fixed type literal as MainModel, plus a market id read from AndroidUtil
        // on each call.
        String type = "android";
        String marketId= AndroidUtil.getMarketId();
        apiService.getSystemConfig(version, type,marketId)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    /**
     * Reads the record list with no arguments beyond the subscriber.
     */
    public void loadWithDrawRecords(CommonCodeSubscriberCy<WithDrawRecordListBean> subscriber) {
        apiService.getWithDrawRecordList()
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }
}
