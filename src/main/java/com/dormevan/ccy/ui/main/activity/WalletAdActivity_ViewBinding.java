/*
 * Binds WalletAdActivity's view fields from a root view and sends clicks on white_close_iv to
 * onViewClicked; unbind undoes this exactly once. The one-argument constructor uses the window's
 * decor view as the root, so the content view must already be set.
 */
package com.dormevan.ccy.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormevan.ccy.R;

public class WalletAdActivity_ViewBinding implements Unbinder {
  private WalletAdActivity target;

  /**
   * Kept separately so unbind can still detach the click listener after it has cleared the
   * target's closeDlg field.
   */
  private View closeDlgView;

  @UiThread
  public WalletAdActivity_ViewBinding(WalletAdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletAdActivity_ViewBinding(final WalletAdActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with this field and method description if the layout lacks white_close_iv.
    view = Utils.findRequiredView(source, R.id.white_close_iv, "field 'closeDlg' and method 'onViewClicked'");
    target.closeDlg = Utils.castView(view, R.id.white_close_iv, "field 'closeDlg'", ImageView.class);
    closeDlgView = view;
    // ButterKnife's debouncing listener drops clicks that arrive too close together. This happens
    // before onViewClicked applies its own fast-double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivBgWallet = Utils.findRequiredViewAsType(source, R.id.iv_bg_wallet, "field 'ivBgWallet'", ImageView.class);
    target.obtainCoinCount = Utils.findRequiredViewAsType(source, R.id.obtain_coin_count, "field 'obtainCoinCount'", TextView.class);
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
    target.frameAd = Utils.findRequiredViewAsType(source, R.id.frame_ad, "field 'frameAd'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletAdActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeDlg = null;
    target.ivBgWallet = null;
    target.obtainCoinCount = null;
    target.tvCountdown = null;
    target.frameAd = null;

    closeDlgView.setOnClickListener(null);
    closeDlgView = null;
  }
}
