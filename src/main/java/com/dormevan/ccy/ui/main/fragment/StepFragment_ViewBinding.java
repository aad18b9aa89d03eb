/*
 * Binds the views of the step screen's layout to the fields of a StepFragment and routes taps on
 * ten of them to the fragment's single onViewClicked method. The constructor looks up each view by
 * id under the given source view and casts it to the field's type. For each clickable view it also
 * keeps a private reference and attaches a debouncing listener. unbind reverses this by nulling
 * every fragment field it set, detaching the ten listeners and dropping the fragment, so it pairs
 * one-to-one with construction.
 */
package com.dormevan.ccy.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormevan.ccy.R;
import com.dormevan.ccy.widget.bgabanner.BGABanner;
import com.dormevan.ccy.widget.circleprogress.CircleProgress;
import com.dormevan.ccy.widget.circleprogress.RoateCircleProgress;
import com.dormevan.ccy.widget.magicIndicator.LuckBubbleView;
import com.dormevan.ccy.widget.magicIndicator.MyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the bound fragment plus every view that was given a click listener, so that unbind can
 * undo exactly what the constructor set up.
 */
public class StepFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its only record that bindings
   * were already cleared.
   */
  private StepFragment target;

  /**
   * These ten references exist only so unbind can reach the views whose listeners it must remove.
   * Some of these views are also stored on the fragment, while others, such as the reward coin,
   * the two monkey views and step data, are kept only here.
   */
  private View autoFbView;
  private View autoFb02View;
  private View arcProgressView;
  private View topAutoTips02View;
  private View topAutoTipsView;
  private View stepListView;
  private View rewardCoinView;
  private View monkey01View;
  private View monkey02View;
  private View stepDataView;

  /**
   * Must run on the UI thread, since it reads and mutates views. Each description string is the
   * text Butterknife puts in its error when a required id is absent from source or the found view
   * has the wrong type, so a layout change surfaces here as an exception naming the field.
   */
  @UiThread
  public StepFragment_ViewBinding(final StepFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, which is looked up once as a plain View and
    // then both cast into the field and given a listener.
    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.scrollow, "field 'mScroll'", MyScrollView.class);
    target.mHeadCircle = Utils.findRequiredView(source, R.id.head_circle, "field 'mHeadCircle'");
    target.mFrHide = Utils.findRequiredView(source, R.id.fr_hide, "field 'mFrHide'");
    view = Utils.findRequiredView(source, R.id.iv_autofb, "field 'mAutoFb' and method 'onViewClicked'");
    target.mAutoFb = Utils.castView(view, R.id.iv_autofb, "field 'mAutoFb'", ImageView.class);
    autoFbView = view;
    // The debouncing listener ignores a tap that arrives before the previous debounced tap has
    // finished processing, so a quick double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same method with the tapped view, so the fragment must tell the
        // ten sources apart by v's id; a new clickable view needs a matching branch there.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_autofb02, "field 'mAutoFb02' and method 'onViewClicked'");
    target.mAutoFb02 = Utils.castView(view, R.id.iv_autofb02, "field 'mAutoFb02'", ImageView.class);
    autoFb02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.arcprogress, "field 'mArcProgressBar' and method 'onViewClicked'");
    target.mArcProgressBar = Utils.castView(view, R.id.arcprogress, "field 'mArcProgressBar'", CircleProgress.class);
    arcProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views from here on need no listener, so they are found and cast in one step and exist only
    // as fragment fields.
    target.mRoatArcProgress = Utils.findRequiredViewAsType(source, R.id.roatArcProgress, "field 'mRoatArcProgress'", RoateCircleProgress.class);
    target.mLuckBull_lt = Utils.findRequiredViewAsType(source, R.id.lftop, "field 'mLuckBull_lt'", LuckBubbleView.class);
    target.mLuckBull_lb = Utils.findRequiredViewAsType(source, R.id.lfbotm, "field 'mLuckBull_lb'", LuckBubbleView.class);
    target.mLuckBull_rt = Utils.findRequiredViewAsType(source, R.id.rttop, "field 'mLuckBull_rt'", LuckBubbleView.class);
    target.mLuckBull_rb = Utils.findRequiredViewAsType(source, R.id.rtbotm, "field 'mLuckBull_rb'", LuckBubbleView.class);
    target.mIvCircleV = Utils.findRequiredViewAsType(source, R.id.iv_circle_anim, "field 'mIvCircleV'", ImageView.class);
    target.mIvCircleFull = Utils.findRequiredViewAsType(source, R.id.iv_circle_animl_ful, "field 'mIvCircleFull'", ImageView.class);
    target.mIvRewardCoinV = Utils.findRequiredViewAsType(source, R.id.iv_reward_coin_anim, "field 'mIvRewardCoinV'", ImageView.class);
    target.mHomeBanner = Utils.findRequiredViewAsType(source, R.id.adbanner, "field 'mHomeBanner'", BGABanner.class);
    target.mHuoDongLL = Utils.findRequiredViewAsType(source, R.id.ll_bann, "field 'mHuoDongLL'", LinearLayout.class);
    target.mTvKm = Utils.findRequiredViewAsType(source, R.id.tvKm, "field 'mTvKm'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'mTvTime'", TextView.class);
    target.mTvKul = Utils.findRequiredViewAsType(source, R.id.tvKul, "field 'mTvKul'", TextView.class);
    target.mStepStage = Utils.findRequiredViewAsType(source, R.id.stepStage, "field 'mStepStage'", TextView.class);
    target.stage1 = Utils.findRequiredViewAsType(source, R.id.stage1, "field 'stage1'", TextView.class);
    target.stage2 = Utils.findRequiredViewAsType(source, R.id.stage2, "field 'stage2'", TextView.class);
    target.stage3 = Utils.findRequiredViewAsType(source, R.id.stage3, "field 'stage3'", TextView.class);
    target.stage4 = Utils.findRequiredViewAsType(source, R.id.stage4, "field 'stage4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.autofb_tips02, "field 'mTopAutoLl1' and method 'onViewClicked'");
    target.mTopAutoLl1 = Utils.castView(view, R.id.autofb_tips02, "field 'mTopAutoLl1'", LinearLayout.class);
    topAutoTips02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.autofb_tips, "field 'mTopAutoLl2' and method 'onViewClicked'");
    target.mTopAutoLl2 = Utils.castView(view, R.id.autofb_tips, "field 'mTopAutoLl2'", LinearLayout.class);
    topAutoTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lineAct1 = Utils.findRequiredViewAsType(source, R.id.line_act1, "field 'lineAct1'", LinearLayout.class);
    target.lineAct2 = Utils.findRequiredViewAsType(source, R.id.line_act2, "field 'lineAct2'", LinearLayout.class);
    target.lineSh1 = Utils.findRequiredViewAsType(source, R.id.line_sh1, "field 'lineSh1'", LinearLayout.class);
    target.lineSh2 = Utils.findRequiredViewAsType(source, R.id.line_sh2, "field 'lineSh2'", LinearLayout.class);
    target.ivAct1 = Utils.findRequiredViewAsType(source, R.id.iv_act1, "field 'ivAct1'", ImageView.class);
    target.ivAct2 = Utils.findRequiredViewAsType(source, R.id.iv_act2, "field 'ivAct2'", ImageView.class);
    target.ivAct3 = Utils.findRequiredViewAsType(source, R.id.iv_act3, "field 'ivAct3'", ImageView.class);
    target.ivAct4 = Utils.findRequiredViewAsType(source, R.id.iv_act4, "field 'ivAct4'", ImageView.class);
    target.ivFy = Utils.findRequiredViewAsType(source, R.id.iv_fy, "field 'ivFy'", ImageView.class);
    target.ivHea = Utils.findRequiredViewAsType(source, R.id.iv_hea, "field 'ivHea'", ImageView.class);
    target.mBannerBgRl = Utils.findRequiredViewAsType(source, R.id.banner_bg_rl, "field 'mBannerBgRl'", FrameLayout.class);
    // Stored as an uncast View, so any widget type may carry this id without a cast failure.
    view = Utils.findRequiredView(source, R.id.stepList, "field 'stepList' and method 'onViewClicked'");
    target.stepList = view;
    stepListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the click handler is wanted for this id, so no fragment field is set; the reference
    // lives solely in rewardCoinView for later cleanup.
    view = Utils.findRequiredView(source, R.id.ll_reward_coin, "method 'onViewClicked'");
    rewardCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.queMonkey01, "method 'onViewClicked'");
    monkey01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.queMonkey02, "method 'onViewClicked'");
    monkey02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stepData, "method 'onViewClicked'");
    stepDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears everything the constructor wired. Subclasses overriding it must call super, and it may
   * run only once per binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    StepFragment target = this.target;
    // A second call fails loudly instead of silently doing nothing, exposing a double unbind in
    // the fragment's lifecycle code.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that any later call, even one made after a failure further down, hits the
    // check above.
    this.target = null;

    // Nulling the fields lets the old view hierarchy be garbage-collected while the fragment
    // object itself may live on, for example across a view recreation; code touching these fields
    // after unbind will see null.
    target.mRefreshLayout = null;
    target.mScroll = null;
    target.mHeadCircle = null;
    target.mFrHide = null;
    target.mAutoFb = null;
    target.mAutoFb02 = null;
    target.mArcProgressBar = null;
    target.mRoatArcProgress = null;
    target.mLuckBull_lt = null;
    target.mLuckBull_lb = null;
    target.mLuckBull_rt = null;
    target.mLuckBull_rb = null;
    target.mIvCircleV = null;
    target.mIvCircleFull = null;
    target.mIvRewardCoinV = null;
    target.mHomeBanner = null;
    target.mHuoDongLL = null;
    target.mTvKm = null;
    target.mTvTime = null;
    target.mTvKul = null;
    target.mStepStage = null;
    target.stage1 = null;
    target.stage2 = null;
    target.stage3 = null;
    target.stage4 = null;
    target.mTopAutoLl1 = null;
    target.mTopAutoLl2 = null;
    target.lineAct1 = null;
    target.lineAct2 = null;
    target.lineSh1 = null;
    target.lineSh2 = null;
    target.ivAct1 = null;
    target.ivAct2 = null;
    target.ivAct3 = null;
    target.ivAct4 = null;
    target.ivFy = null;
    target.ivHea = null;
    target.mBannerBgRl = null;
    target.stepList = null;

    // Each anonymous listener captures the fragment, so leaving it on a view would keep the
    // fragment reachable from that view. Removing it and dropping the reference breaks that link
    // in both directions.
    autoFbView.setOnClickListener(null);
    autoFbView = null;
    autoFb02View.setOnClickListener(null);
    autoFb02View = null;
    arcProgressView.setOnClickListener(null);
    arcProgressView = null;
    topAutoTips02View.setOnClickListener(null);
    topAutoTips02View = null;
    topAutoTipsView.setOnClickListener(null);
    topAutoTipsView = null;
    stepListView.setOnClickListener(null);
    stepListView = null;
    rewardCoinView.setOnClickListener(null);
    rewardCoinView = null;
    monkey01View.setOnClickListener(null);
    monkey01View = null;
    monkey02View.setOnClickListener(null);
    monkey02View = null;
    stepDataView.setOnClickListener(null);
    stepDataView = null;
  }
}
