package com.dormevan.ccy.utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.just.agentweb.WebViewClient;
import com.dormevan.ccy.R;
import com.dormevan.ccy.app.AppApplication;
import com.dormevan.ccy.app.injector.module.ApiClient;
import com.dormevan.ccy.base.BaseEntity;
import com.dormevan.ccy.common.net.RequestBodies;
import com.dormevan.ccy.common.scheme.core.SchemeHandler;
import com.dormevan.ccy.common.scheme.core.SchemeParser;
import com.dormevan.ccy.common.scheme.core.UrlParams;
import com.dormevan.ccy.listener.ClickListener;
import com.dormevan.ccy.listener.DownloadFinishListener;
import com.dormevan.ccy.ui.main.activity.LoginActivity;
import com.dormevan.ccy.ui.main.activity.MainActivity;
import com.dormevan.ccy.ui.main.bean.UpdateInfoEntity;
import com.dormevan.ccy.ui.main.presenter.BrowserPresenter;
import com.dormevan.ccy.utils.event.RefreshUIEvent;
import com.dormevan.ccy.utils.net.CommonCodeSubscriber;
import com.dormevan.ccy.utils.net.RxUtil;
import com.dormevan.ccy.utils.update.UpdateAgentDownload;
import com.yanzhenjie.permission.AndPermission;

import java.util.HashMap;
import java.util.LinkedList;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class MyBaseWebViewClient extends WebViewClient {

    /**
     * Stays null when the constructor gets a null activity. In that case the image view and
     * presenter are not stored and no animation starts. Several branches check this field before
     * they use it.
     */
    Activity mActivity;
    private ImageView mLoadImg;
    private AnimationDrawable mLoadCoinAnim;
    /**
     * FIFO queue of whole /rewardPop URLs with isDouble=1 that arrived while mSelectIndex was not
     * 2. checkCache removes the oldest one and runs it through parseUrl again.
     */
    LinkedList<String> cache = new LinkedList<>();
    private BrowserPresenter presenter;
    /**
     * Set by setShareDaily and passed to the /share dialog builder together with the link's own
     * share_url.
     */
    private String mShareUrl;
    /**
     * Lets only one /downloadUrl run at a time. It is set before the download starts and cleared
     * only in onDownloadFinish.
     */
    boolean isDownloading = false;
    /**
     * Defaults to 0, so doubled reward pops are cached until setSelectIndex(2) is called.
     */
    int mSelectIndex;

    public MyBaseWebViewClient(Activity activity, ImageView imageView, BrowserPresenter presenter) {
        if (activity != null) {
            mActivity = activity;
            mLoadImg = imageView;
            this.presenter = presenter;
            showLoadAnim();
        }
    }

    /**
     * The cast assumes loading_coin_bg inflates to an AnimationDrawable. The drawable is kept in
     * mLoadCoinAnim so onPageFinished can stop it later.
     */
    private void showLoadAnim() {
        if (mLoadImg != null) {
            mLoadImg.setVisibility(View.VISIBLE);
            mLoadImg.setImageResource(R.drawable.loading_coin_bg);
            mLoadCoinAnim = (AnimationDrawable) mLoadImg.getDrawable();
            if (mLoadCoinAnim != null) {
                mLoadCoinAnim.start();
            }
        }
    }

    public void setShareDaily(String shareUrl) {
        mShareUrl = shareUrl;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Every SSL error cancels the load, so a page with a certificate error is never shown.
        handler.cancel();
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, final String url) {
        // App scheme links are checked first. The payment and chat schemes, and then the default
        // handling, apply only when parseUrl returns false.
        if (parseUrl(view, url))
            return true;

        // contains is used rather than a prefix test, so any URL that embeds one of these schemes
        // goes to an external app. If no app can take the intent, startActivity throws. The weixin
        // test then picks which missing-app toast to show.
        if (url.contains("alipays://") || url.contains("weixin://") || url.contains("alipayqr://")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // view.getContext() need not be an Activity, and starting an activity from a
                // non-activity context needs NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse(url));
                view.getContext().startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(mActivity, url.contains("weixin://") ?
                        mActivity.getString(R.string.no_wechat_tip) : mActivity.getString(R.string.no_zhifubao_tip), Toast.LENGTH_SHORT).show();
            }
            // The link is consumed even when the intent fails, so the WebView never tries to load
            // the scheme itself.
            return true;
        }

        return super.shouldOverrideUrlLoading(view, url);
    }

    /**
     * Same steps as the String overload, used on API 21 and later where the WebView passes a
     * WebResourceRequest. Any change must go into both overloads.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        if (parseUrl(view, url))
            return true;

        if (url.contains("alipays://") || url.contains("weixin://") || url.contains("alipayqr://")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse(url));
                view.getContext().startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(mActivity, url.contains("weixin://") ?
                        mActivity.getString(R.string.no_wechat_tip) : mActivity.getString(R.string.no_zhifubao_tip), Toast.LENGTH_SHORT).show();
            }
            return true;
        }

        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Only URLs containing http stop the animation, so a finished load such as about:blank
        // leaves it running.
        if (!url.contains("http"))
            return;
        // mLoadCoinAnim is non-null only after showLoadAnim has found mLoadImg, so mLoadImg cannot
        // be null here.
        if (mLoadCoinAnim != null) {
            mLoadCoinAnim.stop();
            mLoadImg.setVisibility(View.GONE);
        }
    }

    /**
     * 根据URL地址解析对应地址
     *
     * @param view
     * @param url
     * @return
     */
    public boolean parseUrl(WebView view, String url) {
        // Non-scheme URLs return false so the caller falls through. Every scheme URL returns true
        // whatever its path, because unknown paths go to SchemeHandler.handle.
        if (SchemeHandler.isScheme(url)) {
            String path = Uri.parse(url).getPath();
            UrlParams parameter = SchemeParser.parse(url);
            final String target = parameter.get("target");
            String needLogin = parameter.get("need_login");
            // With need_login=1 and no WeChat login, LoginActivity opens and the link's action is
            // skipped. If the activity is null or finishing, this gate is passed and the action
            // runs anyway.
            if (TextUtils.equals("1", needLogin)) {
                if (!AndroidUtil.isWxLogin()) {
                    if (mActivity != null && !mActivity.isFinishing()) {
                        LoginActivity.start(mActivity, null);
                        return true;
                    }
                }
            }

            // The share_url value s becomes s?uid=<customer id>&source=2. It is drawn as a QR code
            // of size 350, Base64-encoded, and given to the page's setQrImg as {"rqImage": ...}.
            if ("/rqImage".equals(path)) {
                String shareUrl = SchemeParser.parse(url).get("share_url");
                String url1 = shareUrl + "?uid=" + AndroidUtil.getCustomerId() + "&source=2";
                String shareImg = QRCodeUtil.bitmapToBase64(QRCodeUtil.createQRCodeBitmap(false, url1, 350));
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("rqImage", shareImg);
                    Log.e("777", "jsonObject : " + jsonObject.toString());
                    view.loadUrl("javascript:setQrImg(" + jsonObject.toString() + ")");
                } catch (Exception e) {
                    Log.e("777", e.getMessage() + "");
                }
                return true;
            } else if ("/inviteFriend/share".equals(path)) {
                String shareUrl = SchemeParser.parse(url).get("share_url");
                //获取uid
                String customerId = AndroidUtil.getCustomerId();
                String url1 = shareUrl + "?uid=" + customerId + "&source=1";
                Bitmap qrCodeBitmap = QRCodeUtil.createQRCodeBitmap(true, url1, 350);
                Bitmap bitmap1 = BitmapFactory.decodeResource(mActivity.getResources(),
                        R.mipmap.share_bg_iv, null);
                bitmap1 = QRCodeUtil.toConformBitmap(bitmap1, qrCodeBitmap);
                ShareUtil.Builder builder = new ShareUtil.Builder(mActivity, 1,
                        url1, "", "", "", bitmap1, 0);
                ShareUtil.showShareDialog("", builder);
                return true;
            } else if ("/share".equals(path)) {

                // adSource is a static field that every branch overwrites, so it holds the label
                // of the last link handled.
                ADUtils.adSource = "每日分享";
                final UrlParams par = SchemeParser.parse(url);
                String titleShare = par.get("title");
                String contentShare = par.get("content");
                String shareUrl = par.get("share_url");
                String mIsImageShare = par.get("is_share_image");
                String mShareSource = par.get("share_soure");
                // Adds one trailing slash, so ".../invite" becomes ".../invite/". An empty or
                // missing value is left as it is.
                if (!TextUtils.isEmpty(shareUrl) && !shareUrl.endsWith("/")) {
                    shareUrl += "/";
                }

                int type1;
                // is_share_image=1 picks builder type 1; any other value, including a missing one,
                // picks type 0.
                if (TextUtils.equals("1", mIsImageShare)) {
                    type1 = 1;
                } else {
                    type1 = 0;
                }

                final String tag = par.get("share_dialog_title");
                if (mActivity != null && !mActivity.isFinishing()) {
                    ShareUtil.Builder builder = new ShareUtil.Builder(mActivity, type1,
                            shareUrl, titleShare, contentShare, mShareUrl, null, R.mipmap.img_share);
                    /** 跳转到外部应用的回调 */
                    builder.mShareToOpenOutApp = () -> {
                        // Reads taskId from the link when the callback runs. requestTaskFinish
                        // then makes the page call refresh() if the server answers 200.
                        String taskId = par.get("taskId");
                        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
                        stringObjectHashMap.put("taskId", taskId);
                        RequestBody requestBody = RequestBodies.fromMap(stringObjectHashMap);
                        requestTaskFinish(requestBody, view);
                    };
                    ShareUtil.showShareDialog(tag, builder);
                }
                return true;
            } else if ("/rewardVideo".equals(path)) {
                // Maps taskId to an adId and an adSource label. For example, taskId 7 gives adId
                // 20. A missing or unlisted taskId falls back to the sign-in video reward with
                // adId 8.
                UrlParams paramete = SchemeParser.parse(url);
                final String taskId = paramete.get("taskId");
                String adId;
                // 领取福利
                if ("2".equals(taskId)) {
                    ADUtils.adSource = "看福利视频赚金币";
                    adId = "9";
                } else if ("3".equals(taskId)) {
                    ADUtils.adSource = "微信绑定";
                    adId = "18";
                } else if ("4".equals(taskId)) {
                    ADUtils.adSource = "手机号绑定";
                    adId = "19";
                } else if ("7".equals(taskId)) {
                    ADUtils.adSource = "邀请好友";
                    adId = "20";
                } else if ("8".equals(taskId)) {
                    ADUtils.adSource = "神秘彩蛋";
                    adId = "22";

                } else if ("9".equals(taskId)) {
                    ADUtils.adSource = "补领金币";
                    adId = "26";

                } else if ("10".equals(taskId)) {
                    ADUtils.adSource = "达标赛奖励";
                    adId = "28";

                } else if ("11".equals(taskId)) {
                    ADUtils.adSource = "下载app奖励";
                    adId = "24";

                } else if ("12".equals(taskId)) {
                    ADUtils.adSource = "达标赛";
                    adId = "31";

                } else if ("13".equals(taskId)) {
                    ADUtils.adSource = "喝水活动";
                    adId = "32";

                } else {
                    //领取签到视频奖励
                    ADUtils.adSource = "签到视频奖励";
                    adId = "8";
                }

                // If a code id exists but the activity is null or finishing, neither the video nor
                // videoCallBack runs, and the link is still consumed.
                if (!TextUtils.isEmpty(ADUtils.getCodeId(adId))) {
                    if (mActivity != null && !mActivity.isFinishing()) {
                        //看完视频关闭后再回传金币
                        PangolinAdUtils.loadCSJRewardVideoAd(ADUtils.getCodeId(adId), mActivity, () -> callBackJs(paramete, view));
                        ADUtils.getAdSource(adId);
                    }
                } else {
                    //直接返回金币
                    callBackJs(paramete, view);
                }
                return true;
            } else if ("/rewardPop".equals(path)) {
                UrlParams parseUrl = SchemeParser.parse(url);
                final String totalCoinStr = parseUrl.get("totalCoin");
                final String coinStr = parseUrl.get("coin");
                String isDouble = parseUrl.get("isDouble");
                String taskId = parseUrl.get("taskId");
                final boolean isDou = TextUtils.equals("1", isDouble);
                // 翻倍奖励不在指定页签时先缓存，由 checkCache 稍后处理
                if (isDou && mSelectIndex != 2) {
                    // The whole URL is stored. On replay it passes this test only once
                    // mSelectIndex has become 2.
                    cache.add(url);
                    return true;
                }

                String codeId = "";
                try {
                    ADUtils.adSource = "签到翻倍奖励";
                    int coin;
                    int totalCoin;
                    if (!TextUtils.isEmpty(totalCoinStr) && !TextUtils.isEmpty(coinStr)) {
                        coin = Integer.parseInt(coinStr);
                        totalCoin = Integer.parseInt(totalCoinStr);
                        codeId = getRewardPopCodeId(isDou, taskId);
                    }
                } catch (Exception e) {
                }

                return true;
            } else if ("/redPackage".equals(path)) {
                // Consumed even when there is no presenter, in which case nothing happens.
                parseRedPack(view);
                return true;
            } else if ("/close".equals(path)) {
                // target is followed only if it is itself an app scheme link. isRefresh=1 then
                // posts RefreshUIEvent type 3, and the activity always finishes last.
                if (!TextUtils.isEmpty(target) && SchemeHandler.isScheme(target)) {
                    SchemeHandler.handle(mActivity, target,
                            null,
                            241);
                }
                String isRefresh = SchemeParser.parse(url).get("isRefresh");
                if (TextUtils.equals("1", isRefresh)) {
                    EventBus.getDefault().post(new RefreshUIEvent(3, new Object()));
                }
                mActivity.finish();
                return true;
            } else if ("/downloadUrl".equals(path)) {
                UrlParams paramete = SchemeParser.parse(url);
                String downUrl = paramete.get("url");
                final String taskId = paramete.get("taskId");
                // A second link that arrives while a download runs only shows the toast, and its
                // taskId is dropped.
                if (isDownloading) {
                    ToastUtils.showShort("正在下载中");
                    return true;
                }
                isDownloading = true;
                UpdateInfoEntity.UpdateInfoBean updateInfoBean = new UpdateInfoEntity.UpdateInfoBean();
                updateInfoBean.setUpdateUrl(downUrl);
                updateInfoBean.setForceUpdate("1");
                UpdateAgentDownload updateAgent = new UpdateAgentDownload(mActivity,
                        updateInfoBean, "", false, false,
                        true, new DownloadFinishListener() {
                    @Override
                    public void onDownloadFinish() {
                        // The flag is cleared before finishTask is reported, so a new download can
                        // start right away.
                        isDownloading = false;
                        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
                        stringObjectHashMap.put("taskId", taskId);
                        RequestBody requestBody = RequestBodies.fromMap(stringObjectHashMap);
                        requestTaskFinish(requestBody, view);
                    }
                });
                updateAgent.check();
                return true;
            } else if ("/home".equals(path)) {
                // Outside MainActivity, the current activity finishes and RefreshUIEvent type 7
                // carries tabIndex, which may be null. Inside MainActivity the link is consumed
                // and nothing happens.
                UrlParams pa = SchemeParser.parse(url);
                String tabIndex = pa.get("tabIndex");
                if (mActivity != null && !mActivity.isFinishing()) {
                    if (!(mActivity instanceof MainActivity)) {
                        mActivity.finish();
                        EventBus.getDefault().post(new RefreshUIEvent(7, tabIndex));
                    }

                }
                return true;
            } else {
                // Any other path passes the full URL to SchemeHandler.handle and is always
                // consumed.
                SchemeHandler.handle(mActivity, url,
                        null,
                        241);
                return true;
            }
        }

        return false;
    }

    /**
     * Does nothing without a presenter. Otherwise the presenter claims the red packet with the
     * activity and the WebView.
     */
    private void parseRedPack(final WebView view) {
        //领取红包
        if (presenter != null) {
            presenter.claimRedPackage(mActivity, view);
        }

    }

    /**
     * Chooses the ad slot for a reward pop. An empty taskId gives adId 1 if isDou and adId 7 if
     * not. A listed taskId gives its own adId, such as taskId 5 giving 15. An unlisted taskId such
     * as 12 leaves adId empty. Returns ADUtils.getCodeId(adId), or an empty string when that is
     * empty.
     */
    private String getRewardPopCodeId(boolean isDou, String taskId) {
        String codeId = "";
        String adId = "";
        //表示金币奖励
        if (TextUtils.isEmpty(taskId)) {
            ADUtils.adSource = "签到翻倍奖励";
            adId = "7";
        }

        if (!TextUtils.isEmpty(taskId)) {
            switch (taskId) {
                case "2"://福利
                    ADUtils.adSource = "看福利视频赚金币";
                    adId = "10";
                    break;
                case "3":
                    ADUtils.adSource = "微信绑定";
                    adId = "13";
                    break;
                case "4":
                    ADUtils.adSource = "手机号绑定";
                    adId = "14";
                    break;
                case "5":
                    //每日分享
                    ADUtils.adSource = "每日分享";
                    adId = "15";
                    break;
                case "6":
                    ADUtils.adSource = "提现";
                    adId = "16";
                    break;
                case "7":
                    ADUtils.adSource = "邀请好友";
                    adId = "21";
                    break;
                case "8":
                    ADUtils.adSource = "神秘彩蛋";
                    adId = "23";
                    break;
                case "9":
                    ADUtils.adSource = "补领金币";
                    adId = "27";
                    break;
                case "10":
                    ADUtils.adSource = "达标赛奖励";
                    adId = "29";
                    break;
                case "11":
                    ADUtils.adSource = "下载app奖励";
                    adId = "25";
                    break;
                case "13":
                    ADUtils.adSource = "喝水活动";
                    adId = "33";
                    break;
            }
        } else {
            if (isDou) {
                ADUtils.adSource = "签到奖励";
                adId = "1";
            }
        }
        if (!TextUtils.isEmpty(ADUtils.getCodeId(adId))) {
            codeId = ADUtils.getCodeId(adId);
        }
        return codeId;
    }

    /**
     * 将链接参数（need_login 除外）回传给页面的 videoCallBack
     */
    private void callBackJs(UrlParams parameter, WebView view) {
        // Each value goes in exactly as UrlParams returns it. If anything fails, the error is
        // logged and the page gets no call.
        JSONObject jsonObject = new JSONObject();
        try {
            for (String key : parameter.keys()) {
                if (!TextUtils.equals("need_login", key)) {
                    jsonObject.put(key, parameter.get(key));
                }
            }
            Log.e("777", "jsonObject : " + jsonObject.toString());
            // The JSON object literal is placed directly into the javascript: URL as the
            // function's argument.
            view.loadUrl("javascript:videoCallBack(" + jsonObject.toString() + ")");
        } catch (Exception e) {
            Log.e("777", e.getMessage() + "");
        }
    }


    /**
     * Replays only the oldest cached URL on each call. If mSelectIndex is still not 2, that URL is
     * queued again at the end. So set the index before calling this.
     */
    public void checkCache(final WebView view) {
        if (!cache.isEmpty()) {
            String remove = cache.removeFirst();
            parseUrl(view, remove);
        }
    }

    public void setSelectIndex(int position) {
        mSelectIndex = position;
    }

    /**
     * 已登录时添加日历提醒，缺少日历权限则先弹窗申请
     */
    private void addSignInReminders() {
        if (mActivity != null && !mActivity.isFinishing()) {
            if (AndroidUtil.isLogin()) {
                //弹窗确认是否确定授权日历
                if (!hasPermissions(permissions)) {
                    DialogUtil.LoingAChangeDialog(mActivity, "\"享猜成语\"想访问您的日历方便为您及时提醒运动时间", "确认", new ClickListener() {
                        @Override
                        public void onClick() {
                            // Shows no rationale: the executor is cancelled. A denial does
                            // nothing.
                            AndPermission.with(mActivity)
                                    .permission(permissions)
                                    .rationale((context, permissions, executor) -> executor.cancel())
                                    //回调权限申请成功
                                    .onGranted(permissions -> {
                                        // Existing events are deleted first. Then the same
                                        // reminder text is added three times for today's
                                        // yyyy-MM-dd date, with the last argument 0, 1 and 2.
                                        CalendarEventUtil.deleteCalendarEvent(mActivity);
                                        CalendarEventUtil.addCalendarEventsAfterDays(mActivity, "【享猜成语】双倍签到奖励还有10秒开启，速领",
                                                "", TimeUtil.getCurrentDate("yyyy-MM-dd"), 0);
                                        CalendarEventUtil.addCalendarEventsAfterDays(mActivity, "【享猜成语】双倍签到奖励还有10秒开启，速领",
                                                "", TimeUtil.getCurrentDate("yyyy-MM-dd"), 1);
                                        CalendarEventUtil.addCalendarEventsAfterDays(mActivity, "【享猜成语】双倍签到奖励还有10秒开启，速领",
                                                "", TimeUtil.getCurrentDate("yyyy-MM-dd"), 2);
                                    })
                                    //回调权限申请失败
                                    .onDenied(permissions -> {
                                    }).start();
                        }
                    });
                } else {
                    // Same delete-then-add steps as the granted path, used when both calendar
                    // permissions are already held.
                    CalendarEventUtil.deleteCalendarEvent(mActivity);
                    CalendarEventUtil.addCalendarEventsAfterDays(mActivity, "【享猜成语】双倍签到奖励还有10秒开启，速领",
                            "", TimeUtil.getCurrentDate("yyyy-MM-dd"), 0);
                    CalendarEventUtil.addCalendarEventsAfterDays(mActivity, "【享猜成语】双倍签到奖励还有10秒开启，速领",
                            "", TimeUtil.getCurrentDate("yyyy-MM-dd"), 1);
                    CalendarEventUtil.addCalendarEventsAfterDays(mActivity, "【享猜成语】双倍签到奖励还有10秒开启，速领",
                            "", TimeUtil.getCurrentDate("yyyy-MM-dd"), 2);
                }
            }
        }
    }

    //判断权限集合
    String[] permissions = new String[]{
            Manifest.permission.READ_CALENDAR,//日历读权限
            Manifest.permission.WRITE_CALENDAR};//日历写权限

    /**
     * @return true-两项权限均已授予
     */
    private boolean hasPermissions(String... permissions) {
        if (mActivity != null && !mActivity.isFinishing()) {
            // Any state other than PERMISSION_DENIED counts as granted. Indexes 0 and 1 are read,
            // so the array must hold at least two entries.
            boolean readGranted = ContextCompat.checkSelfPermission(mActivity, permissions[0]) != PackageManager.PERMISSION_DENIED;
            boolean writeGranted = ContextCompat.checkSelfPermission(mActivity, permissions[1]) != PackageManager.PERMISSION_DENIED;
            return readGranted && writeGranted;
        }
        // A null or finishing activity counts as not granted.
        return false;

    }

    /**
     * Builds a new ApiClient on each call and posts the body to finishTask, with threading set by
     * rxSchedulerHelper. The view is captured so the page can be refreshed when the answer comes
     * back.
     */
    public void requestTaskFinish(RequestBody requestBody, WebView view) {
        new ApiClient(AppApplication.getInstance()).getApiService().finishTask(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonCodeSubscriber<BaseEntity>() {
                    @Override
                    public void getData(BaseEntity entity) {
                        // entity.code is compared as a string. Only "200" makes the page call
                        // refresh().
                        if (TextUtils.equals("200", entity.code)) {
                            view.loadUrl("javascript:refresh()");
                        }
                    }

                    // Network errors are ignored, so neither the page nor the user learns of them.
                    @Override
                    public void netConnectError() {
                    }

                    @Override
                    public void showExtraOp(String code, String message) {
                        // Shows the message through ToastUtils; the one-argument overload below
                        // uses a plain Toast on the application context.
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void showExtraOp(String message) {
                        Toast.makeText(AppApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
