/*
 * Shows a seven-slot daily sign-in strip, the user's gold balance, a new-user wallet entry and a
 * timed video task. Sign-in progress is kept through SPUtils as a step string from "0" to "7" plus
 * the date of the last claim. Each slot's click checks the previous step and today's date,
 * advances the step, grants 50 gold, bumps tv_gold and shows a dialog; updateSignState then
 * redraws the strip from the stored step. initView, onResume and onHiddenChanged each rebuild the
 * avatar, strip and wallet visibility from login state, and the countdown handler drives the video
 * task label from an end time stored under "VIDEOTIMESTAMP".
 */
package com.dormevan.ccy.ui.main.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.dormevan.ccy.R;
import com.dormevan.ccy.app.AppApplication;
import com.dormevan.ccy.base.SimpleFragment;
import com.dormevan.ccy.listener.PrimarySecondaryListener;
import com.dormevan.ccy.step.utils.DateFormatUtil;
import com.dormevan.ccy.ui.main.activity.LoginActivity;
import com.dormevan.ccy.ui.main.activity.WalletAdActivity;
import com.dormevan.ccy.utils.ADUtils;
import com.dormevan.ccy.utils.AddGoldUtils;
import com.dormevan.ccy.utils.AndroidUtil;
import com.dormevan.ccy.utils.DialogUtil;
import com.dormevan.ccy.utils.ImageUtil;
import com.dormevan.ccy.utils.NumberUtils;
import com.dormevan.ccy.utils.PangolinAdUtils;
import com.dormevan.ccy.utils.SPUtils;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;
import com.dormevan.ccy.widget.circleimage.CircleImageView;
import com.dormevan.ccy.widget.statusbarcompat.StatusBarCompat;

import java.util.Random;

public class FuliFragment extends SimpleFragment {
    @BindView(R.id.line_wallet)
    LinearLayout line_wallet;
    @BindView(R.id.head_img_iv)
    CircleImageView mHeadImgIv;
    @BindView(R.id.banner_ad_ll)
    LinearLayout mBannerAdll;
    /**
     * Supplies the avatar URL shown in mHeadImgIv whenever isWxLogin is true.
     */
    ImplPreferencesHelper prefsHelper = new ImplPreferencesHelper();

    /**
     * iv1..iv7 and tv1..tv7 form the seven sign-in slots: slot n is the one claimed when the
     * stored step moves from n-1 to n, and it is greyed by updateSignState once the step is n or
     * higher.
     */
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.iv5)
    ImageView iv5;
    @BindView(R.id.iv6)
    ImageView iv6;
    @BindView(R.id.iv7)
    ImageView iv7;

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;

    /**
     * The balance is kept as display text; claim handlers parse it with NumberUtils.getInteger and
     * add to it locally, and AddGoldUtils.queryGold overwrites it when the fragment is shown
     * again.
     */
    @BindView(R.id.tv_gold)
    TextView tv_gold;
    /**
     * Its text doubles as task state: either a countdown such as "00:45" or 去完成, and only the
     * latter lets the click handler start a video.
     */
    @BindView(R.id.tv_task_video)
    TextView tvTaskVideo;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fuli;
    }


    @Override
    protected void initView() {
        StatusBarCompat.translucentStatusBarForImage(getActivity(), true, true);
        // isWxLogin gates the avatar and the stored strip state; when it is false the default head
        // and a fully reset strip are shown instead.
        if (AndroidUtil.isWxLogin()) {
            ImageUtil.display(prefsHelper.getAvaterUrl(), mHeadImgIv);

            String SighDay = SPUtils.getSighDay(getContext());

            updateSignState(SighDay);
        } else {
            mHeadImgIv.setImageResource(R.drawable.default_head);
            resetSignViews();
        }


        // With isLogin true the wallet entry follows the new-user flag; with isLogin false it is
        // shown regardless of that flag.
        if (AndroidUtil.isLogin()) {
            if (AddGoldUtils.getIsNewUser())
                line_wallet.setVisibility(View.VISIBLE);
            else
                line_wallet.setVisibility(View.GONE);
        } else {
            line_wallet.setVisibility(View.VISIBLE);
        }

        // The isWxLogin check here sends the user to LoginActivity first; claimNewUserReward then
        // applies its own isLogin and new-user checks.
        tv_fuli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AndroidUtil.isWxLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                claimNewUserReward();
            }
        });

        // Slot 1 claim. It responds only while the stored step is "0" and the stored claim date
        // differs from today, so slots advance strictly in order and at most one per calendar day.
        // Example: step "0", last date yesterday: tapping writes today and step "1", greys slot 1
        // and grants 50; tapping iv2 the same day stops at the date check.
        iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AndroidUtil.isWxLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }

                // Any other stored step means this slot is already claimed or not yet reachable,
                // so the tap is ignored silently.
                if (!SPUtils.getSighDay(getContext()).equals("0")) {
                    return;
                }

                String SighToday = SPUtils.getSighToday(getContext());
                // Dates are compared as plain yyyy-MM-dd strings, so the daily limit resets when
                // formatNow's date string changes, not 24 hours after the last claim.
                String today = DateFormatUtil.formatNow("yyyy-MM-dd");

                if (today.equals(SighToday)) {
                    return;
                }

                // The date and step are persisted before redrawing, and the redraw reads the step
                // back from SPUtils so the strip always reflects what was actually stored.
                SPUtils.setSighToday(getContext(), today);
                SPUtils.setSighDay(getContext(), "1");
                updateSignState(SPUtils.getSighDay(getContext()));
                AddGoldUtils.addGold(AddGoldUtils.REWARD_SIGININ, "50");

                // Local increment so the balance changes immediately: a display of "120" becomes
                // "170". A non-numeric display is whatever NumberUtils.getInteger makes of it,
                // plus 50.
                tv_gold.setText(NumberUtils.getInteger(tv_gold.getText().toString()) + 50 + "");

                // The dialog gets the 50 just granted and the new total, read back from tv_gold
                // after the increment above.
                DialogUtil.walkBullAdDialog(getActivity(), 1, 50,
                        NumberUtils.getInteger(tv_gold.getText().toString()), false, false, false,
                        "1234", "", null);
            }
        });


        // Slot 2 claim: same gates as slot 1, but requires stored step "1" and advances it to "2".
        iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!AndroidUtil.isWxLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }

                if (!SPUtils.getSighDay(getContext()).equals("1")) {
                    return;
                }

                String SighToday = SPUtils.getSighToday(getContext());
                String today = DateFormatUtil.formatNow("yyyy-MM-dd");

                if (today.equals(SighToday)) {
                    return;
                }

                SPUtils.setSighToday(getContext(), today);
                SPUtils.setSighDay(getContext(), "2");
                updateSignState(SPUtils.getSighDay(getContext()));
                AddGoldUtils.addGold(AddGoldUtils.REWARD_SIGININ, "50");

                tv_gold.setText(NumberUtils.getInteger(tv_gold.getText().toString()) + 50 + "");

                DialogUtil.walkBullAdDialog(getActivity(), 1, 50,
                        NumberUtils.getInteger(tv_gold.getText().toString()), false, false, false,
                        "1234", "", null);
            }
        });

        // Slot 3 claim: requires stored step "2" and advances it to "3"; same once-per-day date
        // check and 50 gold reward.
        iv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!AndroidUtil.isWxLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }

                if (!SPUtils.getSighDay(getContext()).equals("2")) {
                    return;
                }

                String SighToday = SPUtils.getSighToday(getContext());
                String today = DateFormatUtil.formatNow("yyyy-MM-dd");

                if (today.equals(SighToday)) {
                    return;
                }

                SPUtils.setSighToday(getContext(), today);
                SPUtils.setSighDay(getContext(), "3");
                updateSignState(SPUtils.getSighDay(getContext()));
                AddGoldUtils.addGold(AddGoldUtils.REWARD_SIGININ, "50");

                tv_gold.setText(NumberUtils.getInteger(tv_gold.getText().toString()) + 50 + "");

                DialogUtil.walkBullAdDialog(getActivity(), 1, 50,
                        NumberUtils.getInteger(tv_gold.getText().toString()), false, false, false,
                        "1234", "", null);
            }
        });

        // Slot 4 claim: requires stored step "3" and advances it to "4".
        iv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!AndroidUtil.isWxLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }

                if (!SPUtils.getSighDay(getContext()).equals("3")) {
                    return;
                }

                String SighToday = SPUtils.getSighToday(getContext());
                String today = DateFormatUtil.formatNow("yyyy-MM-dd");

                if (today.equals(SighToday)) {
                    return;
                }

                SPUtils.setSighToday(getContext(), today);
                SPUtils.setSighDay(getContext(), "4");
                updateSignState(SPUtils.getSighDay(getContext()));
                AddGoldUtils.addGold(AddGoldUtils.REWARD_SIGININ, "50");

                tv_gold.setText(NumberUtils.getInteger(tv_gold.getText().toString()) + 50 + "");

                DialogUtil.walkBullAdDialog(getActivity(), 1, 50,
                        NumberUtils.getInteger(tv_gold.getText().toString()), false, false, false,
                        "1234", "", null);
            }
        });

        // Slot 5 claim: requires stored step "4" and advances it to "5".
        iv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!AndroidUtil.isWxLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }

                if (!SPUtils.getSighDay(getContext()).equals("4")) {
                    return;
                }

                String SighToday = SPUtils.getSighToday(getContext());
                String today = DateFormatUtil.formatNow("yyyy-MM-dd");

                if (today.equals(SighToday)) {
                    return;
                }

                SPUtils.setSighToday(getContext(), today);
                SPUtils.setSighDay(getContext(), "5");
                updateSignState(SPUtils.getSighDay(getContext()));
                AddGoldUtils.addGold(AddGoldUtils.REWARD_SIGININ, "50");

                tv_gold.setText(NumberUtils.getInteger(tv_gold.getText().toString()) + 50 + "");

                DialogUtil.walkBullAdDialog(getActivity(), 1, 50,
                        NumberUtils.getInteger(tv_gold.getText().toString()), false, false, false,
                        "1234", "", null);
            }
        });

        // Slot 6 claim: requires stored step "5" and advances it to "6".
        iv6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!AndroidUtil.isWxLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }

                if (!SPUtils.getSighDay(getContext()).equals("5")) {
                    return;
                }

                String SighToday = SPUtils.getSighToday(getContext());
                String today = DateFormatUtil.formatNow("yyyy-MM-dd");

                if (today.equals(SighToday)) {
                    return;
                }

                SPUtils.setSighToday(getContext(), today);
                SPUtils.setSighDay(getContext(), "6");
                updateSignState(SPUtils.getSighDay(getContext()));
                AddGoldUtils.addGold(AddGoldUtils.REWARD_SIGININ, "50");

                tv_gold.setText(NumberUtils.getInteger(tv_gold.getText().toString()) + 50 + "");

                DialogUtil.walkBullAdDialog(getActivity(), 1, 50,
                        NumberUtils.getInteger(tv_gold.getText().toString()), false, false, false,
                        "1234", "", null);
            }
        });

        // Slot 7 claim: requires stored step "6" and advances it to "7". No slot handler accepts
        // "7", so once it is reached further slot taps do nothing.
        iv7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!AndroidUtil.isWxLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }

                if (!SPUtils.getSighDay(getContext()).equals("6")) {
                    return;
                }

                String SighToday = SPUtils.getSighToday(getContext());
                String today = DateFormatUtil.formatNow("yyyy-MM-dd");

                if (today.equals(SighToday)) {
                    return;
                }

                SPUtils.setSighToday(getContext(), today);
                SPUtils.setSighDay(getContext(), "7");
                updateSignState(SPUtils.getSighDay(getContext()));
                AddGoldUtils.addGold(AddGoldUtils.REWARD_SIGININ, "50");

                tv_gold.setText(NumberUtils.getInteger(tv_gold.getText().toString()) + 50 + "");

                DialogUtil.walkBullAdDialog(getActivity(), 1, 50,
                        NumberUtils.getInteger(tv_gold.getText().toString()), false, false, false,
                        "1234", "", null);
            }
        });

        // Second route to step 7 alongside iv7. It also needs the ZuoriBuling flag to be true, and
        // it clears that flag, so it can succeed only once while the flag stays false.
        tv_buling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!AndroidUtil.isWxLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }

                // The flag is checked before the step and date, so the toast appears whenever the
                // flag is false, even if the step is not "6".
                if (!SPUtils.getZuoriBuling(getContext())) {
                    ToastUtils.showShort("您已经领取");
                    return;
                }

                if (!SPUtils.getSighDay(getContext()).equals("6")) {
                    return;
                }

                String SighToday = SPUtils.getSighToday(getContext());
                String today = DateFormatUtil.formatNow("yyyy-MM-dd");

                if (today.equals(SighToday)) {
                    return;
                }

                // The flag is cleared first among the writes, together with the usual date and
                // step update, so a second tap shows the toast instead of granting again.
                SPUtils.setZuoribuling(getContext(), false);
                SPUtils.setSighToday(getContext(), today);
                SPUtils.setSighDay(getContext(), "7");
                updateSignState(SPUtils.getSighDay(getContext()));
                AddGoldUtils.addGold(AddGoldUtils.REWARD_SIGININ, "50");

                tv_gold.setText(NumberUtils.getInteger(tv_gold.getText().toString()) + 50 + "");

                DialogUtil.walkBullAdDialog(getActivity(), 1, 50,
                        NumberUtils.getInteger(tv_gold.getText().toString()), false, false, false,
                        "1234", "", null);
            }
        });

        tvTaskVideo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String time = tvTaskVideo.getText().toString();
                // While a countdown is running the label holds the remaining time, so the text
                // comparison alone blocks starting a new video.
                if (!TextUtils.equals(time, "去完成")) {
                    return;
                }
                // The wallet screen opens only from the ad's close callback, so it appears after
                // the video is dismissed rather than when it starts.
                PangolinAdUtils.loadCSJRewardVideoAd(ADUtils.CODEID_REWARDVIDEO_WALLET_CSJ(), getActivity(), new PangolinAdUtils.RewardListener() {
                    @Override
                    public void close() {
                        Intent it = new Intent(getActivity(), WalletAdActivity.class);
                        // The amount is drawn from [offset, offset + range - 1]: with range 50 and
                        // offset 10 it is 10..59. Random.nextInt throws IllegalArgumentException
                        // if getGoldRange returns zero or less.
                        it.putExtra("money", "" + (new Random().nextInt(AddGoldUtils.getGoldRange()) + AddGoldUtils.getGoldOffset()));
                        it.putExtra("type", "10");
                        startActivity(it);
                    }
                });
            }
        });
    }

    /**
     * 页面重新显示时刷新
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs when the fragment is switched back into view; it refreshes everything initView sets
        // up and also queries the gold balance.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Restarts the video countdown from the stored end time. startCountdown removes
            // pending ticks first, so calling it here and in onResume does not stack two tick
            // chains.
            startCountdown();


            // An empty code id skips the native ad step entirely.
            String codeId = ADUtils.CODEID_FEED_USERCENTER_CSJ();
            //加载广告
            if (!TextUtils.isEmpty(codeId)) {
                inflateNativeAd(codeId);
            }

            if (AndroidUtil.isWxLogin()) {
                ImageUtil.display(prefsHelper.getAvaterUrl(), mHeadImgIv);
                String SighDay = SPUtils.getSighDay(getContext());

                updateSignState(SighDay);
                // Logged-in users get the balance from AddGoldUtils.queryGold; logged-out users
                // see "0", which also discards any locally incremented value.
                AddGoldUtils.queryGold(tv_gold);
            } else {
                mHeadImgIv.setImageResource(R.drawable.default_head);
                resetSignViews();
                tv_gold.setText("0");
            }


            // Same wallet-entry visibility rule as in initView, repeated so that a login or a
            // claimed new-user reward shows up when the fragment reappears.
            if (AndroidUtil.isLogin()) {
                if (AddGoldUtils.getIsNewUser())
                    line_wallet.setVisibility(View.VISIBLE);
                else
                    line_wallet.setVisibility(View.GONE);
            } else {
                line_wallet.setVisibility(View.VISIBLE);

            }


        }
    }

    /**
     * Refreshes the countdown, avatar and strip, but unlike onHiddenChanged it neither queries
     * gold nor recomputes wallet visibility.
     */
    @Override
    public void onResume() {
        super.onResume();

        startCountdown();

        if (AndroidUtil.isWxLogin()) {
            ImageUtil.display(prefsHelper.getAvaterUrl(), mHeadImgIv);
            String SighDay = SPUtils.getSighDay(getContext());
            updateSignState(SighDay);
        } else {
            mHeadImgIv.setImageResource(R.drawable.default_head);
            resetSignViews();
        }
    }

    /**
     * Redraws the strip for a stored step: every slot is first reset, then slots 1..n are greyed
     * with 已领 for step n. Example: "3" greys iv1..iv3 and leaves iv4..iv7 at their defaults. "0",
     * null or any unlisted value leaves every slot reset, since TextUtils.equals matches none of
     * the branches.
     */
    public void updateSignState(String SighDay) {
        resetSignViews();
        if (TextUtils.equals(SighDay, "1")) {
            iv1.setImageResource(R.drawable.jinbi_gray);
            tv1.setText("已领");
            tv1.setTextColor(getResources().getColor(R.color.color_DDDDDD));
        } else if (TextUtils.equals(SighDay, "2")) {
            iv1.setImageResource(R.drawable.jinbi_gray);
            tv1.setText("已领");
            tv1.setTextColor(getResources().getColor(R.color.color_DDDDDD));
            iv2.setImageResource(R.drawable.jinbi_gray);
            tv2.setText("已领");
            tv2.setTextColor(getResources().getColor(R.color.color_DDDDDD));
        } else if (TextUtils.equals(SighDay, "3")) {
            iv1.setImageResource(R.drawable.jinbi_gray);
            tv1.setText("已领");
            tv1.setTextColor(getResources().getColor(R.color.color_DDDDDD));
            iv2.setImageResource(R.drawable.jinbi_gray);
            tv2.setText("已领");
            tv2.setTextColor(getResources().getColor(R.color.color_DDDDDD));
            iv3.setImageResource(R.drawable.jinbi_gray);
            tv3.setText("已领");
            tv3.setTextColor(getResources().getColor(R.color.color_DDDDDD));
        } else if (TextUtils.equals(SighDay, "4")) {
            iv1.setImageResource(R.drawable.jinbi_gray);
            tv1.setText("已领");
            tv1.setTextColor(getResources().getColor(R.color.color_DDDDDD));
            iv2.setImageResource(R.drawable.jinbi_gray);
            tv2.setText("已领");
            tv2.setTextColor(getResources().getColor(R.color.color_DDDDDD));
            iv3.setImageResource(R.drawable.jinbi_gray);
            tv3.setText("已领");
            tv3.setTextColor(getResources().getColor(R.color.color_DDDDDD));
            iv4.setImageResource(R.drawable.jinbi_gray);
            tv4.setText("已领");
            tv4.setTextColor(getResources().getColor(R.color.color_DDDDDD));
        } else if (TextUtils.equals(SighDay, "5")) {
            iv1.setImageResource(R.drawable.jinbi_gray);
            tv1.setText("已领");
            tv1.setTextColor(getResources().getColor(R.color.color_DDDDDD));
            iv2.setImageResource(R.drawable.jinbi_gray);
            tv2.setText("已领");
            tv2.setTextColor(getResources().getColor(R.color.color_DDDDDD));
            iv3.setImageResource(R.drawable.jinbi_gray);
            tv3.setText("已领");
            tv3.setTextColor(getResources().getColor(R.color.color_DDDDDD));
            iv4.setImageResource(R.drawable.jinbi_gray);
            tv4.setText("已领");
            tv4.setTextColor(getResources().getColor(R.color.color_DDDDDD));
            iv5.setImageResource(R.drawable.jinbi_gray);
            tv5.setText("已领");
            tv5.setTextColor(getResources().getColor(R.color.color_DDDDDD));
        } else if (TextUtils.equals(SighDay, "6")) {
            iv1.setImageResource(R.drawable.jinbi_gray);
            tv1.setText("已领");
            tv1.setTextColor(getResources().getColor(R.color.color_DDDDDD));
            iv2.setImageResource(R.drawable.jinbi_gray);
            tv2.setText("已领");
            tv2.setTextColor(getResources().getColor(R.color.color_DDDDDD));
            iv3.setImageResource(R.drawable.jinbi_gray);
            tv3.setText("已领");
            tv3.setTextColor(getResources().getColor(R.color.color_DDDDDD));
            iv4.setImageResource(R.drawable.jinbi_gray);
            tv4.setText("已领");
            tv4.setTextColor(getResources().getColor(R.color.color_DDDDDD));
            iv5.setImageResource(R.drawable.jinbi_gray);
            tv5.setText("已领");
            tv5.setTextColor(getResources().getColor(R.color.color_DDDDDD));
            iv6.setImageResource(R.drawable.jinbi_gray);
            tv6.setText("已领");
            tv6.setTextColor(getResources().getColor(R.color.color_DDDDDD));
        } else if (TextUtils.equals(SighDay, "7")) {
            iv1.setImageResource(R.drawable.jinbi_gray);
            tv1.setText("已领");
            tv1.setTextColor(getResources().getColor(R.color.color_DDDDDD));
            iv2.setImageResource(R.drawable.jinbi_gray);
            tv2.setText("已领");
            tv2.setTextColor(getResources().getColor(R.color.color_DDDDDD));
            iv3.setImageResource(R.drawable.jinbi_gray);
            tv3.setText("已领");
            tv3.setTextColor(getResources().getColor(R.color.color_DDDDDD));
            iv4.setImageResource(R.drawable.jinbi_gray);
            tv4.setText("已领");
            tv4.setTextColor(getResources().getColor(R.color.color_DDDDDD));
            iv5.setImageResource(R.drawable.jinbi_gray);
            tv5.setText("已领");
            tv5.setTextColor(getResources().getColor(R.color.color_DDDDDD));
            // In the step "7" branch only, slots 6 and 7 are styled only when tv6 and iv7 are
            // non-null.
            if (tv6 != null) {
                iv6.setImageResource(R.drawable.jinbi_gray);
                tv6.setText("已领");
                tv6.setTextColor(getResources().getColor(R.color.color_DDDDDD));
            }
            if (iv7 != null) {
                iv7.setImageResource(R.drawable.jinbi_gray);
                tv7.setText("已领");
                tv7.setTextColor(getResources().getColor(R.color.color_DDDDDD));
            }
        }
    }

    /**
     * Sign-in button for the second route to step 7; its click handler is set in initView.
     */
    @BindView(R.id.tv_buling)
    TextView tv_buling;
    /**
     * Entry button for the new-user wallet reward; its click handler calls claimNewUserReward.
     */
    @BindView(R.id.tv_fuli)
    TextView tv_fuli;

    /**
     * 领取奖励
     */
    public void claimNewUserReward() {
        // Does nothing unless isLogin is true and the user is still flagged new. The primary
        // dialog action plays a reward video; the secondary action does nothing.
        if (!AndroidUtil.isLogin())
            return;

        if (AddGoldUtils.getIsNewUser()) {

            DialogUtil.redPackageDialog(getActivity(), new PrimarySecondaryListener() {
                @Override
                public void onPrimary() {
                    ToastUtils.showShort("看完视频即可领取大额金币哦");
                    PangolinAdUtils.loadCSJRewardVideoAd(
                            ADUtils.CODEID_REWARDVIDEO_WALLET_CSJ(), getActivity(),
                            new PangolinAdUtils.RewardListener() {
                                @Override
                                public void close() {
                                    Intent it = new Intent(getActivity(), WalletAdActivity.class);
                                    // The amount comes from AddGoldUtils.getNewUserWallet and is
                                    // read before the new-user flag is cleared just below.
                                    it.putExtra("money", "" + AddGoldUtils.getNewUserWallet());
                                    it.putExtra("type", 2);
                                    startActivity(it);
                                    // The user is marked old only inside the close callback, both
                                    // in AddGoldUtils and under the "isnewuser" preference. If the
                                    // video never reaches close, the user stays new and the dialog
                                    // can be opened again.
                                    AddGoldUtils.setOldUser();
                                    SPUtils.setBoolean(AppApplication.getInstance(), "isnewuser", false);
                                }
                            });
                }

                @Override
                public void onSecondary() {

                }
            });
        }
    }

    /**
     * Restores every slot to its unclaimed look: coin images for 1-6, a separate image for 7, "n天"
     * labels and grey text. updateSignState calls it first so that a lower step than the one last
     * drawn still clears previously greyed slots.
     */
    public void resetSignViews() {
        iv1.setImageResource(R.drawable.jinbi);
        iv2.setImageResource(R.drawable.jinbi);
        iv3.setImageResource(R.drawable.jinbi);
        iv4.setImageResource(R.drawable.jinbi);
        iv5.setImageResource(R.drawable.jinbi);
        iv6.setImageResource(R.drawable.jinbi);
        iv7.setImageResource(R.drawable.shenmi);

        tv1.setText("1天");
        tv2.setText("2天");
        tv3.setText("3天");
        tv4.setText("4天");
        tv5.setText("5天");
        tv6.setText("6天");
        tv7.setText("7天");

        tv1.setTextColor(getResources().getColor(R.color.color_666666));
        tv2.setTextColor(getResources().getColor(R.color.color_666666));
        tv3.setTextColor(getResources().getColor(R.color.color_666666));
        tv4.setTextColor(getResources().getColor(R.color.color_666666));
        tv5.setTextColor(getResources().getColor(R.color.color_666666));
        tv6.setTextColor(getResources().getColor(R.color.color_666666));
        tv7.setTextColor(getResources().getColor(R.color.color_666666));
    }

    private void inflateNativeAd(String mCodeId) {
        LayoutInflater.from(mContext).inflate(R.layout.native_ad, mBannerAdll, false);
    }

    /***********************看视频得现金***************************/
    long videoEndTime = 0;
    /**
     * Tick handler for message 0: it recomputes the remaining seconds from videoEndTime on each
     * tick rather than counting down, so a late tick cannot drift. Example: 45.5 s left gives 45
     * and shows "00:45"; 7 s shows "00:07".
     */
    Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 0) {
                // When the activity is gone or finishing the tick is dropped and not rescheduled,
                // which ends the chain.
                if (getActivity() == null || getActivity().isFinishing()) return;
                int time = (int) ((videoEndTime - System.currentTimeMillis()) / 1000L);

                // Integer division truncates toward zero, so from 0 to 999 ms past the end time
                // the label shows "00:00", and the task finishes on the next tick after that.
                if (time < 0) {
                    tvTaskVideo.setText("去完成");
                    tvTaskVideo.setBackgroundResource(R.drawable.background_lq);

                    // Resetting the stored end time to 0 makes later startCountdown calls return
                    // immediately until a new end time is stored.
                    SPUtils.setLong(getContext(), "VIDEOTIMESTAMP", 0L);

                    //倒计时结束
                    Toast.makeText(getActivity(), "倒计时结束", Toast.LENGTH_LONG).show();
                    return;
                }

                String timeStr = "00:" + time;
                if (time < 10) {
                    timeStr = "00:0" + time;
                }

                tvTaskVideo.setText(timeStr);
                tvTaskVideo.setBackgroundResource(R.drawable.btn_grey_trok);

                // Each tick schedules the next one second later; the chain stops only at the
                // finish branch or when the activity is gone.
                countdownHandler.sendEmptyMessageDelayed(0, 1000L);
            }
        }
    };

    /**
     * 开始倒计时
     */
    public void startCountdown() {
        // 0 means no countdown is pending, so the label keeps whatever text it already has.
        if (SPUtils.getLong(getContext(), "VIDEOTIMESTAMP", 0L) == 0)
            return;

        // The System.currentTimeMillis default cannot apply here, because the check above already
        // found a non-zero stored value.
        videoEndTime = SPUtils.getLong(getContext(), "VIDEOTIMESTAMP", System.currentTimeMillis());
        // Pending ticks are removed before posting a new one, so repeated calls keep exactly one
        // tick chain running.
        countdownHandler.removeMessages(0);
        countdownHandler.sendEmptyMessageDelayed(0, 1000L);
    }
}
