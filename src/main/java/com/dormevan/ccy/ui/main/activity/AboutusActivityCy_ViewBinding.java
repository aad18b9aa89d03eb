/*
 * Connects the three view fields of AboutusActivityCy to the views in its layout, and clears them
 * again on unbind. The one-argument constructor looks the views up in the activity's decor view.
 */
package com.dormevan.ccy.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormevan.ccy.R;

public class AboutusActivityCy_ViewBinding implements Unbinder {
  private AboutusActivityCy target;

  @UiThread
  public AboutusActivityCy_ViewBinding(AboutusActivityCy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutusActivityCy_ViewBinding(AboutusActivityCy target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws an exception naming the field if the id is missing from
    // the layout or the view has a different type, so a renamed id fails here at bind time.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.rel_yhxy = Utils.findRequiredViewAsType(source, R.id.rel_yhxy, "field 'rel_yhxy'", RelativeLayout.class);
    target.rel_ysxy = Utils.findRequiredViewAsType(source, R.id.rel_ysxy, "field 'rel_ysxy'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutusActivityCy target = this.target;
    // target is set to null before the fields are cleared, so a second unbind call fails this
    // check and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.rel_yhxy = null;
    target.rel_ysxy = null;
  }
}
