/*
 * Connects TaskActivity to its layout: the title view and the CustomProgress gauge are looked up
 * under a root view and stored in the activity's fields. The back button's click is routed to
 * onViewClicked. unbind nulls both fields and detaches the click listener, and a second call
 * throws.
 */
package com.dormevan.ccy.ui.usercenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormevan.ccy.R;
import com.dormevan.ccy.widget.CustomProgress;

public class TaskActivity_ViewBinding implements Unbinder {
  private TaskActivity target;

  private View imgBackView;

  @UiThread
  public TaskActivity_ViewBinding(TaskActivity target) {
    // Searches from the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskActivity_ViewBinding(final TaskActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Throws if circleProgress is missing or is not a CustomProgress.
    target.circleProgress = Utils.findRequiredViewAsType(source, R.id.circleProgress, "field 'circleProgress'", CustomProgress.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    // Rapid repeat taps are ignored by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskActivity target = this.target;
    // Guards against double unbinding, since target is cleared right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.circleProgress = null;

    // Clears the listener so the view no longer holds the activity through the anonymous class.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
