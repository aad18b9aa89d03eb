/*
 * Binds BindPhoneActivity's title, service text, two input fields, next button, countdown button
 * and back arrow to its layout. Clicks on the last three are routed to onViewClicked. unbind
 * clears both the fields and the listeners.
 */
package com.dormevan.ccy.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormevan.ccy.R;
import com.dormevan.ccy.widget.ClearAbleEditText;
import com.dormevan.ccy.widget.CountDownTextView;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View viewNextTv;

  private View viewTvVerify;

  private View viewImgBack;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'mTvService'", TextView.class);
    target.mBindPhoneEt = Utils.findRequiredViewAsType(source, R.id.bind_phone_et, "field 'mBindPhoneEt'", ClearAbleEditText.class);
    target.mInputCodeEt = Utils.findRequiredViewAsType(source, R.id.input_code_et, "field 'mInputCodeEt'", ClearAbleEditText.class);
    // A view that is both a field and a click target is found once and cast to the field's type
    // with Utils.castView. It is also kept in its own view field so that unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'mNextTv' and method 'onViewClicked'");
    target.mNextTv = Utils.castView(view, R.id.next_tv, "field 'mNextTv'", ImageView.class);
    viewNextTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_verify must be a CountDownTextView. A layout view of any other type fails the cast here
    // with an exception naming mDownTextView.
    view = Utils.findRequiredView(source, R.id.tv_verify, "field 'mDownTextView' and method 'onViewClicked'");
    target.mDownTextView = Utils.castView(view, R.id.tv_verify, "field 'mDownTextView'", CountDownTextView.class);
    viewTvVerify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImageBack' and method 'onViewClicked'");
    target.mImageBack = Utils.castView(view, R.id.img_back, "field 'mImageBack'", ImageView.class);
    viewImgBack = view;
    // All three click targets call the same onViewClicked, which tells them apart by view id.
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
    BindPhoneActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind throws here instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvService = null;
    target.mBindPhoneEt = null;
    target.mInputCodeEt = null;
    target.mNextTv = null;
    target.mDownTextView = null;
    target.mImageBack = null;

    // The listeners are removed because each one holds target; the view fields are then set to
    // null.
    viewNextTv.setOnClickListener(null);
    viewNextTv = null;
    viewTvVerify.setOnClickListener(null);
    viewTvVerify = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
