/*
 * Assigns CoinDetailActivity's balance texts, back image, service link, withdraw row and history
 * RecyclerView from the layout by resource id, and unbind sets each field back to null. No click
 * listeners are set here, because the activity attaches them in initView.
 */
package com.dormevan.ccy.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormevan.ccy.R;

public class CoinDetailActivity_ViewBinding implements Unbinder {
  private CoinDetailActivity target;

  @UiThread
  public CoinDetailActivity_ViewBinding(CoinDetailActivity target) {
    // Searches the decor view, so the activity's content must already be in place. A missing id or
    // wrong view type makes Utils throw with the quoted field name.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoinDetailActivity_ViewBinding(CoinDetailActivity target, View source) {
    this.target = target;

    target.gold_coin_tv = Utils.findRequiredViewAsType(source, R.id.gold_coin_tv, "field 'gold_coin_tv'", TextView.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", TextView.class);
    target.rel_withdraw = Utils.findRequiredViewAsType(source, R.id.rel_withdraw, "field 'rel_withdraw'", RelativeLayout.class);
    target.tv_yuan = Utils.findRequiredViewAsType(source, R.id.tv_yuan, "field 'tv_yuan'", TextView.class);
    target.tv_coinnum = Utils.findRequiredViewAsType(source, R.id.tv_coinnum, "field 'tv_coinnum'", TextView.class);
    target.withdrawMoneyGrid = Utils.findRequiredViewAsType(source, R.id.withdrawMoneyGrid, "field 'withdrawMoneyGrid'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinDetailActivity target = this.target;
    // target is cleared before the fields, so a second unbind hits this check and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gold_coin_tv = null;
    target.img_back = null;
    target.tv_service = null;
    target.rel_withdraw = null;
    target.tv_yuan = null;
    target.tv_coinnum = null;
    target.withdrawMoneyGrid = null;
  }
}
