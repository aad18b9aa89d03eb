/*
 * Binds the title and the two input fields of BindAlipayIDActivity to its layout, and routes
 * clicks on the back arrow and the save button to onViewClicked. unbind reverses all of it. The
 * two click views are kept in their own fields because the activity has no field for them, yet
 * unbind still needs them to remove the listeners.
 */
package com.dormevan.ccy.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormevan.ccy.R;
import com.dormevan.ccy.widget.ClearAbleEditText;

public class BindAlipayIDActivity_ViewBinding implements Unbinder {
  private BindAlipayIDActivity target;

  private View viewImgBack;

  private View viewSaveTv;

  @UiThread
  public BindAlipayIDActivity_ViewBinding(BindAlipayIDActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindAlipayIDActivity_ViewBinding(final BindAlipayIDActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRealNameEt = Utils.findRequiredViewAsType(source, R.id.real_name_et, "field 'mRealNameEt'", ClearAbleEditText.class);
    target.mAliAccountEt = Utils.findRequiredViewAsType(source, R.id.ali_account_et, "field 'mAliAccountEt'", ClearAbleEditText.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    // ButterKnife's DebouncingOnClickListener wraps the call, which adds a second guard next to
    // the activity's own fast-double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_tv, "method 'onViewClicked'");
    viewSaveTv = view;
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
    BindAlipayIDActivity target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRealNameEt = null;
    target.mAliAccountEt = null;

    // The listeners are removed as well as the fields cleared, since each anonymous listener holds
    // the activity as target.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewSaveTv.setOnClickListener(null);
    viewSaveTv = null;
  }
}
