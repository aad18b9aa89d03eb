/*
 * Looks up the three feedback views of FeedBackActivityCy by id and clears them again on unbind;
 * the one-argument constructor searches the activity's decor view.
 */
package com.dormevan.ccy.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormevan.ccy.R;

public class FeedBackActivityCy_ViewBinding implements Unbinder {
    private FeedBackActivityCy target;

    @UiThread
    public FeedBackActivityCy_ViewBinding(FeedBackActivityCy target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedBackActivityCy_ViewBinding(FeedBackActivityCy target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing from the layout or has another view
        // type, so a mismatched layout fails at bind time.
        target.et_feedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'et_feedback'", EditText.class);
        target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
        target.rel_feedback = Utils.findRequiredViewAsType(source, R.id.rel_feedback, "field 'rel_feedback'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedBackActivityCy target = this.target;
        // A second unbind throws because target was already cleared; the fields are nulled so the
        // activity drops its view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_feedback = null;
        target.iv_home = null;
        target.rel_feedback = null;
    }
}
