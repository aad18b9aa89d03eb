/*
 * Sends the three requests of the step tab: the banner for a given position, the walk-reward
 * stages and the video exchange limit. Each method makes one ApiService call, composes it with the
 * held fragment through RxUtil.rxSchedulerHelper and subscribes the caller's subscriber.
 * StepModelFactory constructs the model and StepModelMembersInjector then sets apiService, which
 * must happen before any load method runs.
 */
package com.dormevan.ccy.ui.main.model;

import com.dormevan.ccy.api.ApiService;
import com.dormevan.ccy.base.BaseModel;
import com.dormevan.ccy.ui.main.bean.HomeBannerBean;
import com.dormevan.ccy.ui.main.bean.VideoLimitBean;
import com.dormevan.ccy.ui.main.bean.WalkRewardBean;
import com.dormevan.ccy.utils.net.CommonCodeSubscriber;
import com.dormevan.ccy.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Inject;

/**
 * Model of the step tab: banners, walk-reward stages and the video exchange limit.
 */
public class StepModel extends BaseModel {
    @Inject
    ApiService apiService;
    /**
     * Comes from StepModelFactory's fragment provider and is fixed for the model's lifetime.
     */
    private final RxFragment fragment;

    @Inject
    public StepModel(RxFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The position string selects which banner set is requested and is forwarded unchanged.
     */
    public void loadHomeBanner(String bannerPosition, CommonCodeSubscriber<HomeBannerBean> subscriber) {
        apiService.getHomeBanner(bannerPosition)
                .compose(RxUtil.rxSchedulerHelper(fragment))
                .subscribe(subscriber);
    }

    /**
     * Takes no argument and sends a new request on every call. Nothing is cached in the model.
     */
    public void loadWalkReward(CommonCodeSubscriber<WalkRewardBean> subscriber) {
        apiService.getUserWalk()
                .compose(RxUtil.rxSchedulerHelper(fragment))
                .subscribe(subscriber);
    }

    /**
     * Same pattern as loadWalkReward. Repeat calls send repeat requests.
     */
    public void loadVideoLimit(CommonCodeSubscriber<VideoLimitBean> subscriber) {
        apiService.getVideoLimit()
                .compose(RxUtil.rxSchedulerHelper(fragment))
                .subscribe(subscriber);
    }
}
