/*
 * Each request builds a HashMap, turns it into a JSON body and sends it through VideoDetailsModel,
 * with an anonymous subscriber routing the outcome to VideoDetailsActivity. Video-list results
 * reach the view unfiltered, and only a connection failure is reported as netError. Watch reports
 * ignore every outcome. Both red-packet calls send all three failure kinds to onRedPacketFailed.
 * The claim does not send the raw packet id. It sends the value AndroidUtil.hashByHmacSHA256
 * returns for the packet id and the sign key.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.dormevan.ccy.base.BaseEntity;
import com.dormevan.ccy.base.RxPresenter;
import com.dormevan.ccy.common.net.RequestBodies;
import com.dormevan.ccy.ui.main.activity.VideoDetailsActivity;
import com.dormevan.ccy.ui.main.bean.RedPacageID;
import com.dormevan.ccy.ui.main.bean.RedPacketReceiveBean;
import com.dormevan.ccy.ui.main.bean.VideoListBean;
import com.dormevan.ccy.ui.main.model.VideoDetailsModel;
import com.dormevan.ccy.utils.AndroidUtil;
import com.dormevan.ccy.utils.net.CommonCodeSubscriber;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Presenter for the video detail screen. It pages videos, reports watches and requests and claims
 * red packets through VideoDetailsModel.
 */
public class VideoDetailsPresenter extends RxPresenter<VideoDetailsActivity, VideoDetailsModel> {
    private final RxAppCompatActivity activity;

    @Inject
    public VideoDetailsPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * The request uses watch mode "1", lastId set to videoId, an empty category and device number,
     * and the page number and size as integers. Unlike VideoListPresenter's version, the body is
     * JSON rather than a form.
     */
    public void loadVideoList(String videoId, int pageNo, int PageSize) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("watchMode", "1");
        params.put("categoryCode", "");
        params.put("lastId", videoId);
        params.put("deviceNo", "");
        params.put("pageNo", pageNo);
        params.put("pageSize", PageSize);
        RequestBody requestBody = RequestBodies.createJsonBody(params);
        mModel.fetchVideoList(requestBody, new CommonCodeSubscriber() {
            @Override
            public void getData(BaseEntity datas) {
                onVideoListLoaded((VideoListBean) datas);
            }
            public void onVideoListLoaded(VideoListBean result) {
                // The result is passed on without a null check, so the view must handle a null or
                // empty list.
                mView.onVideoListLoaded(result);
            }

            @Override
            public void netConnectError() {
                mView.netError();
            }

            // Server errors, with or without a code, are swallowed, so the view gets no callback
            // in these cases.
            @Override
            public void showExtraOp(String msg) {

            }

            @Override
            public void showExtraOp(String code, String msg) {

            }
        });
    }

    /**
     * videoBean must be non-null, since its id and sample flag are read before the request is
     * made. Every callback is empty, so neither success nor failure is visible to the caller.
     */
    public void reportWatch(VideoListBean.DataBean.ListBean videoBean) {
        mModel.reportWatch(videoBean.getVideoId(), videoBean.getIsSample(), new CommonCodeSubscriber<BaseEntity>() {
            @Override
            public void getData(BaseEntity result) {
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
     * Requests a red packet of type "1".
     */
    public void loadRedPacket() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "1");
        RequestBody requestBody = RequestBodies.createJsonBody(params);
        mModel.fetchRedPacket(requestBody, new CommonCodeSubscriber() {
            @Override
            public void getData(BaseEntity datas) {
                onRedPacketLoaded((RedPacageID) datas);
            }

            public void onRedPacketLoaded(RedPacageID result) {
                // A null response is ignored without calling onRedPacketFailed, so in that case
                // the view receives neither callback.
                if (result != null) {
                    mView.onRedPacketLoaded(result);
                }
            }

            @Override
            public void showExtraOp(String code, String msg) {
                mView.onRedPacketFailed();
            }

            @Override
            public void showExtraOp(String msg) {
                mView.onRedPacketFailed();
            }

            @Override
            public void netConnectError() {
                mView.onRedPacketFailed();
            }
        });
    }

    public void receiveRedPacket(String packageId, String safeSignKey) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "1");
        // The hashed value, not packageId itself, goes in the "id" field.
        params.put("id", AndroidUtil.hashByHmacSHA256(packageId, safeSignKey));
        RequestBody requestBody = RequestBodies.createJsonBody(params);
        mModel.claimRedPacket(requestBody, new CommonCodeSubscriber() {
            @Override
            public void getData(BaseEntity datas) {
                onReceiveResult((RedPacketReceiveBean) datas);
            }

            public void onReceiveResult(RedPacketReceiveBean bean) {
                // Only data exactly equal to "true" counts as a claim. Any other value, including
                // "false" or null, produces neither a success nor a failure callback.
                if ("true".equals(bean.getData())) {
                    mView.onRedPacketReceived();
                }
            }

            @Override
            public void showExtraOp(String code, String msg) {
                mView.onRedPacketFailed();
            }

            @Override
            public void showExtraOp(String msg) {
                mView.onRedPacketFailed();
            }

            @Override
            public void netConnectError() {
                mView.onRedPacketFailed();
            }
        });
    }

}
