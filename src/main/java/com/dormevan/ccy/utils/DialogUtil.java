/*
 * Builds the app's modal dialogs as static factories: each one creates a BaseDialog or plain
 * Dialog with a style and layout, fills its views, and wires button clicks to caller listeners.
 * Every method except buildSetDialog shows the dialog before returning. walkBullAdDialog combines
 * several pieces: a feed ad load with one fallback code, a reward video started from the double
 * button, and a three-second timer driven by countDown through ITimerState. getAdNumBer maps a
 * task type to an ad code and sets ADUtils.adSource as a side effect. repairCoin keeps its dialog
 * in the static dlg field, so a repeated call while one is showing returns that one.
 */
package com.dormevan.ccy.utils;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormevan.ccy.R;
import com.dormevan.ccy.listener.PairActionListener;
import com.dormevan.ccy.listener.ClickListener;
import com.dormevan.ccy.listener.ThrottleClickListener;
import com.dormevan.ccy.listener.TextAfterListener;
import com.dormevan.ccy.listener.PrimarySecondaryListener;
import com.dormevan.ccy.base.BaseDialog;
import com.dormevan.ccy.hotfix.ApplicationDelegate;
import com.dormevan.ccy.ui.main.bean.BallRewardBean;
import com.dormevan.ccy.ui.main.presenter.MainPresenter;
import com.dormevan.ccy.ui.main.presenter.StepPresenter;
import com.dormevan.ccy.ui.main.widget.CountDownTicker;
import com.dormevan.ccy.utils.event.NiuDataUtils;
import com.dormevan.ccy.utils.update.AdCyUtils;

public class DialogUtil {

    /**
     * Shows a wrap-content loading dialog that the back key or an outside touch can close, and
     * returns it so the caller can dismiss it when the work ends. A null or empty logStr hides the
     * message line instead of showing blank text.
     */
    public static Dialog showLoading(Context context, String logStr) {
        BaseDialog mDialog;
        mDialog = new BaseDialog(context, R.style.base_dialog_style);
        mDialog.setContentView(R.layout.load_dialog);
        mDialog.setGravityLayout(2);
        mDialog.setWidthDialog(ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.setHeightDialog(ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.initOnCreate();
        mDialog.show();
        TextView dialogStr = mDialog.findViewById(R.id.dialogStr);
        if (TextUtils.isEmpty(logStr)) {
            dialogStr.setVisibility(View.GONE);
        } else {
            dialogStr.setVisibility(View.VISIBLE);
            dialogStr.setText(logStr);
        }
        return mDialog;
    }

    /**
     * Runs a countdown of sec seconds with one-second ticks, reporting the whole seconds left to
     * state.timeCount and then calling state.timeOver. context must be an Activity, because onTick
     * casts it to check isFinishing.
     */
    private static synchronized void countDown(final Context context, int sec, ITimerState state) {
        new CountDownTicker(1000 * sec, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Ticks are dropped once the context is null or the activity is finishing, so
                // views of a closing screen are not updated; onFinish has no such check.
                if (context != null && !((Activity) context).isFinishing()) {
                    // Integer division truncates, so 2500 ms left gives 2.
                    int time = (int) (millisUntilFinished / 1000);
                    state.timeCount(time);
                }
            }

            @Override
            public void onFinish() {
                state.timeOver();
            }
        };
    }

    /**
     * Builds the dialog with content in apply_tv but does not show it, so the caller must call
     * show(). outerCancel controls both back-key and outside-touch cancelling.
     */
    public static Dialog buildSetDialog(Context context, String content, boolean outerCancel) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_phone_set, null);
        TextView contentTv = v.findViewById(R.id.apply_tv);
        contentTv.setText(content);

        Dialog dialog = new Dialog(context, R.style.live_loading);
        dialog.setContentView(v);
        dialog.setCancelable(outerCancel);
        dialog.setCanceledOnTouchOutside(outerCancel);

        return dialog;
    }

    /**
     * Shows the non-cancelable red package dialog, or returns null without showing anything when
     * the activity is finishing. The close icon reports onSecondary and the open area reports
     * onPrimary, each before dismissing; the listener may be null.
     */
    public static Dialog redPackageDialog(Activity activity, PrimarySecondaryListener primarySecondaryListener) {

        if (activity != null && activity.isFinishing()) {
            return null;
        }

        final Dialog dialog = new Dialog(activity, R.style.base_dialog_style);

        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "DIN-Medium.otf");//通过Typeface的createFromAsset方法获取文件内的字体。
        final View v = LayoutInflater.from(activity).inflate(R.layout.dialog_red_package, null);
        TextView coin = v.findViewById(R.id.coin);
        coin.setTypeface(typeface);
        // Appending an empty string makes the argument a String, whatever type the wallet value
        // has.
        coin.setText(AddGoldUtils.getNewUserWallet() + "");
        View open = v.findViewById(R.id.vOpen);
        View close = v.findViewById(R.id.ivClose);
        close.setOnClickListener(view -> {
            if (primarySecondaryListener != null) {
                primarySecondaryListener.onSecondary();
            }
            dialog.dismiss();
        });
        open.setOnClickListener(view -> {
            // Taps that CommonUtils.isFastDoubleClick flags are ignored before any listener call
            // or dismissal.
            if (CommonUtils.isFastDoubleClick()) {
                return;
            }
            if (primarySecondaryListener != null) {
                primarySecondaryListener.onPrimary();
            }
            dialog.dismiss();
        });
        dialog.setContentView(v);
        // With both cancel paths disabled, only the two buttons can close the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * Shows the non-cancelable result dialog with money in the DIN-Medium font and returns
     * nothing, so the caller cannot dismiss it directly. The vOpen view reports onReject and the
     * ivClose view reports onAccept, each before dismissing.
     */
    public static void redPackageOpenDialog(Context context, String money, PairActionListener pairActionListener) {
        final Dialog dialog = new Dialog(context, R.style.base_dialog_style);

        final View v = LayoutInflater.from(context).inflate(R.layout.dialog_red_package_open_success, null);
        View open = v.findViewById(R.id.vOpen);
        View close = v.findViewById(R.id.ivClose);
        TextView tvCoin = v.findViewById(R.id.tvCoin);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "DIN-Medium.otf");
        tvCoin.setTypeface(typeface);
        tvCoin.setText(money);

        open.setOnClickListener(view -> {
            if (pairActionListener != null) {
                pairActionListener.onReject();
            }
            dialog.dismiss();
        });
        close.setOnClickListener(view -> {
            if (pairActionListener != null) {
                pairActionListener.onAccept();
            }
            dialog.dismiss();
        });
        dialog.setContentView(v);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    /**
     * Reward dialog showing coinCount, the balance from gold, a feed ad, and a
     * button that plays a reward video. It is not cancelable, and closeDlg appears only after a
     * 3-second countdown.
     */
    public static void walkBullAdDialog(final Activity activity, int taskType, final int coinCount, double gold, final boolean isShow, final boolean FbIsShow, boolean isSign, String adCodeId, String errorTitle, DialogCloseListener listener) {

        if (activity != null && activity.isFinishing()) {
            return;
        }
        // The dialog is not cancelable, so closeDlg and the double button are the only ways to
        // dismiss it.
        final BaseDialog dialog = new BaseDialog(activity, R.style.base_dialog_style);
        dialog.setContentView(R.layout.obtain_coin_dialog);
        dialog.setGravityLayout(2);
        dialog.setWidthDialog(0.0);
        dialog.setHeightDialog(0.0);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.initOnCreate();
        dialog.show();
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "DIN-Medium.otf");
        Typeface typeface1 = Typeface.createFromAsset(activity.getAssets(), "DIN-Regular.otf");
        TextView ad_look_time = dialog.findViewById(R.id.ad_look_time);
        ImageView closeDlg = dialog.findViewById(R.id.closeDlg);
        TextView obtain_coin_count = dialog.findViewById(R.id.obtain_coin_count);

        obtain_coin_count.setTypeface(typeface);
        TextView total_coin_count = dialog.findViewById(R.id.total_coin_count_tv);
        total_coin_count.setTypeface(typeface1);
        ImageView coin_double_tv = dialog.findViewById(R.id.coin_double_tv);
        ViewGroup ad_root_view = dialog.findViewById(R.id.ad_root_view);
        ImageView ad_iv = dialog.findViewById(R.id.ad_iv);
        TextView ad_title_tv = dialog.findViewById(R.id.ad_title_tv);
        TextView look_info_tv = dialog.findViewById(R.id.look_info_tv);
        TextView tv_coin_str = dialog.findViewById(R.id.tv_coin_str);
        ImageView ll_ad_anim = dialog.findViewById(R.id.ll_ad_anim);

        // The doubled amount shows only when FbIsShow and the auto-double preference are both set.
        // A non-positive coinCount shows 0. Example: coinCount 50 shows 100 when doubled, otherwise
        // 50.
        if (FbIsShow && SPUtils.getAutoFb(activity)) {
            tv_coin_str.setText("获得翻倍奖励");
            obtain_coin_count.setText((coinCount > 0 ? coinCount * 2 : 0) + "");
        } else {
            tv_coin_str.setText("恭喜获得");
            obtain_coin_count.setText((coinCount > 0 ? coinCount : 0) + "");
        }

        View bannerView = LayoutInflater.from(activity).inflate(R.layout.native_ad, ad_root_view, false);
        // Loads a feed ad for adCodeId into ad_root_view, replacing whatever the container held.
        // On error it retries once with AdCyUtils.getFeedCodeId(); if that second load also fails,
        // the error is ignored and the container keeps its layout content.
        PangolinAdUtils.loadFeedAd(adCodeId, activity, new PangolinAdUtils.FeedAdLisener() {
            @Override
            public void getData(View expressAdView) {
                if (expressAdView == null) {
                    return;
                }
                if (bannerView == null) {
                    return;
                }
                ad_root_view.removeAllViews();
                ad_root_view.addView(expressAdView);
            }

            @Override
            public void onError(int i) {
                PangolinAdUtils.loadFeedAd(AdCyUtils.getFeedCodeId(), activity, new PangolinAdUtils.FeedAdLisener() {
                    @Override
                    public void getData(View expressAdView) {
                        if (expressAdView == null) {
                            return;
                        }
                        if (bannerView == null) {
                            return;
                        }
                        ad_root_view.removeAllViews();
                        ad_root_view.addView(expressAdView);
                    }

                    @Override
                    public void onError(int i) {

                    }
                });
            }
        });

        // Balances above 99 show a converted amount. For example, gold 12345.0 is rounded to
        // 12345, divided by 10000f to give 1.2345, and formatted by TimeUtil.getNum; Html.fromHtml
        // applies the font tag's color to that part. Balances of 99 or less show 0.0. gold is
        // concatenated as a double, so 50 prints as 50.0.
        if (gold > 99) {
            total_coin_count.setText(Html.fromHtml(gold + "≈<font color=#febf28>" + TimeUtil.getNum(Math.round(gold) / 10000f) + "元</font>"));
        } else {
            total_coin_count.setText(Html.fromHtml(gold + "≈<font color=#febf28>" + 0.0 + "元</font>"));
        }

        coin_double_tv.setVisibility(View.VISIBLE);
        // The pulse animation returned here is cancelled in the dismiss listener below.
        AnimatorSet animatorSet = CommonUtils.setAnimatorSet(coin_double_tv, 1000);
        coin_double_tv.setOnClickListener(new ThrottleClickListener() {
            @Override
            protected void onThrottleClick(View v) {
                NiuDataUtils.trackDoubleCoin();
                dialog.dismiss();
                // Dismissing first fires the dismiss listener, so listener.dialogClose runs before
                // the reward video for AdCyUtils.getPanGuanErrorVideoId() loads. rewardClose
                // follows only when that video's close callback fires.
                PangolinAdUtils.loadCSJRewardVideoAd(AdCyUtils.getPanGuanErrorVideoId(), activity, new PangolinAdUtils.RewardListener() {
                    @Override
                    public void close() {
                        if (listener != null) {
                            listener.rewardClose();
                        }
                    }
                });
            }
        });


        closeDlg.setOnClickListener(v -> {
            dialog.dismiss();
        });
        // Counts down three seconds in ad_look_time, then hides the number and reveals closeDlg.
        DialogUtil.countDown(activity, 3, new ITimerState() {
            @Override
            public void timeCount(int time) {
                ad_look_time.setText(String.valueOf(time));
            }

            @Override
            public void timeOver() {
                ad_look_time.setVisibility(View.GONE);
                closeDlg.setVisibility(View.VISIBLE);
            }
        });
        // Runs on every dismissal, whether it comes from closeDlg or the double button, and
        // notifies the listener through dialogClose before releasing the animation.
        dialog.setOnDismissListener(dialogInterface -> {
            if (listener != null) {
                listener.dialogClose();
            }
            if (animatorSet != null) {
                animatorSet.cancel();
            }
            // detach the animation drawable so it no longer holds the view

            if (ll_ad_anim != null) {
                // Any exception while clearing the image is swallowed, so it cannot interrupt the
                // dismissal.
                try {
                    Drawable d = ll_ad_anim.getDrawable();
                    if (d != null) {
                        d.setCallback(null);
                    }
                    ll_ad_anim.setImageDrawable(null);
                    ll_ad_anim.setBackgroundDrawable(null);
                } catch (Exception ignore) {

                }
            }
        });
    }

    /**
     * Maps a task type string to an ad position code and, as a side effect, stores a matching
     * label in the static ADUtils.adSource, so a later read of adSource reflects the last type
     * mapped. Null or unknown types fall through to "8" with the default label. For example, "9"
     * yields "26", the same code repairCoin looks up.
     */
    public static String getAdNumBer(String bugType) {
        String s = "8";
        if ("2".equals(bugType)) {
            s = "9";
            ADUtils.adSource = "看福利视频赚金币";
        } else if ("3".equals(bugType)) {
            s = "18";
            ADUtils.adSource = "微信绑定";
        } else if ("4".equals(bugType)) {
            s = "19";
            ADUtils.adSource = "手机号绑定";
        } else if ("7".equals(bugType)) {
            s = "20";
            ADUtils.adSource = "邀请好友";
        } else if ("8".equals(bugType)) {
            s = "22";
            ADUtils.adSource = "神秘彩蛋";
        } else if ("9".equals(bugType)) {
            s = "26";
            ADUtils.adSource = "补领金币";
        } else if ("10".equals(bugType)) {
            s = "28";
            ADUtils.adSource = "达标赛奖励";
        } else if ("11".equals(bugType)) {
            s = "24";
            ADUtils.adSource = "下载app奖励";
        } else if ("12".equals(bugType)) {
            s = "31";
            ADUtils.adSource = "达标赛";
        } else if ("13".equals(bugType)) {
            s = "32";
            ADUtils.adSource = "喝水活动";
        } else {
            s = "8";
            ADUtils.adSource = "签到视频奖励";
        }
        return s;
    }

    /**
     * Holds the repair-coin dialog across calls to repairCoin: it is reused while it is showing,
     * and a dismissed one is replaced on the next call.
     */
    static BaseDialog dlg;

    /**
     * Callbacks from walkBullAdDialog: rewardClose after the reward video closes, and dialogClose
     * whenever the dialog is dismissed.
     */
    public interface DialogCloseListener {
        void clickClose();

        void rewardClose();

        void dialogClose();
    }

    /**
     * Receives countDown progress: timeCount with the whole seconds left on each tick that is not
     * dropped, and timeOver at the end.
     */
    public interface ITimerState {
        void timeCount(int time);

        void timeOver();
    }


    /**
     * Shows a cancelable dialog with the ball's gold amount, converted the same way as the balance
     * in walkBullAdDialog, and returns it. Both lookVideo and cancle only dismiss it. ballBean
     * must be non-null because its amount is read unconditionally.
     */
    public static Dialog walkRateAdDialog(int isShowAd, int gold, String adCodeId, final Activity activity, StepPresenter presenter, BallRewardBean.DataBean.BallBean ballBean, TextAfterListener listener) {
        final BaseDialog dialog = new BaseDialog(activity, R.style.base_dialog_style);
        dialog.setContentView(R.layout.step_duihuan);
        dialog.setGravityLayout(2);
        dialog.setWidthDialog(0.0);
        dialog.setHeightDialog(0.0);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.initOnCreate();
        dialog.show();
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "DIN-Regular.otf");
        TextView lookVideo = dialog.findViewById(R.id.lookVideo);
        TextView cancle = dialog.findViewById(R.id.cancle);
        TextView coinrate = dialog.findViewById(R.id.coinrate);
        coinrate.setTypeface(typeface);
        double goldAmount = ballBean.getGoldAmount();
        if (goldAmount > 99) {
            coinrate.setText(Html.fromHtml(goldAmount + "≈<font color=#febf28>" + TimeUtil.getNum(Math.round(goldAmount) / 10000f) + "元</font>"));
        } else {
            coinrate.setText(Html.fromHtml(goldAmount + "≈<font color=#febf28>" + 0.0 + "元</font>"));
        }
        cancle.setOnClickListener(v -> dialog.dismiss());
        lookVideo.setOnClickListener(view -> {
            dialog.dismiss();
        });
        return dialog;
    }

    /**
     * 修改登陆异地 退出登陆
     */
    public static Dialog LoingAChangeDialog(Context context, String message, String buttonStr, ClickListener clickListener) {
        BaseDialog mDialog;
        mDialog = new BaseDialog(context, R.style.base_dialog_style);
        mDialog.setContentView(R.layout.alter_dialog_mes);
        mDialog.setGravityLayout(2);
        mDialog.setWidthDialog(0.0);
        mDialog.setHeightDialog(0.0);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.initOnCreate();
        mDialog.show();
        TextView dialogStr = mDialog.findViewById(R.id.content);
        TextView btnCancle = mDialog.findViewById(R.id.btnCancle);
        TextView btnOk = mDialog.findViewById(R.id.btnOk);
        dialogStr.setText(message);
        btnOk.setText(buttonStr);
        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        // Cancel only dismisses; confirm dismisses first and then calls clickListener.onClick, so
        // clickListener must be non-null.
        btnOk.setOnClickListener(view -> {
            mDialog.dismiss();
            clickListener.onClick();
        });


        return mDialog;
    }


    /**
     * Shows a non-cancelable dialog whose btnOk dismisses it and then calls
     * textAfterListener.onTextAfter, so that listener must be non-null.
     */
    public static Dialog primissDialog(Context context, TextAfterListener textAfterListener) {
        BaseDialog mDialog;
        mDialog = new BaseDialog(context, R.style.base_dialog_style);
        mDialog.setContentView(R.layout.alter_dialog_primss);
        mDialog.setGravityLayout(2);
        mDialog.setWidthDialog(0.0);
        mDialog.setHeightDialog(0.0);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.initOnCreate();
        mDialog.show();
        TextView dialogStr = mDialog.findViewById(R.id.content);
        TextView btnCancle = mDialog.findViewById(R.id.btnCancle);
        TextView btnOk = mDialog.findViewById(R.id.btnOk);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                textAfterListener.onTextAfter();
            }
        });


        return mDialog;
    }

    /**
     * Shows a cancelable tip dialog whose ok button only dismisses it; the dialog takes no
     * callback.
     */
    public static Dialog coinfbTip(Activity activity) {
        BaseDialog mDialog;
        mDialog = new BaseDialog(activity, R.style.base_dialog_style);
        mDialog.setContentView(R.layout.coin_fb_tips);
        mDialog.setGravityLayout(2);
        mDialog.setWidthDialog(0.0);
        mDialog.setHeightDialog(0.0);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.initOnCreate();
        mDialog.show();
        TextView ok = mDialog.findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });

        return mDialog;
    }

    /**
     * Returns the existing repair dialog while it is still showing, so repeated triggers do not
     * stack copies; otherwise it builds a new one into dlg. The back key can close it but an
     * outside touch cannot.
     */
    public static Dialog repairCoin(Activity activity, int pendingAmount, MainPresenter presenter) {
        if (dlg != null && dlg.isShowing()) {
            return dlg;
        }
        dlg = new BaseDialog(activity, R.style.base_dialog_style);
        dlg.setContentView(R.layout.coin_repair_tips);
        dlg.setGravityLayout(2);
        dlg.setWidthDialog(0.0);
        dlg.setHeightDialog(0.0);
        dlg.setCancelable(true);
        dlg.setCanceledOnTouchOutside(false);
        dlg.initOnCreate();
        dlg.show();
        TextView tvCoin = dlg.findViewById(R.id.tv_coin);
        tvCoin.setText("您上次还有" + pendingAmount + "金币未领");
        TextView ok = dlg.findViewById(R.id.ok);
        ImageView close = dlg.findViewById(R.id.closeDlg);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tracks the repair tap and looks up the ad code for position "26". When that code
                // is null or empty, the pending amount is reported through the presenter and the
                // dialog closes; when a code is present, this handler leaves the dialog open.
                NiuDataUtils.repairCoin(pendingAmount);
                String codeId = ADUtils.getCodeId("26");
                ADUtils.getAdSource("26");
                if (TextUtils.isEmpty(codeId)) {
                    presenter.reportTaskComplete(pendingAmount);
                    dlg.dismiss();
                }
            }
        });


        close.setOnClickListener(new ThrottleClickListener() {
            @Override
            protected void onThrottleClick(View v) {
                // Closing by the icon clears ApplicationDelegate.isRepairReq before dismissing.
                ApplicationDelegate.isRepairReq = false;
                dlg.dismiss();
            }
        });

        return dlg;
    }

    /**
     * The local dlg shadows the static field, so this dialog never affects repairCoin's reuse
     * check. The dialog is not cancelable: done reports onPrimary and the close icon reports
     * onSecondary, each before dismissing, and the listener may be null.
     */
    public static Dialog notifyOpen(Activity activity, PrimarySecondaryListener primarySecondaryListener) {
        final BaseDialog dlg = new BaseDialog(activity, R.style.base_dialog_style);
        dlg.setContentView(R.layout.notify_primiss_dlg);
        dlg.setGravityLayout(2);
        dlg.setWidthDialog(0.0);
        dlg.setHeightDialog(0.0);
        dlg.setCancelable(false);
        dlg.setCanceledOnTouchOutside(false);
        dlg.initOnCreate();
        dlg.show();
        ImageView ok = dlg.findViewById(R.id.done);
        ImageView close = dlg.findViewById(R.id.closeDlg);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (primarySecondaryListener != null) {
                    primarySecondaryListener.onPrimary();
                }
                dlg.dismiss();
            }
        });


        close.setOnClickListener(new ThrottleClickListener() {
            @Override
            protected void onThrottleClick(View v) {
                if (primarySecondaryListener != null) {
                    primarySecondaryListener.onSecondary();
                }
                dlg.dismiss();
            }
        });

        return dlg;
    }
}
