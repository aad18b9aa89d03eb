/*
 * Binds LoginActivityCy's views and routes clicks on next_tv, tv_verify and img_back to
 * onViewClicked. References to those three views are kept so that unbind can detach their
 * listeners after the activity's fields are nulled. unbind may run only once.
 */
package com.dormevan.ccy.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormevan.ccy.R;
import com.dormevan.ccy.widget.CountDownTextView;

public class LoginActivityCy_ViewBinding implements Unbinder {
  private LoginActivityCy target;

  /**
   * Kept only so unbind can remove the click listener; the activity's own field is nulled
   * separately.
   */
  private View nextView;

  private View verifyView;

  private View backView;

  @UiThread
  public LoginActivityCy_ViewBinding(LoginActivityCy target) {
    // Searches the whole window starting at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivityCy_ViewBinding(final LoginActivityCy target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'mTvService'", TextView.class);
    target.mBindPhoneEt = Utils.findRequiredViewAsType(source, R.id.bind_phone_et, "field 'mBindPhoneEt'", EditText.class);
    target.mInputCodeEt = Utils.findRequiredViewAsType(source, R.id.input_code_et, "field 'mInputCodeEt'", EditText.class);
    // Finds the view as a plain View first, so the same reference can hold the listener. The
    // activity's field receives the cast ImageView.
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'mNextTv' and method 'onViewClicked'");
    target.mNextTv = Utils.castView(view, R.id.next_tv, "field 'mNextTv'", ImageView.class);
    nextView = view;
    // DebouncingOnClickListener drops clicks that come too close together before calling
    // onViewClicked, which also applies its own fast-double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_verify, "field 'mDownTextView' and method 'onViewClicked'");
    target.mDownTextView = Utils.castView(view, R.id.tv_verify, "field 'mDownTextView'", CountDownTextView.class);
    verifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImageBack' and method 'onViewClicked'");
    target.mImageBack = Utils.castView(view, R.id.img_back, "field 'mImageBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_logos = Utils.findRequiredViewAsType(source, R.id.iv_logos, "field 'iv_logos'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivityCy target = this.target;
    // A second unbind call throws, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvService = null;
    target.mBindPhoneEt = null;
    target.mInputCodeEt = null;
    target.mNextTv = null;
    target.mDownTextView = null;
    target.mImageBack = null;
    target.iv_logos = null;

    // Removing the listeners stops these views from keeping a reference to the activity through
    // the anonymous classes.
    nextView.setOnClickListener(null);
    nextView = null;
    verifyView.setOnClickListener(null);
    verifyView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
