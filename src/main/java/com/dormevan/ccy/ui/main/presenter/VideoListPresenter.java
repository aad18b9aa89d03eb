/*
 * Serves the video-list fragment with paged video lists, category video lists, single-video
 * details and the red-packet configuration, all fetched through FragmentModel. Both list calls
 * send form bodies and return the result together with the requested page, through the same view
 * method. The red-packet configuration goes to the view and is also stored on the
 * ApplicationDelegate singleton for other code to read. Detail and configuration failures are
 * ignored entirely. The list calls report only connection failures, as netError.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.dormevan.ccy.base.BaseEntity;
import com.dormevan.ccy.base.RxPresenter;
import com.dormevan.ccy.common.net.RequestBodies;
import com.dormevan.ccy.hotfix.ApplicationDelegate;
import com.dormevan.ccy.ui.main.bean.RedPacketConfig;
import com.dormevan.ccy.ui.main.bean.VideoDetailBean;
import com.dormevan.ccy.ui.main.bean.VideoListBean;
import com.dormevan.ccy.ui.main.fragment.VideoListFragment;
import com.dormevan.ccy.ui.main.model.FragmentModel;
import com.dormevan.ccy.utils.net.CommonCodeSubscriber;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class VideoListPresenter extends RxPresenter<VideoListFragment, FragmentModel> {
    private final RxFragment fragment;

    @Inject
    public VideoListPresenter(RxFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The fields match VideoDetailsPresenter.loadVideoList, but they are sent as a form body
     * instead of JSON.
     */
    public void loadVideoList(String videoId, int pageNo, int PageSize) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("watchMode", "1");
        params.put("categoryCode", "");
        params.put("lastId", videoId);
        params.put("deviceNo", "");
        params.put("pageNo", pageNo);
        params.put("pageSize", PageSize);
        RequestBody requestBody = RequestBodies.createFormBody(params);
        mModel.fetchVideoList(requestBody, new CommonCodeSubscriber() {

            // Coded and uncoded server errors are both swallowed with no view callback.
            @Override
            public void showExtraOp(String code, String msg) {

            }

            @Override
            public void showExtraOp(String msg) {

            }

            @Override
            public void getData(BaseEntity datas) {
                onVideoListLoaded((VideoListBean) datas);
            }

            public void onVideoListLoaded(VideoListBean result) {

                // pageNo is captured from the call, so each response reports the page it asked
                // for, even if responses arrive out of order.
                mView.onVideoListLoaded(result, pageNo);
            }

            @Override
            public void netConnectError() {

                mView.netError();
            }
        });
    }

    public void loadRedPacketConfig() {
        mModel.fetchRedPacketConfig(new CommonCodeSubscriber() {
            @Override
            public void getData(BaseEntity datas) {
                onRedPacketConfigLoaded((RedPacketConfig) datas);
            }

            public void onRedPacketConfigLoaded(RedPacketConfig result) {
                // The view is notified first, then the same object is stored on
                // ApplicationDelegate. A null result is stored as well.
                mView.onRedPacketConfigLoaded(result);
                ApplicationDelegate.getInstance().setRedPacketConfig(result);
            }

            // A failure leaves both the view and any previously stored configuration unchanged.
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

    public void loadVideoDetail(String videoId) {
        mModel.fetchVideoDetail(videoId, new CommonCodeSubscriber() {
            @Override
            public void getData(BaseEntity datas) {
                onVideoDetailLoaded((VideoDetailBean) datas);
            }

            public void onVideoDetailLoaded(VideoDetailBean result) {
                // Only the data part is passed, and result must be non-null for this to work.
                mView.onVideoDetailLoaded(result.data);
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
     * The page index and size are sent as strings, so for example 2 becomes "2". webp is sent as a
     * boolean true, and categoryNumber as an integer.
     */
    public void loadCategoryVideos(int pageIndex, int pageSize, int categoryNumber) {
        HashMap<String, Object> options = new HashMap<>();
        options.put("pageIndex", "" + pageIndex);
        options.put("pageSize", "" + pageSize);
        options.put("webp", true);
        options.put("categoryNumber", categoryNumber);
        RequestBody requestBody = RequestBodies.createFormBody(options);

        mModel.fetchCategoryVideos(requestBody, new CommonCodeSubscriber() {
            @Override
            public void getData(BaseEntity datas) {
                onVideoListLoaded((VideoListBean) datas);
            }

            public void onVideoListLoaded(VideoListBean result) {
                // The view receives category results through the same onVideoListLoaded used by
                // loadVideoList, with pageIndex in the page slot, so both sources look alike to
                // it.
                mView.onVideoListLoaded(result, pageIndex);
            }

            @Override
            public void netConnectError() {
                mView.netError();
            }

            // As in loadVideoList, server errors produce no view callback, and only a connection
            // failure reaches netError.
            @Override
            public void showExtraOp(String msg) {

            }

            @Override
            public void showExtraOp(String code, String msg) {

            }
        });
    }

}
