/*
 * Connects a BindWxAccountActivityCy to the views in its layout. The constructor looks up each
 * view by resource id, stores it in the activity's fields, and routes clicks on the back image to
 * the activity's onViewClicked. unbind later clears those fields and the listener, and one binding
 * object serves one activity and can be unbound only once.
 */
package com.dormevan.ccy.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormevan.ccy.R;

public class BindWxAccountActivityCy_ViewBinding implements Unbinder {
  private BindWxAccountActivityCy target;

  /**
   * Kept only so that unbind can still detach the click listener from the back view after the
   * activity's own field has been cleared.
   */
  private View backView;

  @UiThread
  public BindWxAccountActivityCy_ViewBinding(BindWxAccountActivityCy target) {
    // With no explicit root, the window's whole decor view is searched, so this must run after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindWxAccountActivityCy_ViewBinding(final BindWxAccountActivityCy target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The view is looked up once and reused for both the field cast and the listener. A missing or
    // wrongly typed view makes Butter Knife's Utils throw with the quoted description.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mImageBack' and method 'onViewClicked'");
    target.mImageBack = Utils.castView(view, R.id.iv_back, "field 'mImageBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rel_bindphone = Utils.findRequiredViewAsType(source, R.id.rel_bindphone, "field 'rel_bindphone'", RelativeLayout.class);
    target.rel_bindwx = Utils.findRequiredViewAsType(source, R.id.rel_bindwx, "field 'rel_bindwx'", RelativeLayout.class);
    target.tv_bindwx = Utils.findRequiredViewAsType(source, R.id.tv_bindwx, "field 'tv_bindwx'", TextView.class);
    target.viewline = Utils.findRequiredView(source, R.id.viewline, "field 'viewline'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BindWxAccountActivityCy target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mImageBack = null;
    target.rel_bindphone = null;
    target.rel_bindwx = null;
    target.tv_bindwx = null;
    target.viewline = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
