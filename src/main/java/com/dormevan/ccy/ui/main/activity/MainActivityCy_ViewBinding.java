/*
 * Binds the seven @BindView fields of MainActivityCy: the constructor looks each id up under a
 * source view, the window's decor view for the one-argument form, and assigns the result to the
 * field. findRequiredViewAsType throws when an id is missing or has a different view type, naming
 * the field given in the string. unbind sets every field back to null.
 */
package com.dormevan.ccy.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormevan.ccy.R;

public class MainActivityCy_ViewBinding implements Unbinder {
  private MainActivityCy target;

  @UiThread
  public MainActivityCy_ViewBinding(MainActivityCy target) {
    // The decor view covers the whole window, so any id in the content layout is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivityCy_ViewBinding(MainActivityCy target, View source) {
    this.target = target;

    target.iv_ccy = Utils.findRequiredViewAsType(source, R.id.iv_ccy, "field 'iv_ccy'", ImageView.class);
    target.tv_gold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tv_gold'", TextView.class);
    target.tv_stage = Utils.findRequiredViewAsType(source, R.id.tv_stage, "field 'tv_stage'", TextView.class);
    target.frame_cygame = Utils.findRequiredViewAsType(source, R.id.frame_cygame, "field 'frame_cygame'", FrameLayout.class);
    target.line_userc = Utils.findRequiredViewAsType(source, R.id.line_userc, "field 'line_userc'", LinearLayout.class);
    target.iv_withdraw1 = Utils.findRequiredViewAsType(source, R.id.iv_withdraw1, "field 'iv_withdraw1'", ImageView.class);
    target.iv_withdraw2 = Utils.findRequiredViewAsType(source, R.id.iv_withdraw2, "field 'iv_withdraw2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivityCy target = this.target;
    // target is cleared on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_ccy = null;
    target.tv_gold = null;
    target.tv_stage = null;
    target.frame_cygame = null;
    target.line_userc = null;
    target.iv_withdraw1 = null;
    target.iv_withdraw2 = null;
  }
}
