/*
 * Binds the three views of KefuActivityCy. The constructor finds each id under the source view and
 * casts it into the activity's fields; a missing view or a view of another type makes the lookup
 * fail. unbind nulls those fields again and may run only once per binding.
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

public class KefuActivityCy_ViewBinding implements Unbinder {
  private KefuActivityCy target;

  @UiThread
  public KefuActivityCy_ViewBinding(KefuActivityCy target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched for the
    // ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KefuActivityCy_ViewBinding(KefuActivityCy target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_wechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tv_wechat'", TextView.class);
    target.tv_qq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tv_qq'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KefuActivityCy target = this.target;
    // target is nulled just below, so a second unbind call always lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_wechat = null;
    target.tv_qq = null;
  }
}
