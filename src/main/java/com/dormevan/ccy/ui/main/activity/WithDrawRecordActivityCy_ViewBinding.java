/*
 * Fills WithDrawRecordActivityCy's back button, empty-state layout and record list fields from a
 * root view, and fails with the field name if an id is absent. unbind nulls those fields again and
 * may run only once.
 */
package com.dormevan.ccy.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormevan.ccy.R;

public class WithDrawRecordActivityCy_ViewBinding implements Unbinder {
  private WithDrawRecordActivityCy target;

  @UiThread
  public WithDrawRecordActivityCy_ViewBinding(WithDrawRecordActivityCy target) {
    // The decor view is the root, so the lookups search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawRecordActivityCy_ViewBinding(WithDrawRecordActivityCy target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.line_norecord = Utils.findRequiredViewAsType(source, R.id.line_norecord, "field 'line_norecord'", LinearLayout.class);
    target.withdrawMoneyGrid = Utils.findRequiredViewAsType(source, R.id.withdrawMoneyGrid, "field 'withdrawMoneyGrid'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawRecordActivityCy target = this.target;
    // A second unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.line_norecord = null;
    target.withdrawMoneyGrid = null;
  }
}
