/*
 * Looks up the seven views WithDrawActivityCy uses, stores them in its fields and clears them
 * again in unbind. Every lookup is required, so a layout missing one of these ids fails during
 * binding, and the message names the field. No click listeners are set here; the activity wires
 * them itself in initView.
 */
package com.dormevan.ccy.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormevan.ccy.R;

public class WithDrawActivityCy_ViewBinding implements Unbinder {
  private WithDrawActivityCy target;

  @UiThread
  public WithDrawActivityCy_ViewBinding(WithDrawActivityCy target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawActivityCy_ViewBinding(WithDrawActivityCy target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_gold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tv_gold'", TextView.class);
    target.tv_bindwx = Utils.findRequiredViewAsType(source, R.id.tv_bindwx, "field 'tv_bindwx'", TextView.class);
    target.line_bindwx = Utils.findRequiredViewAsType(source, R.id.line_bindwx, "field 'line_bindwx'", LinearLayout.class);
    target.withdrawMoneyGrid = Utils.findRequiredViewAsType(source, R.id.withdrawMoneyGrid, "field 'withdrawMoneyGrid'", RecyclerView.class);
    target.iv_withdraw = Utils.findRequiredViewAsType(source, R.id.iv_withdraw, "field 'iv_withdraw'", ImageView.class);
    target.iv_withdraw_record = Utils.findRequiredViewAsType(source, R.id.iv_withdraw_record, "field 'iv_withdraw_record'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawActivityCy target = this.target;
    // target is nulled on the first call, so unbind may run only once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_gold = null;
    target.tv_bindwx = null;
    target.line_bindwx = null;
    target.withdrawMoneyGrid = null;
    target.iv_withdraw = null;
    target.iv_withdraw_record = null;
  }
}
