/*
 * Shows the signed-in user's profile: a masked phone number, the gold balance and the invite code,
 * with buttons for settings, entering an invite, withdrawal and sharing. The auditing flag from
 * AdCyUtils changes the balance label, hides the withdraw button and swaps screenshot sharing for
 * a plain app share. User info is reloaded through the presenter on every resume, and
 * onUserInfoLoaded fills the views and keeps userId for the copy button. A feed ad is placed in
 * banner_ad_ll, with one retry on a second code id if the first load fails.
 */
package com.dormevan.ccy.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dormevan.ccy.R;
import com.dormevan.ccy.app.component.ActivityComponent;
import com.dormevan.ccy.base.BaseActivity;
import com.dormevan.ccy.ui.main.bean.UserInfoBean;
import com.dormevan.ccy.ui.main.bean.WithDrawMoneyListBean;
import com.dormevan.ccy.ui.main.contract.UserCenterView;
import com.dormevan.ccy.ui.main.presenter.UserCenterActivityPresenter;
import com.dormevan.ccy.ui.main.widget.InviteView;
import com.dormevan.ccy.utils.ClipboardHelper;
import com.dormevan.ccy.utils.PangolinAdUtils;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;
import com.dormevan.ccy.utils.update.AdCyUtils;
import com.dormevan.ccy.widget.statusbarcompat.StatusBarCompat;

import javax.inject.Inject;

public class UserCenterActivityCy extends BaseActivity<UserCenterActivityPresenter> implements UserCenterView {
    @Inject
    ImplPreferencesHelper preferencesHelper;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_copy)
    ImageView iv_copy;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    /**
     * Empty until the first onUserInfoLoaded; the copy button copies whatever value is current,
     * including the empty string before any load.
     */
    String userId = "";
    @BindView(R.id.invite_view)
    InviteView invite_view;
    @BindView(R.id.tv_gold)
    TextView tv_gold;
    @BindView(R.id.tv_goldname)
    TextView tv_goldname;
    @BindView(R.id.tv_invitecode)
    TextView tv_invitecode;
    @BindView(R.id.line_invite)
    LinearLayout line_invite;
    @BindView(R.id.line_invitefriend)
    LinearLayout line_invitefriend;
    @BindView(R.id.banner_ad_ll)
    LinearLayout banner_ad_ll;
    @BindView(R.id.iv_tx)
    ImageView iv_tx;

    @Override
    protected void initView() {
        StatusBarCompat.translucentStatusBarForImage(this, true, true);// 设置状态栏透明
        // In auditing mode the balance is labelled as experience points instead of gold.
        tv_goldname.setText(AdCyUtils.getIsAuditing() ? "我的经验值：" : "我的金币：");
        iv_tx.setVisibility(AdCyUtils.getIsAuditing() ? View.GONE : View.VISIBLE);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SettingActivityCy.class);
            }
        });
        iv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardHelper.getInstance().copyText(UserCenterActivityCy.this, userId);
            }
        });
        line_invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(InputInviteActivityCy.class);
            }
        });
        iv_tx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(WithDrawActivityCy.class);
            }
        });
        // In auditing mode the app itself is shared; otherwise a screenshot of invite_view is
        // shared, and that view is filled in onUserInfoLoaded.
        line_invitefriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AdCyUtils.getIsAuditing()) {
                    mPresenter.shareApp();
                } else {
                    mPresenter.shareScreenshot(invite_view);
                }
            }
        });
        loadFeedAd(AdCyUtils.getFeedCodeIdDaDi());
    }

    /**
     * First tries the given code id. On error it loads once more with AdCyUtils.getFeedCodeId, and
     * a second error is ignored. Each non-null ad view replaces whatever banner_ad_ll held, and a
     * null view leaves it unchanged.
     */
    private void loadFeedAd(String CodeId) {
        PangolinAdUtils.loadFeedAd(CodeId, this, new PangolinAdUtils.FeedAdLisener() {
            @Override
            public void getData(View view) {
                if (view == null) return;
                banner_ad_ll.removeAllViews();
                banner_ad_ll.addView(view);
            }

            @Override
            public void onError(int type) {

                PangolinAdUtils.loadFeedAd(AdCyUtils.getFeedCodeId(), UserCenterActivityCy.this, new PangolinAdUtils.FeedAdLisener() {
                    @Override
                    public void getData(View view) {
                        if (view == null) return;
                        banner_ad_ll.removeAllViews();
                        banner_ad_ll.addView(view);
                    }

                    @Override
                    public void onError(int type) {

                    }
                });

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means the balance and invite data are fresh when returning
        // from the other screens this one opens.
        mPresenter.loadUserInfo();
    }

    /**
     * A null bean or null data leaves every view unchanged.
     */
    @Override
    public void onUserInfoLoaded(UserInfoBean userInfoBean) {
        if (userInfoBean == null || userInfoBean.getData() == null) return;
        String username = userInfoBean.getData().getUsername();
        String head = "", tail = "";
        // A username longer than 7 characters keeps its first 3 and last 4 characters around the
        // stars, so "13812345678" shows as "138****5678". Shorter names show only "****". The
        // username must not be null, since length() is called on it.
        if (username.length() > 7) {
            head = username.substring(0, 3);
            tail = username.substring(username.length() - 4, username.length());
        }
        tv_phone.setText(head + "****" + tail);
        // Concatenating with "" passes text to setText, whatever type the getter returns.
        tv_gold.setText("" + userInfoBean.getData().getCurrent_gold());
        tv_invitecode.setText("邀请码：" + userInfoBean.getData().getUserid());
        userId = userInfoBean.getData().getUserid();
        // The invite view gets the unmasked username together with the id and the stored share
        // URL, for the screenshot share.
        invite_view.setInviteInfo(userInfoBean.getData().getUserid(), userInfoBean.getData().getUsername(), preferencesHelper.getShareUrl());
    }

    @Override
    public void onDataShown() {

    }

    @Override
    public void onWithDrawListLoaded(WithDrawMoneyListBean withDrawMoneyListBean) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_usercenter;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void netError() {

    }
}
