/*
 * Shows a full-screen coin reward page. initView reads the "money" and "type" extras, displays the
 * amount, reports it through AddGoldUtils, picks a skin by type and requests a feed ad into
 * frameAd. The countdown runs as a chain: delayCountdown hides the counter and waits,
 * showCountdown reveals it, startCountdownTimer supplies the callbacks, and createCountdownTimer
 * runs a CountDownTicker whose ticks update the text and whose finish shows closeDlg. onKeyDown
 * reads closeDlg's visibility, so the countdown also decides when back can leave the page.
 */
package com.dormevan.ccy.ui.main.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormevan.ccy.R;
import com.dormevan.ccy.base.SimpleActivity;
import com.dormevan.ccy.ui.main.widget.CountDownTicker;
import com.dormevan.ccy.utils.ADUtils;
import com.dormevan.ccy.utils.AddGoldUtils;
import com.dormevan.ccy.utils.DeviceUtils;
import com.dormevan.ccy.utils.DialogUtil;
import com.dormevan.ccy.utils.NumberUtils;
import com.dormevan.ccy.utils.PangolinAdUtils;
import com.dormevan.ccy.utils.SPUtils;
import com.dormevan.ccy.utils.ViewHelper;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;
import com.dormevan.ccy.widget.statusbarcompat.StatusBarCompat;

import javax.inject.Inject;

public class WalletAdActivity extends SimpleActivity {

    @Inject
    ImplPreferencesHelper preferencesHelper;

    @BindView(R.id.white_close_iv)
    ImageView closeDlg;

    @BindView(R.id.iv_bg_wallet)
    ImageView ivBgWallet;
    //领取金币数
    @BindView(R.id.obtain_coin_count)
    TextView obtainCoinCount;
    @BindView(R.id.tv_countdown)
    TextView tvCountdown;
    @BindView(R.id.frame_ad)
    FrameLayout frameAd;

    String money = "";
    String pendingText = "";
    /**
     * Overwritten in initView; if the "type" extra is absent it becomes null, which matches
     * neither "3" nor "1" and so takes the final else skin.
     */
    String type="1";
    @Override
    protected int getLayoutId() {
        return R.layout.double_obtain_coin_dialog_wallet;
    }

    @Override
    protected void initView() {
        StatusBarCompat.translucentStatusBarForImage(this, true, false);
        // Both extras are read without defaults, so a missing key yields null rather than an empty
        // string.
        money = getIntent().getExtras().getString("money");
        type = getIntent().getExtras().getString("type");
        obtainCoinCount.setText(money);
        // Amounts above 1000 are reported with category "4" and the rest with "3". For example,
        // money "1500" gives addGold("4", "1500") and "800" gives addGold("3", "800").
        AddGoldUtils.addGold(NumberUtils.getInteger(money)>1000?"4":"3",""+money);
        ViewHelper.setTextViewToMediumOTF(obtainCoinCount);
        // Type "3" gets the red invite skin. "1" and every other value, including null, get the
        // same white skin.
        if (TextUtils.equals(type, "3")){
            ivBgWallet.setImageResource(R.mipmap.bg_tuoyuan_invite);
            tvCountdown.setBackgroundResource(R.mipmap.bg_djs_invite);
            tvCountdown.setTextColor(getResources().getColor(R.color.color_F25C4B));
            closeDlg.setImageResource(R.drawable.back_red);
        }else if (TextUtils.equals(type, "1")){
            ivBgWallet.setImageResource(R.mipmap.bg_tuoyuan_cp);
            tvCountdown.setBackgroundResource(R.mipmap.bg_djs);
            tvCountdown.setTextColor(getResources().getColor(R.color.white));
            closeDlg.setImageResource(R.drawable.back_white);
        }else{
            ivBgWallet.setImageResource(R.mipmap.bg_tuoyuan_cp);
            tvCountdown.setBackgroundResource(R.mipmap.bg_djs);
            tvCountdown.setTextColor(getResources().getColor(R.color.white));
            closeDlg.setImageResource(R.drawable.back_white);
        }
        // Waits 1000 ms, then runs a 3-second countdown on tvCountdown before closeDlg is made
        // visible.
        delayCountdown(1000, this, 3, tvCountdown, closeDlg);

        // If the ad slot id is empty, no feed ad is requested and frameAd keeps whatever the
        // layout gives it.
        String codeId = ADUtils.CODEID_FEED_USERCENTER_CSJ();
        if (!TextUtils.isEmpty(codeId)) {
            loadFeedAd(codeId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.white_close_iv})
    public void onViewClicked(View view) {
        // Taps that DeviceUtils counts as a fast double click are dropped before the id switch.
        if (DeviceUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.white_close_iv:
                finish();
                break;
        }
    }

    /**
     * 开启倒计时
     */
    private void delayCountdown(final int delayMillis,
                                final Activity activity, final int second,
                                final TextView text_countDown, final View close) {
        // The counter stays hidden during the initial delay, so it shows nothing before the first
        // tick.
        if (null != text_countDown) {
            text_countDown.setVisibility(View.GONE);
        }

        // new Handler() binds to the calling thread's Looper. Because initView runs on the main
        // thread, the Runnable also runs there after delayMillis.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                showCountdown(text_countDown, close, activity, second);
            }
        }, delayMillis);
    }

    private void showCountdown(TextView text_countDown, View close,
                               Activity activity, int second) {
        // Both views must be present. If either is null, the countdown never starts and this path
        // never reveals close.
        if (null != text_countDown && null != close) {
            text_countDown.setVisibility(View.VISIBLE);
            startCountdownTimer(activity, second, text_countDown, close);
        }
    }

    /**
     * 开始倒计时
     */
    private void startCountdownTimer(final Activity activity,
                                     final int second,
                                     final TextView text_countDown, final View close) {
        createCountdownTimer(activity, second,
                new DialogUtil.ITimerState() {
                    @Override
                    public void timeOver() {
                        text_countDown.setVisibility(View.GONE);
                        close.setVisibility(View.VISIBLE);
                        // Only for type "10" is a time one minute ahead stored under
                        // VIDEOTIMESTAMP. For example, finishing at t ms stores t + 60000.
                        if (TextUtils.equals("10",type)) {
                            SPUtils.setLong(WalletAdActivity.this, "VIDEOTIMESTAMP", System.currentTimeMillis()+60*1000);
                        }
                    }

                    @Override
                    public void timeCount(int n) {
                        text_countDown.setText("" + n);
                    }

                });
    }

    /**
     * Builds a CountDownTicker of secont seconds with 1-second ticks, keeping no reference to it.
     * Ticks are skipped once the activity is finishing, but onFinish still calls timeOver.
     */
    private synchronized static void createCountdownTimer(
            final Context context, final int secont,
            final DialogUtil.ITimerState timerState) {
        new CountDownTicker(secont * 1000,
                1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // context is cast to Activity, so callers must pass an Activity; here it is always
                // this WalletAdActivity.
                if (null == context || ((Activity) context).isFinishing()) {
                    return;
                }

                // Integer division truncates the remaining time. For example, 2999 ms shows 2 and
                // 1000 ms shows 1.
                int time = (int) (millisUntilFinished / 1000);
                timerState.timeCount(time);
            }

            @Override
            public void onFinish() {
                timerState.timeOver();
            }

        };
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:

                // back only works once the close button is shown
                if (closeDlg.getVisibility() == View.VISIBLE)
                    return super.onKeyDown(keyCode, event);

                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    private void loadFeedAd(String codeid){
        View nativeAdView = LayoutInflater.from(mContext).inflate(R.layout.native_ad, frameAd, false);
        PangolinAdUtils.loadFeedAd(codeid, WalletAdActivity.this, new PangolinAdUtils.FeedAdLisener() {
            @Override
            public void getData(View mExpressAdView) {
                if (mExpressAdView == null) {
                    return;
                }
                if (nativeAdView == null) {
                    return;
                }
                // Any earlier child is removed before the delivered express ad view is added, so
                // frameAd holds at most one ad.
                frameAd.removeAllViews();
                frameAd.addView(mExpressAdView);
            }

            // On failure nothing changes and frameAd keeps its current content.
            @Override
            public void onError(int code) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
