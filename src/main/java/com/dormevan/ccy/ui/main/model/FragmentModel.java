/*
 * Issues the video requests of a fragment-hosted screen: the small-video list, the red packet
 * configuration, a single video's detail and the explore category list. Each method passes its
 * argument to one ApiService call, composes the result with the held fragment through
 * RxUtil.rxSchedulerHelper and subscribes the caller's subscriber. Nothing is returned or stored
 * here, so results reach the caller only through the subscriber. The model is bound to an
 * RxFragment, not an activity, so it fits only fragment-based screens.
 */
package com.dormevan.ccy.ui.main.model;

import com.dormevan.ccy.api.ApiService;
import com.dormevan.ccy.base.BaseModel;
import com.dormevan.ccy.ui.main.bean.RedPacketConfig;
import com.dormevan.ccy.ui.main.bean.VideoDetailBean;
import com.dormevan.ccy.ui.main.bean.VideoListBean;
import com.dormevan.ccy.utils.net.CommonCodeSubscriber;
import com.dormevan.ccy.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * desc : Fragment的Model层
 */
public class FragmentModel extends BaseModel {

    /**
     * As in the other models, apiService is injected after construction and is null inside the
     * constructor.
     */
    @Inject
    ApiService apiService;
    /**
     * Set once in the constructor. Every request passes it to RxUtil.rxSchedulerHelper.
     */
    private final RxFragment fragment;

    @Inject
    public FragmentModel(RxFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Same getVideoSmallList endpoint as VideoDetailsModel.fetchVideoList. The difference is that
     * the request is composed with this fragment rather than an activity.
     */
    public void fetchVideoList(RequestBody requestBody, CommonCodeSubscriber<VideoListBean> subscriber) {
        apiService.getVideoSmallList(requestBody)
                .compose(RxUtil.rxSchedulerHelper(fragment))
                .subscribe(subscriber);
    }

    /**
     * Takes no input. The request is sent again on each call, because no result is cached.
     */
    public void fetchRedPacketConfig(CommonCodeSubscriber<RedPacketConfig> subscriber) {
        apiService.getRedPacketConfig()
                .compose(RxUtil.rxSchedulerHelper(fragment))
                .subscribe(subscriber);
    }

    /**
     * The video id is forwarded as given, without any check for null or empty here.
     */
    public void fetchVideoDetail(String videoId, CommonCodeSubscriber<VideoDetailBean> subscriber) {
        apiService.getVideoDetail(videoId)
                .compose(RxUtil.rxSchedulerHelper(fragment))
                .subscribe(subscriber);
    }

    /**
     * Uses the explore list endpoint but returns the same VideoListBean type as fetchVideoList, so
     * one subscriber type can handle both.
     */
    public void fetchCategoryVideos(RequestBody requestBody, CommonCodeSubscriber<VideoListBean> subscriber) {
        apiService.getVideoListExplore(requestBody)
                .compose(RxUtil.rxSchedulerHelper(fragment))
                .subscribe(subscriber);
    }
}
