/*
 * Connects a FuliFragment's view fields to the views in its inflated layout, and later detaches
 * them. The constructor looks up each view by its resource id in the source view and assigns it
 * straight into the fragment, so none of those fields can be private. unbind reverses this by
 * nulling every field the constructor set. The binding keeps its target until unbind, and unbind
 * may run only once per binding.
 */
package com.dormevan.ccy.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormevan.ccy.R;
import com.dormevan.ccy.widget.circleimage.CircleImageView;

public class FuliFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can find the fragment; null means the bindings have already been cleared.
   */
  private FuliFragment target;

  /**
   * Each lookup throws an exception naming the field, using the quoted description, if the id is
   * missing from source or the view is not of the given class. A layout change that drops or
   * retypes one of these views therefore fails here, not later as a null pointer.
   */
  @UiThread
  public FuliFragment_ViewBinding(FuliFragment target, View source) {
    this.target = target;

    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv5, "field 'iv5'", ImageView.class);
    target.iv6 = Utils.findRequiredViewAsType(source, R.id.iv6, "field 'iv6'", ImageView.class);
    target.iv7 = Utils.findRequiredViewAsType(source, R.id.iv7, "field 'iv7'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tvTaskVideo = Utils.findRequiredViewAsType(source, R.id.tv_task_video, "field 'tvTaskVideo'", TextView.class);
    target.tv_fuli = Utils.findRequiredViewAsType(source, R.id.tv_fuli, "field 'tv_fuli'", TextView.class);
    target.tv_gold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tv_gold'", TextView.class);
    target.tv_buling = Utils.findRequiredViewAsType(source, R.id.tv_buling, "field 'tv_buling'", TextView.class);
    target.mHeadImgIv = Utils.findRequiredViewAsType(source, R.id.head_img_iv, "field 'mHeadImgIv'", CircleImageView.class);
    target.mBannerAdll = Utils.findRequiredViewAsType(source, R.id.banner_ad_ll, "field 'mBannerAdll'", LinearLayout.class);
    target.line_wallet = Utils.findRequiredViewAsType(source, R.id.line_wallet, "field 'line_wallet'", LinearLayout.class);
  }

  /**
   * Must be called once the fragment's view goes away, so the fragment no longer holds views; a
   * second call throws instead of quietly doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    FuliFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so it counts as unbound even while those fields are
    // still being reset.
    this.target = null;

    // Every field set in the constructor is reset here, so a field added there needs a matching
    // line here.
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.iv5 = null;
    target.iv6 = null;
    target.iv7 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tvTaskVideo = null;
    target.tv_fuli = null;
    target.tv_gold = null;
    target.tv_buling = null;
    target.mHeadImgIv = null;
    target.mBannerAdll = null;
    target.line_wallet = null;
  }
}
