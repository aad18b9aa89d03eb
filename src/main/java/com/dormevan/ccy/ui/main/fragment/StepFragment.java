/*
 * Builds its presenter by hand in onCreate, then in initView draws the step figures, the gold
 * bubble and the autofb toggles before requesting the banners and reward tiers. Presenter
 * callbacks fill the views and end the pull-to-refresh; once showWalkReward stores walkData,
 * showSteps can also draw tier progress. The bubble first comes from the arguments and is later
 * replaced through EventBus, and both the presenter and the bus registration are released in
 * onDestroy.
 */
package com.dormevan.ccy.ui.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.dormevan.ccy.R;
import com.dormevan.ccy.app.AppApplication;
import com.dormevan.ccy.base.SimpleFragment;
import com.dormevan.ccy.common.scheme.SchemeJumper;
import com.dormevan.ccy.ui.main.activity.StepRecordActivity;
import com.dormevan.ccy.ui.main.bean.BallRewardBean;
import com.dormevan.ccy.ui.main.bean.HomeBannerBean;
import com.dormevan.ccy.ui.main.bean.WalkRewardBean;
import com.dormevan.ccy.ui.main.model.StepModelFactory;
import com.dormevan.ccy.ui.main.model.StepModelMembersInjector;
import com.dormevan.ccy.ui.main.presenter.StepPresenter;
import com.dormevan.ccy.ui.main.presenter.StepPresenterFactory;
import com.dormevan.ccy.ui.main.presenter.StepPresenterMembersInjector;
import com.dormevan.ccy.ui.usercenter.activity.BodyDataActivity;
import com.dormevan.ccy.utils.DialogUtil;
import com.dormevan.ccy.utils.SPUtils;
import com.dormevan.ccy.utils.event.RefreshUIEvent;
import com.dormevan.ccy.widget.bgabanner.BGABanner;
import com.dormevan.ccy.widget.circleprogress.CircleProgress;
import com.dormevan.ccy.widget.circleprogress.RoateCircleProgress;
import com.dormevan.ccy.widget.magicIndicator.LuckBubbleView;
import com.dormevan.ccy.widget.magicIndicator.MyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 计步页签：今日步数换算的里程、时长、热量，步数奖励档位，banner 与活动入口，金币气泡；下拉刷新重新加载
 */
public class StepFragment extends SimpleFragment {
    /**
     * 今日步数，退出登录时清零
     */
    public static int stepCount;

    SmartRefreshLayout mRefreshLayout;
    MyScrollView mScroll;
    View mHeadCircle;
    View mFrHide;
    ImageView mAutoFb;
    ImageView mAutoFb02;
    CircleProgress mArcProgressBar;
    RoateCircleProgress mRoatArcProgress;
    LuckBubbleView mLuckBull_lt;
    LuckBubbleView mLuckBull_lb;
    LuckBubbleView mLuckBull_rt;
    LuckBubbleView mLuckBull_rb;
    ImageView mIvCircleV;
    ImageView mIvCircleFull;
    ImageView mIvRewardCoinV;
    BGABanner mHomeBanner;
    LinearLayout mHuoDongLL;
    TextView mTvKm;
    TextView mTvTime;
    TextView mTvKul;
    TextView mStepStage;
    TextView stage1;
    TextView stage2;
    TextView stage3;
    TextView stage4;
    LinearLayout mTopAutoLl1;
    LinearLayout mTopAutoLl2;
    LinearLayout lineAct1;
    LinearLayout lineAct2;
    LinearLayout lineSh1;
    LinearLayout lineSh2;
    ImageView ivAct1;
    ImageView ivAct2;
    ImageView ivAct3;
    ImageView ivAct4;
    ImageView ivFy;
    ImageView ivHea;
    FrameLayout mBannerBgRl;
    View stepList;

    /**
     * Created and attached in onCreate and detached in onDestroy; every request goes through it.
     */
    StepPresenter mPresenter;
    /**
     * Shown in the top-left bubble view; null hides the bubble and makes exchangeBall return at
     * once.
     */
    BallRewardBean.DataBean.BallBean ballBean;
    /**
     * Reward tiers from the last load; while null, showSteps draws only the step figures.
     */
    WalkRewardBean.DataBean walkData;

    /**
     * Only this path sets the arguments that initView reads, so creating the fragment any other
     * way leaves getArguments() null. A null bubble is allowed and just hides the bubble.
     */
    public static StepFragment newInstance(BallRewardBean.DataBean.BallBean ballBean) {
        StepFragment fragment = new StepFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ballbean", ballBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lambdas hand this fragment to the model and presenter, and the api service is read
        // from the app component whenever the model asks for it.
        mPresenter = StepPresenterFactory.create(StepPresenterMembersInjector.create(StepModelFactory.create(
                StepModelMembersInjector.create(AppApplication.getInstance().getAppComponent()::apiService), () -> this)),
                () -> this).get();
        mPresenter.attachView(this);
        // EventBus requires a registered object to have at least one @Subscribe method;
        // onEventMainThread provides it, and onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_step;
    }

    @Override
    protected void initView() {
        ballBean = (BallRewardBean.DataBean.BallBean) getArguments().getSerializable("ballbean");
        // Pull-to-refresh reruns the same requests as the first load; the spinner stops in
        // onWalkRewardLoaded or netError.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> loadData());
        // Drawn from local state first, so the figures appear before any response arrives.
        showSteps();
        showBall();
        showAutoFb();
        loadData();
    }

    private void loadData() {
        mPresenter.loadBanner("1");
        mPresenter.loadNextBanner("2");
        // showSteps copes with walkData still being null, so the order in which these callbacks
        // arrive does not matter for the step figures.
        mPresenter.loadWalkReward(true);
    }

    /**
     * 每步按 0.6 米、每分钟 100 步、每步 0.04 千卡换算；圆环中间为步数，弧为到下一档位的进度
     */
    public void showSteps() {
        // For 2500 steps: 2500 × 0.0006 = 1.50 km, 2500 / 100 = 25 minutes, 2500 × 4 / 100 = 100
        // kcal; integer division drops remainders, so 199 steps show 1 minute and 7 kcal.
        mArcProgressBar.setUnit(stepCount + "步");
        mTvKm.setText(String.format("%.2f", stepCount * 0.0006));
        mTvTime.setText(String.valueOf(stepCount / 100));
        mTvKul.setText(String.valueOf(stepCount * 4 / 100));
        if (walkData != null) {
            // With 2500 steps and a next tier at 3000, the label asks for 500 more steps and the
            // arc shows 2500 of 3000; with no tier the maximum equals the count, so the arc is
            // full.
            WalkRewardBean.DataBean.WalkBean next = mPresenter.findWalkByUpperLimit(walkData, stepCount);
            mStepStage.setText(next == null ? "今日步数目标已完成" : "再走" + (next.getStepUpperLimit() - stepCount) + "步可领取奖励");
            mArcProgressBar.setMaxValue(next == null ? stepCount : next.getStepUpperLimit());
            mArcProgressBar.setValue(stepCount);
        }
    }

    private void showBall() {
        mLuckBull_lt.setVisibility(ballBean == null ? View.GONE : View.VISIBLE);
        // The (int) cast drops any fractional part before display.
        mLuckBull_lt.setText(ballBean == null ? "" : String.valueOf((int) ballBean.getGoldAmount()));
        // Set even while hidden; exchangeBall's null check covers a click after the bubble is
        // cleared.
        mLuckBull_lt.setOnClickListener(v -> exchangeBall());
    }

    private void showAutoFb() {
        // Both toggle images mirror one stored flag; when it is on, the first top row shows and
        // the second hides, and the reverse when it is off.
        boolean on = SPUtils.getAutoFb(getContext());
        mAutoFb.setSelected(on);
        mAutoFb02.setSelected(on);
        mTopAutoLl1.setVisibility(on ? View.VISIBLE : View.GONE);
        mTopAutoLl2.setVisibility(on ? View.GONE : View.VISIBLE);
    }

    /**
     * 金币气泡兑换：先查看视频兑换是否受限，再弹出兑换框
     */
    private void exchangeBall() {
        if (ballBean == null) {
            return;
        }
        // The limit request and the dialog both start here; the dialog is given the presenter and
        // the bubble to act on.
        mPresenter.loadVideoLimit(ballBean);
        DialogUtil.walkRateAdDialog(0, (int) ballBean.getGoldAmount(), "", getActivity(), mPresenter, ballBean, null);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_autofb:
            case R.id.iv_autofb02:
                // The flag is flipped from the stored value, not the image state, and both toggles
                // are then redrawn from storage.
                SPUtils.setBoolean(getContext(), "autofb", !SPUtils.getAutoFb(getContext()));
                showAutoFb();
                break;
            case R.id.autofb_tips:
            case R.id.autofb_tips02:
                DialogUtil.coinfbTip(getActivity());
                break;
            case R.id.arcprogress:
                // Redraws from the current count and refetches the tiers, passing false where
                // loadData passes true.
                showSteps();
                mPresenter.loadWalkReward(false);
                break;
            case R.id.stepList:
                startActivity(StepRecordActivity.class);
                break;
            case R.id.stepData:
                startActivity(BodyDataActivity.class);
                break;
            case R.id.ll_reward_coin:
                exchangeBall();
                break;
            case R.id.queMonkey01:
            case R.id.queMonkey02:
                ToastUtils.showShort("每日步数达到各档位目标即可领取金币，步数每天0点清零");
                break;
            default:
                break;
        }
    }

    public void showBanner(HomeBannerBean bean) {
        // Only the first entry is used, for the content description and the click link. A null or
        // empty list hides the frame, and the visibility check then skips the get(0) that would
        // fail.
        mBannerBgRl.setVisibility(bean.data == null || bean.data.isEmpty() ? View.GONE : View.VISIBLE);
        if (mBannerBgRl.getVisibility() == View.VISIBLE) {
            mHomeBanner.setContentDescription(bean.data.get(0).title);
            mHomeBanner.setOnClickListener(v -> SchemeJumper.jump(getActivity(), bean.data.get(0).linkUrl));
        }
    }

    /**
     * 活动入口：每行两个，最多四个
     */
    public void showNextBanner(HomeBannerBean bean) {
        List<HomeBannerBean.DataBean> data = bean.data;
        // Up to four slots are filled in order and later entries are ignored; with three entries,
        // slots one to three show, slot four hides, and the second row shows because the size
        // exceeds two.
        ImageView[] acts = {ivAct1, ivAct2, ivAct3, ivAct4};
        mHuoDongLL.setVisibility(data == null || data.isEmpty() ? View.GONE : View.VISIBLE);
        for (int i = 0; i < acts.length; i++) {
            if (data == null || i >= data.size()) {
                acts[i].setVisibility(View.GONE);
                continue;
            }
            HomeBannerBean.DataBean banner = data.get(i);
            mPresenter.adjustBannerSize(acts[i]);
            acts[i].setVisibility(View.VISIBLE);
            acts[i].setContentDescription(banner.title);
            acts[i].setOnClickListener(v -> SchemeJumper.jump(getActivity(), banner.linkUrl));
        }
        lineAct2.setVisibility(data != null && data.size() > 2 ? View.VISIBLE : View.GONE);
    }

    public void showWalkReward(WalkRewardBean.DataBean data) {
        walkData = data;
        TextView[] stages = {stage1, stage2, stage3, stage4};
        // When there are fewer than four tiers, the remaining labels keep their previous text.
        for (int i = 0; i < stages.length && i < data.rewordsList.size(); i++) {
            stages[i].setText(data.rewordsList.get(i).getStepUpperLimit() + "步");
        }
        // Redraws so the new tiers update the remaining-steps label and the arc at once.
        showSteps();
    }

    /**
     * 下拉刷新的结束点，加载失败时 data 为 null
     */
    public void onWalkRewardLoaded(WalkRewardBean.DataBean data) {
        mRefreshLayout.finishRefresh();
    }

    public void netError() {
        // A failed request must also stop the spinner, or it keeps spinning.
        mRefreshLayout.finishRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshUIEvent event) {
        // Only events with code 5 are handled; their object replaces the bubble and redraws it.
        if (event.getCode() == 5) {
            ballBean = (BallRewardBean.DataBean.BallBean) event.getObject();
            showBall();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // stepCount is static and not updated in this class, so the figures are recomputed each
        // time the tab is shown again.
        if (!hidden) {
            showSteps();
        }
    }

    @Override
    public void onDestroy() {
        // Unregister so no bus event reaches a destroyed fragment, and detach the presenter from
        // this view before teardown.
        EventBus.getDefault().unregister(this);
        mPresenter.detachView();
        super.onDestroy();
    }
}
