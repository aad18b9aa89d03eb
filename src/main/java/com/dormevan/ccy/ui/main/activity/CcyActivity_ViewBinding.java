/*
 * Looks up CcyActivity's quiz views by resource id and assigns them to its fields, including the
 * success overlay as a CcySuccessGameView; unbind nulls them again. No listeners are attached
 * here, because the activity attaches its click handlers itself in initView.
 */
package com.dormevan.ccy.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormevan.ccy.R;
import com.dormevan.ccy.ui.main.widget.CcySuccessGameView;

public class CcyActivity_ViewBinding implements Unbinder {
  private CcyActivity target;

  @UiThread
  public CcyActivity_ViewBinding(CcyActivity target) {
    // Binds against the window's decor view, so the layout must already be set, and any missing id
    // makes Utils throw with the quoted field name.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CcyActivity_ViewBinding(CcyActivity target, View source) {
    this.target = target;

    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.tv_explain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tv_explain'", TextView.class);
    target.tv_cy1 = Utils.findRequiredViewAsType(source, R.id.tv_cy1, "field 'tv_cy1'", TextView.class);
    target.tv_cy2 = Utils.findRequiredViewAsType(source, R.id.tv_cy2, "field 'tv_cy2'", TextView.class);
    target.tv_cy3 = Utils.findRequiredViewAsType(source, R.id.tv_cy3, "field 'tv_cy3'", TextView.class);
    target.tv_cy4 = Utils.findRequiredViewAsType(source, R.id.tv_cy4, "field 'tv_cy4'", TextView.class);
    target.viewCcysuccess = Utils.findRequiredViewAsType(source, R.id.view_ccysuccess, "field 'viewCcysuccess'", CcySuccessGameView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CcyActivity target = this.target;
    // The reference is cleared before the fields, which makes unbind single-use: a repeat call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_state = null;
    target.iv_home = null;
    target.tv_explain = null;
    target.tv_cy1 = null;
    target.tv_cy2 = null;
    target.tv_cy3 = null;
    target.tv_cy4 = null;
    target.viewCcysuccess = null;
  }
}
