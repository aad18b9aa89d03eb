/*
 * Fills each BindView field of SettingActivityCy from the view tree and nulls those fields again
 * in unbind. It sets no click listeners, because SettingActivityCy attaches its own in initView.
 * Every lookup is required, so a missing id or a view of the wrong type fails here during binding
 * and not later on use.
 */
package com.dormevan.ccy.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormevan.ccy.R;

public class SettingActivityCy_ViewBinding implements Unbinder {
  private SettingActivityCy target;

  @UiThread
  public SettingActivityCy_ViewBinding(SettingActivityCy target) {
    // Binds against the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivityCy_ViewBinding(SettingActivityCy target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.rel_aboutus = Utils.findRequiredViewAsType(source, R.id.rel_aboutus, "field 'rel_aboutus'", RelativeLayout.class);
    target.rel_kefu = Utils.findRequiredViewAsType(source, R.id.rel_kefu, "field 'rel_kefu'", RelativeLayout.class);
    target.rel_bindaccound = Utils.findRequiredViewAsType(source, R.id.rel_bindaccound, "field 'rel_bindaccound'", RelativeLayout.class);
    target.iv_exit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'iv_exit'", ImageView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.rel_version = Utils.findRequiredViewAsType(source, R.id.rel_version, "field 'rel_version'", RelativeLayout.class);
    target.rel_record = Utils.findRequiredViewAsType(source, R.id.rel_record, "field 'rel_record'", RelativeLayout.class);
    target.rel_feedback = Utils.findRequiredViewAsType(source, R.id.rel_feedback, "field 'rel_feedback'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivityCy target = this.target;
    // A second unbind throws instead of running again, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.rel_aboutus = null;
    target.rel_kefu = null;
    target.rel_bindaccound = null;
    target.iv_exit = null;
    target.tv_version = null;
    target.rel_version = null;
    target.rel_record = null;
    target.rel_feedback = null;
  }
}
