/*
 * Fills SettingActivity's BindView fields and gives six views a debouncing listener that forwards
 * to target.onViewClicked, where the switch on view id picks the action. It keeps each clicked
 * view in its own field, because three of them (fwxy, proxy, checkUpdate) have no field on the
 * activity, and unbind needs all six to detach their listeners. unbind nulls the activity's
 * fields, clears each listener and drops the stored views.
 */
package com.dormevan.ccy.ui.main.activity;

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

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * These references are the only handle on the clicked views during unbind; each one is set in
   * the constructor and nulled in unbind.
   */
  private View imgBackView;
  private View linkUsView;
  private View exitAppView;
  private View fwxyView;
  private View proxyView;
  private View checkUpdateView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the typed field and the click listener, and the failure message
    // names both uses.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    imgBackView = view;
    // ButterKnife's debouncing wrapper filters repeated clicks before doClick runs, so
    // onViewClicked gets this filtering plus its own isFastDoubleClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.frame_ystk = Utils.findRequiredViewAsType(source, R.id.frame_ystk, "field 'frame_ystk'", FrameLayout.class);
    target.frame_fwxy = Utils.findRequiredViewAsType(source, R.id.frame_fwxy, "field 'frame_fwxy'", FrameLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.link_us_tv, "field 'link_us_tv' and method 'onViewClicked'");
    target.link_us_tv = Utils.castView(view, R.id.link_us_tv, "field 'link_us_tv'", LinearLayout.class);
    linkUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'mTvService'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exit_app_tv, "field 'mExitAppTv' and method 'onViewClicked'");
    target.mExitAppTv = Utils.castView(view, R.id.exit_app_tv, "field 'mExitAppTv'", TextView.class);
    exitAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mVersonTv = Utils.findRequiredViewAsType(source, R.id.verson_tv, "field 'mVersonTv'", TextView.class);
    // This view is bound only for its click, so just the local reference is kept.
    view = Utils.findRequiredView(source, R.id.fwxy, "method 'onViewClicked'");
    fwxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.proxy, "method 'onViewClicked'");
    proxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkUpdate, "method 'onViewClicked'");
    checkUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws, because target is set to null at the start of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBack = null;
    target.frame_ystk = null;
    target.frame_fwxy = null;
    target.mTvTitle = null;
    target.link_us_tv = null;
    target.mTvService = null;
    target.mExitAppTv = null;
    target.mVersonTv = null;

    // Clearing the listeners stops the views from calling back into the activity after unbind.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    linkUsView.setOnClickListener(null);
    linkUsView = null;
    exitAppView.setOnClickListener(null);
    exitAppView = null;
    fwxyView.setOnClickListener(null);
    fwxyView = null;
    proxyView.setOnClickListener(null);
    proxyView = null;
    checkUpdateView.setOnClickListener(null);
    checkUpdateView = null;
  }
}
