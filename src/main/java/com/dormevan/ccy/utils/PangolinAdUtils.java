/*
 * Wraps TTAdSdk for the app: initAD configures the SDK in the main process only, and static load
 * methods request reward video, native express, banner, feed, draw, splash and full-screen video
 * ads and pass results to small callback interfaces. Native express ads can be preloaded per code
 * id, rendered off-screen and parked in the shared csjAdHashMap. loadNativeInteractionAd takes
 * such an entry if present, removes it and starts the next preload, or else does a fresh load.
 * Splash loading shares the static mHasLoaded flag with callers and posts MSG_GO_MAIN and
 * MSG_RESET to the caller's Handler.
 */
package com.dormevan.ccy.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.MainThread;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.dormevan.ccy.R;
import com.dormevan.ccy.listener.TripleActionListener;
import com.dormevan.ccy.app.AppApplication;
import com.dormevan.ccy.app.AppConfig;
import com.dormevan.ccy.utils.click.UtilsFastAction;
import com.dormevan.ccy.utils.update.AdCyUtils;

import java.util.HashMap;
import java.util.List;

public class PangolinAdUtils {
    /**
     * Message code that loadSplashAd posts to the caller's handler one second after a cold-start
     * splash request starts.
     */
    public static final int MSG_GO_MAIN = 1;
    /**
     * Splash request timeout in milliseconds, passed as the last argument of loadSplashAd; when it
     * runs out the SDK reports through onTimeout.
     */
    private static final int AD_TIME_OUT = 5000;
    /**
     * Message code that loadSplashAd posts to the caller's handler as soon as a splash ad arrives,
     * before the ad is checked for null.
     */
    public static final int MSG_RESET = 2;
    /**
     * Set to false when each splash request starts and to true on error, timeout or load. It is
     * static, so overlapping splash requests share one flag.
     */
    public static boolean mHasLoaded;
    /**
     * Rendered native express ads keyed by code id, at most one per id. A later put for the same
     * id replaces the earlier ad. Entries are added by preload render success and removed when
     * consumed by loadNativeInteractionAd or when the five-minute expiry runs.
     */
    public static HashMap<String, TTNativeExpressAd> csjAdHashMap = new HashMap<String, TTNativeExpressAd>();

    // 初始化穿山甲SDK，只在主进程中执行
    public static void initAD(Context context) {
        // A null or empty process name, or any name other than the package name, skips
        // initialisation, so secondary processes never call TTAdSdk.init.
        String process = getProcessName(context);
        if (!TextUtils.isEmpty(process) && "com.dormevan.ccy".equals(process)) {
            TTAdSdk.init(context, new TTAdConfig.Builder()
                    //appid
                    .appId(AdCyUtils.getCsjAppId())
                    //开启使用TextureView播放视频
                    .useTextureView(true)
                    .appName(context.getString(R.string.app_name))
                    //使用TitleBar主题
                    .titleBarTheme(1)
                    //是否允许展示通知栏提示
                    .allowShowNotify(true)
                    //允许锁屏时弹出广告页
                    .allowShowPageWhenScreenLock(true)
                    //是否开启debug
                    .debug(true)
                    //允许直接下载的网络情况集合
                    .directDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI, TTAdConstant.NETWORK_STATE_3G)
                    //是否支持多进程
                    .supportMultiProcess(false).build());
        }
    }

    /**
     * Looks up this process's name by matching its pid in the running-process list. Returns null
     * when the list is null or holds no matching pid. A null context returns the package name,
     * which the caller treats as the main process.
     */
    private static String getProcessName(Context context) {
        if (context == null) return "com.dormevan.ccy";
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = mActivityManager.getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }

        return null;
    }

    /**
     * 加载激励视频
     */
    public static void loadRewardVideoAd(Activity activity, String codeId, RewardListener rewardListener) {
        // Only reorders the arguments and delegates, so the ad plays as soon as it loads.
        loadCSJRewardVideoAd(codeId, activity, rewardListener);
    }

    /**
     * 加载穿山甲激励视频，加载完成后直接播放
     */
    public static void loadCSJRewardVideoAd(String codeId, final Activity activity, RewardListener rewardListener) {

        //创建TTAdNative对象, 用于调用广告请求接口
        final TTAdManager ttAdManager = TTAdSdk.getAdManager();
        // Permission request happens before the TTAdNative is built, and again on every call.
        ttAdManager.requestPermissionIfNecessary(activity);
        // Built from the application context, while the final show call uses the activity itself.
        final TTAdNative mttAdNative = ttAdManager.createAdNative(activity.getApplicationContext());
        // The toast appears before the request is made, so it shows even when loading later fails.
        ToastUtils.showShort("看完视频即可领取双倍奖励");
        AdSlot adSlot = new AdSlot.Builder()
                //广告位id
                .setCodeId(codeId)
                //是否支持deeplink，启动app或者跳到应用市场
                .setSupportDeepLink(true)
                //奖励名称
                .setRewardName("金币")
                //奖励数量
                .setRewardAmount(3)
                //模板广告期望的大小,单位dp
                .setExpressViewAcceptedSize(500, 500)
                //用户id
                .setUserID("user123")
                //附加参数
                .setMediaExtra("media_extra")
                //竖屏播放
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
        // One-element array so the anonymous listener can store the loaded ad, since captured
        // locals must be effectively final.
        final TTRewardVideoAd[] mttRewardVideoAd = {null};
        mttAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Logs the code, the code id and AppConfig.debugInfo. A plain RewardListener hears
                // nothing on failure; only a RewardExtendListener receives onError.
                Log.e("onError", "onError" + code + codeId + "---" + AppConfig.debugInfo);
                if (rewardListener != null && rewardListener instanceof RewardExtendListener) {
                    ((RewardExtendListener) rewardListener).onError();
                }
            }

            @Override
            public void onRewardVideoCached() {
                LogUtils.e("rewardVideoAd video cached");
            }

            //视频广告加载完成的回调，设置监听后直接播放
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                LogUtils.e("rewardVideoAd loaded");
                // Keeps the ad in the holder so the listeners and the show call below work on the
                // same instance.
                mttRewardVideoAd[0] = ad;
                mttRewardVideoAd[0].setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        LogUtils.e("rewardVideoAd show");
                    }


                    @Override
                    public void onAdVideoBarClick() {
                        LogUtils.e("rewardVideoAd bar click");
                    }

                    //视频播放关闭回调，3秒内重复关闭只通知一次
                    @Override
                    public void onAdClose() {
                        LogUtils.e("rewardVideoAd close");
                        if (UtilsFastAction.checkWithTime("onAdClose_Pangolin", 3000)) {
                            return;
                        }
                        // Close is the only outcome reported to the caller. It fires whether the
                        // video finished, was skipped or failed reward verification, because
                        // onRewardVerify and onSkippedVideo only log.
                        if (rewardListener != null) rewardListener.close();
                    }

                    //视频播放完成回调
                    @Override
                    public void onVideoComplete() {
                        LogUtils.e("rewardVideoAd complete");
                    }

                    @Override
                    public void onVideoError() {
                        LogUtils.e("rewardVideoAd error");
                    }

                    //奖励验证回调：是否有效、奖励数量、奖励名称
                    @Override
                    public void onRewardVerify(boolean b, int i, String s) {
                        // Verification result, amount and name are logged only and never reach the
                        // caller.
                        LogUtils.e("verify:" + b + " amount:" + i + " name:" + s);
                    }

                    @Override
                    public void onSkippedVideo() {
                        LogUtils.e("rewardVideoAd has onSkippedVideo");
                    }
                });
                //设置激励视频广告下载监听
                final boolean[] mHasShowDownloadActive = {false};
                // The one-element flag makes the "downloading" log print once per active stretch.
                // onIdle clears it so a later active stretch logs again.
                mttRewardVideoAd[0].setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive[0] = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        if (!mHasShowDownloadActive[0]) {
                            mHasShowDownloadActive[0] = true;
                            LogUtils.e("下载中，点击下载区域暂停");
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        LogUtils.e("下载暂停，点击下载区域继续");
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        LogUtils.e("下载失败，点击下载区域重新下载");
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        LogUtils.e("下载完成，点击下载区域重新下载");
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.e("xxx", "安装完成，点击下载区域打开");
                        LogUtils.e("安装完成，点击下载区域打开");
                    }
                });

                if (mttRewardVideoAd[0] != null) {
                    // Playback starts right after load inside the given activity, without waiting
                    // for onRewardVideoCached.
                    mttRewardVideoAd[0].showRewardVideoAd(activity);
                }
            }
        });
    }

    /**
     * Notified when a reward video or full-screen video is closed; reward and full-screen loads
     * both accept it.
     */
    public interface RewardListener {
        void close();
    }

    /**
     * Adds onError, which the reward and full-screen loaders call on load failure only when the
     * listener is of this subtype.
     */
    public interface RewardExtendListener extends RewardListener {
        void onError();
    }

    /**
     * On a cache hit, the ad is already rendered, so its express view is inserted directly and
     * showAD fires without calling render. The entry is then removed and a new preload started. On
     * a miss, the fresh load fills the container but does not put anything in the cache.
     */
    static public void loadNativeInteractionAd(String CodeId, final Activity activity, final FrameLayout mCardAD, NativeInteractionLisener lisener) {
        if (csjAdHashMap.containsKey(CodeId)) {//缓存里显示广告
            Log.e("DEV","走的缓存");
            mCardAD.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            // Replaces the preload's interaction listener with one tied to this container and this
            // lisener.
            bindAdListener(csjAdHashMap.get(CodeId), activity, mCardAD, lisener);
            Log.e("ExpressView", "render suc:" + (System.currentTimeMillis() - 1));
            // Clears the container first so only the cached ad's view remains.
            mCardAD.removeAllViews();
            mCardAD.addView(csjAdHashMap.get(CodeId).getExpressAdView());
            // Unlike the error paths, lisener is not null-checked here, so a cache hit needs a
            // non-null lisener.
            if (activity != null && !activity.isFinishing()) lisener.showAD();
            // Removed before the new preload starts, so this ad is never handed out twice; the
            // preload puts its own ad back only after it renders.
            csjAdHashMap.remove(CodeId);
            preLoadCsjNativeAd(CodeId, activity);
        } else {//没有广告走新加载
            Log.e("DEV","走的新加载广告");
            loadCSJNativeExpressAd(CodeId, activity, mCardAD, lisener);
        }
    }

    /**
     * showAD is called once the ad view is in the container, either on cache hit or after render
     * success. onError is called on load failure, empty result or render failure.
     */
    public interface NativeInteractionLisener {
        void showAD();

        void onClick();

        void disLike();

        void onError();
    }

    /**
     * 穿山甲原生模板广告
     */
    public static void loadCSJNativeExpressAd(String CodeId, final Activity activity, final FrameLayout mRootRL, final NativeInteractionLisener lisener) {
        // Width fills the parent and height wraps the ad view added later.
        mRootRL.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

        //模板宽度：屏幕宽度(dp)减去65
        float expressViewWidth = DeviceUtils.px2dip(AndroidUtil.getScreenWidth()) - 65;
        // Example: on a screen 360 dp wide, the template width requested is 360 - 65 = 295 dp.
        Log.e("expressViewWidth", expressViewWidth + "");
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        ttAdManager.requestPermissionIfNecessary(activity);
        TTAdNative mttAdNative = ttAdManager.createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
                //广告位id
                .setCodeId(CodeId)
                //是否支持deeplink，启动app或者跳到应用市场
                .setSupportDeepLink(true)
                .setAdCount(1)
                //模板广告期望的大小,单位dp,高度为0
                .setExpressViewAcceptedSize(expressViewWidth, 0)//dp
                .setImageAcceptedSize(640, 320)//px
                .build();
        // The container is emptied before the request, so it stays blank until onRenderSuccess in
        // bindAdListener adds the rendered view.
        mRootRL.removeAllViews();
        mttAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // Load errors, like an empty result or a failed render, reach the listener's onError.
                Log.e("ExpressView", "load error : " + code + ", " + message);
                if (activity != null && !activity.isFinishing() && lisener != null) lisener.onError();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty or null result is reported as an error, the same as a failed request.
                if (ads == null || ads.size() == 0) {
                    if (activity != null && !activity.isFinishing() && lisener != null) lisener.onError();
                    return;
                }
                // Only the first ad is used, matching the ad count of 1 in the slot.
                TTNativeExpressAd mTTAd = ads.get(0);
                // The listener is attached before render so the render outcome reaches
                // bindAdListener's onRenderSuccess or onRenderFail.
                bindAdListener(mTTAd, activity, mRootRL, lisener);
                mTTAd.render();
            }
        });
    }

    /**
     * Uses the same slot settings as loadCSJNativeExpressAd, but renders without a container and
     * only stores the result in csjAdHashMap. Load and render failures are only logged and do not
     * retry. Each successful render arms a five-minute timer that discards the entry and calls
     * this method again.
     */
    public static void preLoadCsjNativeAd(String CodeId, final Activity activity) {
        float expressViewWidth = DeviceUtils.px2dip(AndroidUtil.getScreenWidth()) - 65;
        Log.e("expressViewWidth", expressViewWidth + "");
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        ttAdManager.requestPermissionIfNecessary(activity);
        TTAdNative mttAdNative = ttAdManager.createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
                //广告位id
                .setCodeId(CodeId)
                //是否支持deeplink，启动app或者跳到应用市场
                .setSupportDeepLink(true)
                .setAdCount(1)
                //模板广告期望的大小,单位dp,高度为0
                .setExpressViewAcceptedSize(expressViewWidth, 0)//dp
                .setImageAcceptedSize(640, 320)//px
                .build();
        mttAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("DEV", "预加载失败："+CodeId+"错误码:"+code+"错误信息:"+message);
                Log.e("ExpressView", "load error : " + code + ", " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                Log.e("DEV", "预加载请求成功："+CodeId);
                // An empty result leaves the cache unchanged and arms no expiry timer.
                if (ads == null || ads.size() == 0) return;
                TTNativeExpressAd mTTAd = ads.get(0);
                // This listener exists only to learn the render outcome. The click and show
                // callbacks do nothing until bindAdListener replaces it on use.
                mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {

                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        Log.e("DEV", "预加载渲染失败："+CodeId+"错误码:"+code+"错误信息:"+msg);
                        Log.e("ExpressView", "render fail:" + (System.currentTimeMillis() - 1));
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        Log.e("DEV", "预加载渲染成功："+CodeId);
                        // The ad becomes available only after a successful render, so a cache hit
                        // can show its view at once.
                        csjAdHashMap.put(CodeId, mTTAd);
                        Log.e("ExpressView", "render suc:" + (System.currentTimeMillis() - 1));
                        //5分钟后丢弃缓存并重新预加载
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Expiry runs only while the activity is neither finishing nor, on
                                // API 17 and above, destroyed. isDestroyed exists only from
                                // JELLY_BEAN_MR1, so older devices check isFinishing alone. The
                                // entry is then dropped and a fresh preload repeats the cycle
                                // every 300000 ms (five minutes).
                                if(activity!=null && !activity.isFinishing()){
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                        if (activity.isDestroyed()) return;
                                    }
                                    csjAdHashMap.remove(CodeId);
                                    preLoadCsjNativeAd(CodeId, activity);
                                }
                            }
                        },300000);
                    }
                });
                // Starts rendering; the outcome arrives in onRenderSuccess or onRenderFail above.
                mTTAd.render();
            }
        });
    }

    /**
     * 绑定广告
     *
     * @param mTTAd
     */
    static private void bindAdListener(final TTNativeExpressAd mTTAd, final Activity activity, final FrameLayout frameLayout, final NativeInteractionLisener lisener) {
        // On render success the container's contents are replaced by the rendered view and showAD
        // fires if the activity is still alive. On render failure lisener.onError fires under the
        // same alive and non-null checks.
        mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {

            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("ExpressView", "render fail:" + (System.currentTimeMillis() - 1));
                if (activity != null && !activity.isFinishing() && lisener != null) lisener.onError();
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("ExpressView", "render suc:" + (System.currentTimeMillis() - 1));
                Log.e("DEV", "广告埋点：曝光广告");
                frameLayout.removeAllViews();
                frameLayout.addView(view);
                // lisener is not null-checked on the success path, so callers reaching it must
                // pass one.
                if (activity != null && !activity.isFinishing()) lisener.showAD();
            }
        });
        //如果是下载类型的广告，可以注册下载监听器
        if (mTTAd.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            // Only download-type ads get a download listener, and its callbacks are all empty.
            return;
        }
        mTTAd.setDownloadListener(new TTAppDownloadListener() {

            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName,
                                         String appName) {
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName,
                                         String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName,
                                         String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            }

            @Override
            public void onInstalled(String fileName, String appName) {
            }
        });
    }

    /**
     * Skips the permission request that other loaders make. It forwards the error code or the raw
     * ad list straight to lisener, which must be non-null.
     */
    static public void loadBannerAd(String CodeId, Context context, BannerAdLisener lisener) {
        //创建TTAdNative对象, 用于调用广告请求接口
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        TTAdNative mTTAdNative = ttAdManager.createAdNative(context.getApplicationContext());
        AdSlot adSlot = new AdSlot.Builder()
                //广告位id
                .setCodeId(CodeId)
                //是否支持deeplink，启动app或者跳到应用市场
                .setSupportDeepLink(true)
                .setImageAcceptedSize(400, 600)
                .setNativeAdType(AdSlot.TYPE_BANNER)
                .setAdCount(1)
                .build();
        mTTAdNative.loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int i, String s) {
                lisener.onError(i);
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {
                // The list is passed on without a null or empty check, so the receiver handles
                // those cases.
                lisener.getData(list);
            }
        });
    }

    /**
     * getData receives the loaded native banner ads as they came from the SDK; onError receives
     * the SDK error code.
     */
    public interface BannerAdLisener {
        void getData(List<TTNativeAd> data);

        void onError(int code);
    }

    static public void loadFeedAd(String CodeId, Context context, FeedAdLisener lisener) {
        DeviceUtils.getScreenWidth();
        //feed广告请求类型参数
        AdSlot adSlot = new AdSlot.Builder()
                //广告位id
                .setCodeId(CodeId)
                //是否支持deeplink，启动app或者跳到应用市场
                .setSupportDeepLink(true)
                .setImageAcceptedSize(640, 320)
                //模板广告期望的大小,单位dp,宽500dp,高300dp
                .setExpressViewAcceptedSize(500f, 300)
                .setAdCount(1)
                .build();

        //模板广告监听器

        Log.e("DEVAD","信息流广告请求code:"+CodeId);

        // Built from the application instance rather than from the context argument.
        TTAdNative mNativeExpressAd = TTAdSdk.getAdManager().createAdNative(AppApplication.getInstance());
        mNativeExpressAd.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String s) {
                Log.e("DEVAD", "code:" + code + "message:" + s);
                // Load failures pass the SDK error code to onError.
                lisener.onError(code);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // An empty or null result returns silently, so lisener gets neither getData nor
                // onError.
                if (list == null || list.isEmpty()) return;
                TTNativeExpressAd mTTAd = list.get(0);
                mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {

                    }

                    @Override
                    public void onAdShow(View view, int i) {
                        //广告展示
                    }

                    @Override
                    public void onRenderFail(View view, String s, int i) {
                        // Render failures reuse onError with the render error code, so the caller
                        // cannot tell them from load error codes.
                        lisener.onError(i);
                    }

                    @Override
                    public void onRenderSuccess(View view, float v, float v1) {
                        // The caller gets the rendered view, not the ad object, and must attach
                        // the view itself.
                        lisener.getData(view);
                    }
                });
                // Nothing reaches lisener until render finishes.
                mTTAd.render();
            }
        });
    }

    /**
     * getData receives a rendered feed view ready to add to a layout; onError receives an SDK load
     * or render code.
     */
    public interface FeedAdLisener {
        void getData(View view);

        void onError(int code);
    }

    /**
     * Requests one draw feed ad with a 1080x1920 image size and hands the first result to getData.
     * A failed request or an empty result both end in error().
     */
    static public void loadDrawAd(int ctype, String CodeId, Context c, DrawAdLisener lisener) {
        //创建TTAdNative对象, 用于调用广告请求接口
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        ttAdManager.requestPermissionIfNecessary(c);
        final TTAdNative mttAdNative = ttAdManager.createAdNative(c.getApplicationContext());
        AdSlot adSlot = new AdSlot.Builder()
                //广告位id
                .setCodeId(CodeId)
                //是否支持deeplink，启动app或者跳到应用市场
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setAdCount(1)
                .build();
        mttAdNative.loadDrawFeedAd(adSlot, new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onError(int i, String s) {
                lisener.error();
            }

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> list) {
                // No fill (an empty or null list) is reported as an error.
                if (list == null || list.isEmpty()) {
                    lisener.error();
                    return;
                }
                // Only the first ad of the list is delivered.
                lisener.getData(list.get(0));
            }
        });
    }

    /**
     * error() carries no code; getData is called with exactly one non-null-list ad.
     */
    public interface DrawAdLisener {
        void error();

        void getData(TTDrawFeedAd data);
    }

    /**
     * Asks for an image the size of the device screen, taken from DeviceUtils.
     */
    static public void loadDrawNativeAd(int ctype, String CodeId, final Activity c, DrawNativeAdLisener lisener) {
        final TTAdManager ttAdManager = TTAdSdk.getAdManager();
        ttAdManager.requestPermissionIfNecessary(c);
        final TTAdNative mttAdNative = ttAdManager.createAdNative(c.getApplicationContext());
        AdSlot adSlot = new AdSlot.Builder()
                //广告位id
                .setCodeId(CodeId)
                //是否支持deeplink，启动app或者跳到应用市场
                .setSupportDeepLink(true)
                .setImageAcceptedSize(DeviceUtils.getScreenWidth(), DeviceUtils.getScreenHeight())
                .setAdCount(1)
                .build();
        mttAdNative.loadDrawFeedAd(adSlot, new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onError(int i, String s) {
                lisener.error();
            }

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> list) {
                // Unlike loadDrawAd, the whole list is forwarded unchecked, so it may be null or
                // empty when it reaches getData.
                lisener.getData(list);
            }
        });
    }

    /**
     * getData receives the draw ad list as returned by the SDK.
     */
    public interface DrawNativeAdLisener {
        void error();

        void getData(List<TTDrawFeedAd> data);
    }

    /**
     * Outcomes reach TripleActionListener as follows: onFirst when the splash countdown ends;
     * onSecond when the user skips. A failure (error, timeout or missing view) calls onThird for
     * the cold-start code and onSecond for any other code.
     */
    public static void loadSplashAd(final String code, final Activity activity, Handler handler, final FrameLayout mSplashContainer,final TripleActionListener listener) {
        // Reset before the request so readers can tell whether this request has produced a result
        // yet.
        mHasLoaded = false;
        if (ADUtils.CODEID_COLDSTART_CSJ().equals(code)) {
            // Only the cold-start code schedules MSG_GO_MAIN, one second after the request starts.
            handler.sendEmptyMessageDelayed(MSG_GO_MAIN, 1000);
        }
        //加载开屏广告
        TTAdManager mTTAdManager = TTAdSdk.getAdManager();
        TTAdNative mTTAdNative = mTTAdManager.createAdNative(activity.getApplicationContext());
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(code)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @MainThread
            @Override
            public void onError(int errorCode, String message) {
                // Marked as loaded on error too, so mHasLoaded means a result arrived, not that an
                // ad is showing.
                mHasLoaded = true;
                if(ADUtils.CODEID_COLDSTART_CSJ().equals(code)){
                    listener.onThird();
                }else{
                    listener.onSecond();
                }
                Log.e("eee","--"+message);
            }

            @MainThread
            @Override
            public void onTimeout() {
                // Fires when AD_TIME_OUT (5000 ms) passes without a result and maps to the same
                // outcome as an error.
                mHasLoaded = true;
                Log.e("eee","onTimeout");
                if(ADUtils.CODEID_COLDSTART_CSJ().equals(code)){
                    listener.onThird();
                }else{
                    listener.onSecond();
                }
            }

            @MainThread
            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                // Sent before the null check, so the handler receives MSG_RESET even when the ad
                // turns out to be null.
                handler.sendEmptyMessage(MSG_RESET);
                mHasLoaded = true;
                if(ad == null){
                    // A null ad returns here without calling listener, so the caller gets no
                    // outcome callback.
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                if (view != null) {
                    // With a view but no container, nothing is shown and no failure callback
                    // fires.
                    if (mSplashContainer != null) {
                        mSplashContainer.removeAllViews();
                        mSplashContainer.addView(view);
                    }
                }else{
                    // A missing splash view counts as a failure, with the same cold-start split as
                    // onError and onTimeout.
                    if(ADUtils.CODEID_COLDSTART_CSJ().equals(code)){
                        listener.onThird();
                    }else{
                        listener.onSecond();
                    }
                }
                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onAdSkip() {
                        // Skipping always calls onSecond, whichever code was requested.
                        listener.onSecond();
                    }

                    @Override
                    public void onAdTimeOver() {
                        // The countdown running out is the only path to onFirst.
                        listener.onFirst();
                    }
                });
                // The download listener is attached only for download-type ads.
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        // Per-listener flag so the "downloading" toast shows once per ad, however
                        // many progress callbacks arrive.
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName,
                                                     String appName) {
                            if (!hasShow) {
                                MyToaste.getInstance(activity).toastShort("下载中...");
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName,
                                                     String appName) {
                            MyToaste.getInstance(activity).toastShort("下载暂停...");
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName,
                                                     String appName) {
                            MyToaste.getInstance(activity).toastShort("下载失败...");
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                        }
                    });
                }
            }
        }, AD_TIME_OUT);
    }

    /**
     * 全屏视频广告
     *
     * @param mActivity
     * @param code
     */
    public static void loadFullScreenVideoAd(final Activity mActivity, String code, RewardListener rewardListener) {
        // Full-screen video has no reward settings or permission request, and the ad plays as soon
        // as it loads.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(code)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        // Built from the activity itself, not its application context as the reward loader does.
        TTAdNative ttAdNative = ttAdManager.createAdNative(mActivity);
        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                Log.e("asddd:", errorMessage + "");
                // As for reward videos, only a RewardExtendListener hears about load errors.
                if (rewardListener instanceof RewardExtendListener) {
                    ((RewardExtendListener) rewardListener).onError();
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // Only onAdClose reaches the caller; show, bar click, completion and skip are
                // logged only.
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.e("asddd:", "onAdShow");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.e("asddd:", "onAdVideoBarClick");
                    }

                    @Override
                    public void onAdClose() {
                        Log.e("asddd:", "onAdClose");
                        // Close fires on every close, with no time-window throttle like the reward
                        // video's.
                        if (rewardListener != null) rewardListener.close();
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.e("asddd:", "onVideoComplete");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.e("asddd:", "onSkippedVideo");
                    }
                });
                // Shown immediately with the GAME_GIFT_BONUS scene and a null extra;
                // onFullScreenVideoCached is empty, so nothing waits for caching.
                ad.showFullScreenVideoAd(mActivity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
            }

            @Override
            public void onFullScreenVideoCached() {
            }
        });
    }
}
