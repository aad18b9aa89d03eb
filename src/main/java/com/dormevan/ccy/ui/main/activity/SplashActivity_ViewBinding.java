/*
 * Binds SplashActivity's five view fields to their layout views by id through ButterKnife, and
 * clears them all on unbind.
 */
package com.dormevan.ccy.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormevan.ccy.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  /**
   * Looks views up in the window's decor view, so the activity's content view must already be set
   * when this runs.
   */
  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when no view has this id or its type does not match, and names
    // the field in the message.
    target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    target.skipView = Utils.findRequiredViewAsType(source, R.id.skip_view, "field 'skipView'", TextView.class);
    target.img_splash = Utils.findRequiredViewAsType(source, R.id.img_splash, "field 'img_splash'", ImageView.class);
    target.mSkip = Utils.findRequiredView(source, R.id.mSkip, "field 'mSkip'");
    target.rltSplash = Utils.findRequiredViewAsType(source, R.id.rlt_splash, "field 'rltSplash'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // unbind works only once; target is nulled after the first call, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSplashContainer = null;
    target.skipView = null;
    target.img_splash = null;
    target.mSkip = null;
    target.rltSplash = null;
  }
}
