/*
 * Binds UserCenterActivityCy's twelve view fields to their layout views by id through ButterKnife,
 * and sets them all back to null on unbind.
 */
package com.dormevan.ccy.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormevan.ccy.R;
import com.dormevan.ccy.ui.main.widget.InviteView;

public class UserCenterActivityCy_ViewBinding implements Unbinder {
  private UserCenterActivityCy target;

  @UiThread
  public UserCenterActivityCy_ViewBinding(UserCenterActivityCy target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCenterActivityCy_ViewBinding(UserCenterActivityCy target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view's type differs; the message names
    // the field that failed.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_copy = Utils.findRequiredViewAsType(source, R.id.iv_copy, "field 'iv_copy'", ImageView.class);
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_gold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tv_gold'", TextView.class);
    target.tv_goldname = Utils.findRequiredViewAsType(source, R.id.tv_goldname, "field 'tv_goldname'", TextView.class);
    target.tv_invitecode = Utils.findRequiredViewAsType(source, R.id.tv_invitecode, "field 'tv_invitecode'", TextView.class);
    target.line_invite = Utils.findRequiredViewAsType(source, R.id.line_invite, "field 'line_invite'", LinearLayout.class);
    target.line_invitefriend = Utils.findRequiredViewAsType(source, R.id.line_invitefriend, "field 'line_invitefriend'", LinearLayout.class);
    target.banner_ad_ll = Utils.findRequiredViewAsType(source, R.id.banner_ad_ll, "field 'banner_ad_ll'", LinearLayout.class);
    target.iv_tx = Utils.findRequiredViewAsType(source, R.id.iv_tx, "field 'iv_tx'", ImageView.class);
    // invite_view must be an InviteView, because the activity calls setInviteInfo on it and passes
    // it to shareScreenshot.
    target.invite_view = Utils.findRequiredViewAsType(source, R.id.invite_view, "field 'invite_view'", InviteView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCenterActivityCy target = this.target;
    // A second unbind throws IllegalStateException because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views; any activity code that touches them after unbind
    // would hit NullPointerException.
    target.iv_back = null;
    target.iv_copy = null;
    target.ivSetting = null;
    target.tv_phone = null;
    target.tv_gold = null;
    target.tv_goldname = null;
    target.tv_invitecode = null;
    target.line_invite = null;
    target.line_invitefriend = null;
    target.banner_ad_ll = null;
    target.iv_tx = null;
    target.invite_view = null;
  }
}
