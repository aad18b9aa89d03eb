/*
 * Presents the step page on StepFragment through StepModel. It loads banners and walk rewards,
 * checks video limits, searches walk-reward lists and sizes the banner image. A Handler on the
 * main looper drives a repeating refresh cycle. startRefresh starts or restarts the cycle, and
 * detachView clears every pending callback and message so the cycle cannot outlive the view.
 */
package com.dormevan.ccy.ui.main.presenter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dormevan.ccy.base.BaseEntity;
import com.dormevan.ccy.base.RxPresenter;
import com.dormevan.ccy.listener.TextAfterListener;
import com.dormevan.ccy.ui.main.bean.BallRewardBean;
import com.dormevan.ccy.ui.main.bean.HomeBannerBean;
import com.dormevan.ccy.ui.main.bean.VideoLimitBean;
import com.dormevan.ccy.ui.main.bean.WalkRewardBean;
import com.dormevan.ccy.ui.main.fragment.StepFragment;
import com.dormevan.ccy.ui.main.model.StepModel;
import com.dormevan.ccy.utils.DeviceUtils;
import com.dormevan.ccy.utils.net.CommonCodeSubscriber;
import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Inject;

public class StepPresenter extends RxPresenter<StepFragment, StepModel> {

    private final RxFragment fragment;

    /**
     * The handler is bound to the main looper, so startRefresh runs on the UI thread even when the
     * message is sent from another thread. Messages with any code other than 1 are ignored.
     */
    Handler refreshHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                startRefresh();
            }
        }
    };

    @Inject
    public StepPresenter(RxFragment fragment) {
        this.fragment = fragment;
    }

    //加载首页banner
    public void loadBanner(String type) {
        // This issues the same request as loadNextBanner but sends the result to showBanner. All
        // error callbacks are empty, so a failed load leaves the banner unchanged.
        mModel.loadHomeBanner(type, new CommonCodeSubscriber() {
            @Override
            public void netConnectError() {
            }

            @Override
            public void showExtraOp(String msg) {

            }

            @Override
            public void showExtraOp(String code, String msg) {

            }

            @Override
            public void getData(BaseEntity baseEntity) {
                HomeBannerBean homeBannerBean = (HomeBannerBean) baseEntity;
                showBanner(homeBannerBean);
            }

            public void showBanner(HomeBannerBean homeBannerBean) {
                mView.showBanner(homeBannerBean);
            }
        });
    }

    //加载首页banner
    public void loadNextBanner(String type) {
        mModel.loadHomeBanner(type, new CommonCodeSubscriber() {
            @Override
            public void netConnectError() {

            }

            @Override
            public void showExtraOp(String msg) {

            }

            @Override
            public void showExtraOp(String code, String msg) {

            }

            @Override
            public void getData(BaseEntity baseEntity) {
                HomeBannerBean homeBannerBean = (HomeBannerBean) baseEntity;
                showNextBanner(homeBannerBean);
            }

            public void showNextBanner(HomeBannerBean homeBannerBean) {
                mView.showNextBanner(homeBannerBean);
            }
        });
    }


    /**
     * When flag is true, the view's onWalkRewardLoaded also fires. It gets null on a network error
     * or a coded server error so the caller is not left waiting. The message-only error callback
     * does not fire it.
     */
    public void loadWalkReward(boolean flag) {
        mModel.loadWalkReward(new CommonCodeSubscriber() {
            @Override
            public void netConnectError() {
                mView.netError();
                if (flag) {
                    mView.onWalkRewardLoaded(null);
                }
            }

            @Override
            public void showExtraOp(String msg) {

            }

            @Override
            public void showExtraOp(String code, String msg) {
                if (flag) {
                    mView.onWalkRewardLoaded(null);
                }

            }

            @Override
            public void getData(BaseEntity baseEntity) {
                WalkRewardBean walkRewardBean = (WalkRewardBean) baseEntity;
                showWalkReward(walkRewardBean);
            }

            public void showWalkReward(WalkRewardBean walkRewardBean) {
                // A response with no data returns before both view calls, so with flag set
                // onWalkRewardLoaded is not called on this path.
                if (walkRewardBean == null || walkRewardBean.data == null) {
                    return;
                }
                mView.showWalkReward(walkRewardBean.data);

                if (flag) {
                    mView.onWalkRewardLoaded(walkRewardBean.data);
                }
            }

        });
    }


    /**
     * ballBean is captured by the callback and passed to onVideoLimit once non-null limit data
     * arrives. Server errors are ignored, and only a network failure reaches the view.
     */
    public void loadVideoLimit(BallRewardBean.DataBean.BallBean ballBean) {
        mModel.loadVideoLimit(new CommonCodeSubscriber() {
            @Override
            public void netConnectError() {
                mView.netError();
            }

            @Override
            public void showExtraOp(String msg) {

            }

            @Override
            public void showExtraOp(String code, String msg) {

            }

            @Override
            public void getData(BaseEntity baseEntity) {
                VideoLimitBean videoLimitBean = (VideoLimitBean) baseEntity;
                onVideoLimitData(videoLimitBean);
            }

            public void onVideoLimitData(VideoLimitBean videoLimitBean) {

                if (videoLimitBean == null || videoLimitBean.data == null) {
                    return;
                }
                onVideoLimit(videoLimitBean, ballBean);

            }
        });
    }

    public void onVideoLimit(VideoLimitBean videoLimitBean, BallRewardBean.DataBean.BallBean ballBean) {

    }



    public void onBallReward(BallRewardBean.DataBean.BallBean ballBean) {

    }

    public void onEvent(TextAfterListener textAfterListener) {

    }

    /**
     * Scans in list order and returns the first entry whose id matches, or null if none does. A
     * null dataBean or list throws NullPointerException.
     */
    public WalkRewardBean.DataBean.WalkBean findWalkById(WalkRewardBean.DataBean dataBean, int rewardId) {

        for (WalkRewardBean.DataBean.WalkBean walkBean : dataBean.rewordsList) {
            if (walkBean.getId() == rewardId)
                return walkBean;
        }
        return null;
    }

    /**
     * Returns the first entry, in list order, whose lower limit is strictly greater than total.
     * For example, with lower limits 1000, 3000, 5000, a total of 2500 gives the 3000 entry, 3000
     * gives the 5000 entry, and 6000 gives null. The result depends on the list being ordered.
     */
    public WalkRewardBean.DataBean.WalkBean findWalkByLowerLimit(WalkRewardBean.DataBean dataBean, int total) {
        for (WalkRewardBean.DataBean.WalkBean walkBean : dataBean.rewordsList) {
            if (total < walkBean.getStepLowerLimit())
                return walkBean;
        }
        return null;
    }

    /**
     * Works like findWalkByLowerLimit but compares against each entry's upper limit. It returns
     * the first entry whose upper limit exceeds total, or null.
     */
    public WalkRewardBean.DataBean.WalkBean findWalkByUpperLimit(WalkRewardBean.DataBean dataBean, int total) {
        for (WalkRewardBean.DataBean.WalkBean walkBean : dataBean.rewordsList) {
            if (total < walkBean.getStepUpperLimit())
                return walkBean;
        }
        return null;
    }

    /**
     * Refreshes now, then schedules refreshRunnable. That runnable sends message 1, which calls
     * startRefresh again, so the cycle repeats every 60 s (60 * 1000 ms). An extra call restarts
     * the one cycle, and detachView (the page's onDestroy) ends it.
     */
    public void startRefresh() {
        refresh();
        // Removing before posting keeps at most one pending runnable, so repeated calls do not
        // stack parallel timers.
        refreshHandler.removeCallbacks(refreshRunnable);
        refreshHandler.postDelayed(refreshRunnable, 60 * 1000);
    }

    @Override
    public void detachView() {
        // The null token clears both the pending refreshRunnable and any queued message 1. This
        // runs before the base detach so no refresh can fire against a detached view.
        refreshHandler.removeCallbacksAndMessages(null);
        super.detachView();
    }

    /**
     * The runnable does not call startRefresh directly. It sends message 1, so the restart always
     * goes through the main-looper handler.
     */
    Runnable refreshRunnable = () -> postRefresh();

    public void refresh() {

    }

    private void postRefresh() {
        refreshHandler.sendEmptyMessage(1);
    }

    public void adjustBannerSize(ImageView iv_banner) {
        // The cast assumes the ImageView sits in a LinearLayout. Under any other parent it throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_banner.getLayoutParams();
        // Width is half of the screen width minus 40 dp. For example, on a 1080 px screen where 40
        // dp is 120 px, the width is (1080 - 120) / 2 = 480 px and the height is 480 * 130 / 320 =
        // 195 px, using integer division.
        int width = (DeviceUtils.getScreenWidth() - DeviceUtils.dip2px(40.0F)) / 2;
        layoutParams.width = width;
        layoutParams.height = width * 130 / 320;//图片比例为320*130
        iv_banner.setLayoutParams(layoutParams);
    }
}
