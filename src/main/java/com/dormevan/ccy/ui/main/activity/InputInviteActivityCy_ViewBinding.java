/*
 * Looks up InputInviteActivityCy's back icon, invite field and submit icon by id and nulls them on
 * unbind; the one-argument form searches the activity's decor view.
 */
package com.dormevan.ccy.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormevan.ccy.R;

public class InputInviteActivityCy_ViewBinding implements Unbinder {
    private InputInviteActivityCy target;

    @UiThread
    public InputInviteActivityCy_ViewBinding(InputInviteActivityCy target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InputInviteActivityCy_ViewBinding(InputInviteActivityCy target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or is another view type, so a mismatched layout
        // fails as soon as binding runs.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.et_invite = Utils.findRequiredViewAsType(source, R.id.et_invite, "field 'et_invite'", EditText.class);
        target.iv_submit = Utils.findRequiredViewAsType(source, R.id.iv_submit, "field 'iv_submit'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InputInviteActivityCy target = this.target;
        // Unbinding twice throws, since the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.et_invite = null;
        target.iv_submit = null;
    }
}
