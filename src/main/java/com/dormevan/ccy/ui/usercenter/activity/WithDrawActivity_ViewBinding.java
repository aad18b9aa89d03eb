/*
 * Binds WithDrawActivity's annotated view fields by id from a root view and wires the back image
 * to onViewClicked. unbind nulls those fields again. The one-argument constructor starts from the
 * window's decor view, so it must run after the content view exists. Only the back image gets a
 * listener here; the other click handlers are set in initView.
 */
package com.dormevan.ccy.ui.usercenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormevan.ccy.R;

public class WithDrawActivity_ViewBinding implements Unbinder {
  private WithDrawActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View imgBackView;

  @UiThread
  public WithDrawActivity_ViewBinding(WithDrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawActivity_ViewBinding(final WithDrawActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type, naming the quoted
    // field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", TextView.class);
    target.currentMoneyTextView = Utils.findRequiredViewAsType(source, R.id.currentMoneyTextView, "field 'currentMoneyTextView'", TextView.class);
    target.needCoinsTextView = Utils.findRequiredViewAsType(source, R.id.needCoinsTextView, "field 'needCoinsTextView'", TextView.class);
    target.coinCount = Utils.findRequiredViewAsType(source, R.id.coinCount, "field 'coinCount'", TextView.class);
    // One lookup serves both the mImgBack field and the onViewClicked listener; the cast to
    // ImageView is checked separately.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
    // calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.withdrawButton = Utils.findRequiredViewAsType(source, R.id.withdrawButton, "field 'withdrawButton'", Button.class);
    target.withdrawMoneyGrid = Utils.findRequiredViewAsType(source, R.id.withdrawMoneyGrid, "field 'withdrawMoneyGrid'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawActivity target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_service = null;
    target.currentMoneyTextView = null;
    target.needCoinsTextView = null;
    target.coinCount = null;
    target.mImgBack = null;
    target.withdrawButton = null;
    target.withdrawMoneyGrid = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // class.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
