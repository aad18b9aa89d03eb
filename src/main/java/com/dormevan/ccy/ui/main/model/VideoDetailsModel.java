/*
 * Sends the requests of the video detail screen: the small-video feed, the watch report, the red
 * packet id and the red packet claim. Each method makes one ApiService call, composes it with the
 * held activity through RxUtil.rxSchedulerHelper and subscribes the caller's subscriber.
 * reportWatch picks the route by comparing isSample to "1". For id "42" and isSample "0" or null,
 * it requests "/gateway/video/42/play". For isSample "1" it calls setVideoPlayOfDis("42"). The id
 * goes into the path unescaped.
 */
package com.dormevan.ccy.ui.main.model;

import com.dormevan.ccy.api.ApiService;
import com.dormevan.ccy.base.BaseEntity;
import com.dormevan.ccy.base.BaseModel;
import com.dormevan.ccy.ui.main.bean.RedPacageID;
import com.dormevan.ccy.ui.main.bean.RedPacketReceiveBean;
import com.dormevan.ccy.ui.main.bean.VideoListBean;
import com.dormevan.ccy.utils.net.CommonCodeSubscriber;
import com.dormevan.ccy.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Model of the video detail screen (VideoDetailsPresenter): the video feed, the
 * watch report and the video red packet.
 */
public class VideoDetailsModel extends BaseModel {
    @Inject
    ApiService apiService;
    /**
     * Every request passes this to RxUtil.rxSchedulerHelper, including both routes of reportWatch.
     */
    private final RxAppCompatActivity activity;

    @Inject
    public VideoDetailsModel(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Same endpoint as FragmentModel.fetchVideoList, but composed with an activity rather than a
     * fragment.
     */
    public void fetchVideoList(RequestBody requestBody, CommonCodeSubscriber<VideoListBean> subscriber) {
        apiService.getVideoSmallList(requestBody)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    /**
     * A sample video ("1") is reported on its explore-play route, any other on its play route.
     */
    public void reportWatch(String videoId, String isSample, CommonCodeSubscriber<BaseEntity> subscriber) {
        ("1".equals(isSample) ? apiService.setVideoPlayOfDis(videoId)
                : apiService.setVideoPlay("/gateway/video/" + videoId + "/play"))
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    /**
     * Fetches the red packet id. It is a separate request from claimRedPacket, and the caller
     * builds both request bodies.
     */
    public void fetchRedPacket(RequestBody requestBody, CommonCodeSubscriber<RedPacageID> subscriber) {
        apiService.getRedPacketId(requestBody)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    /**
     * Nothing here ties this claim to a previous fetchRedPacket, so the caller must put the right
     * data in the body.
     */
    public void claimRedPacket(RequestBody requestBody, CommonCodeSubscriber<RedPacketReceiveBean> subscriber) {
        apiService.getRedPacketReceive(requestBody)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }
}
