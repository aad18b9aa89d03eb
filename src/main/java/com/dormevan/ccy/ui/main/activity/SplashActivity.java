/*
 * Runs the launch screen. On first launch it shows a user agreement dialog. It then makes sure
 * three runtime permissions are held, loads a splash ad into a full-screen container, and routes
 * to the login or main screen depending on whether a stored token exists. onResume drives the
 * chain through checkFirstLaunch until onPermissionsReady sets permissionsChecked; after that, a
 * resume goes straight toward jumpToMain. The ad loader is given mainHandler, whose messages run a
 * one-second countdown that enables the skip view and finally forces the jump, while canJump lets
 * only the first jump request start a screen.
 */
package com.dormevan.ccy.ui.main.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.igexin.sdk.PushManager;
import com.just.agentweb.AgentWebView;
import com.dormevan.ccy.R;
import com.dormevan.ccy.app.component.ActivityComponent;
import com.dormevan.ccy.base.BaseActivity;
import com.dormevan.ccy.getui.DemoIntentService;
import com.dormevan.ccy.getui.DemoPushService;
import com.dormevan.ccy.ui.main.presenter.SplashPresenter;
import com.dormevan.ccy.ui.usercenter.activity.UserLoadH5Activity;
import com.dormevan.ccy.utils.AddGoldUtils;
import com.dormevan.ccy.utils.DeviceUtils;
import com.dormevan.ccy.utils.DialogUtil;
import com.dormevan.ccy.utils.PangolinAdUtils;
import com.dormevan.ccy.utils.SPUtils;
import com.dormevan.ccy.utils.TimeUtil;
import com.dormevan.ccy.utils.WeakHandler;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;
import com.dormevan.ccy.utils.update.AdCyUtils;
import com.dormevan.ccy.widget.UserProtocolDialog;
import com.dormevan.ccy.listener.TextAfterListener;
import com.dormevan.ccy.listener.TripleActionListener;
import com.dormevan.ccy.ui.main.contract.SplashView;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashView, WeakHandler.IHandler {

    @Inject
    ImplPreferencesHelper preferencesHelper;
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    @BindView(R.id.skip_view)
    TextView skipView;
    @BindView(R.id.img_splash)
    ImageView img_splash;
    @BindView(R.id.mSkip)
    View mSkip;
    @BindView(R.id.rlt_splash)
    RelativeLayout rltSplash;

    /**
     * Holds the 1500 ms timer subscription started on the very first app start, so onDestroy can
     * dispose it.
     */
    private Disposable timerDisposable;

    /**
     * Stays null until the agreement dialog is first built; checkFirstLaunch reads it so a second
     * dialog is not stacked over a showing one.
     */
    private UserProtocolDialog protocolDialog = null;
    /**
     * True between onResume and onPause; onResume sets it before deciding whether to jump.
     */
    public boolean hasResumed = false;

    /**
     * checkPermissions reads exactly the entries at indices 0, 1 and 2, so this array must hold at
     * least three permissions and any extra ones are not checked there.
     */
    private String[] requiredPermissions = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    /**
     * Set only by onPermissionsReady; while it is false, every onResume re-runs the agreement and
     * permission chain.
     */
    boolean permissionsChecked = false;

    private Dialog permissionDialog;

    /**
     * Counts system permission requests launched from the explanation dialog. Once it exceeds 2
     * and a permission is permanently denied, the dialog's action opens app settings instead. For
     * example, taps one to three request and raise it to 3, and the fourth tap goes to settings.
     */
    private int permissionRequestCount = 0;

    /**
     * Builds the agreement dialog with three handlers: accepting records the choice and continues
     * the launch chain, declining closes the splash, and the agreement link opens a web page
     * screen with a title.
     */
    private void showUserProtocolDialog() {
        protocolDialog = new UserProtocolDialog(this, R.style.MyDialogTheme);
        protocolDialog.setYesOnclickListener(new UserProtocolDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                // Storing false before calling checkFirstLaunch again makes that call take the
                // permission branch instead of showing this dialog again.
                SPUtils.setBoolean(SplashActivity.this, "isFirstIn", false);
                protocolDialog.dismiss();
                checkFirstLaunch();
            }
        });
        protocolDialog.setNoOnclickListener(new UserProtocolDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                protocolDialog.dismiss();
                // Declining only finishes this activity, so no login or main screen is started.
                finish();
            }
        });
        protocolDialog.setUserProtocolOnclickListener(new UserProtocolDialog.onUserProtocolOnclickListener() {
            @Override
            public void onUserProtocolOnclick() {
                Bundle bundle = new Bundle();
                bundle.putString("webview_url", "http://web.example/agreement/yonghuxieyi.html");
                bundle.putString("activity_title", "用户协议");
                bundle.putBoolean("NoTitle", false);
                startActivity(UserLoadH5Activity.class, bundle);
            }
        });
        protocolDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    /**
     * Starts the version check and push registration, sizes the ad container to the screen once
     * layout has happened, and picks the splash image from the auditing flag.
     */
    @Override
    public void initView() {
        AddGoldUtils.queryShenhe();
        // The skip view stays disabled until mainHandler's countdown reaches 2.
        mSkip.setEnabled(false);
        mSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMain();
            }
        });
        mPresenter.checkAppVersion();
        PushManager.getInstance().initialize(this.getApplicationContext(), DemoPushService.class);
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), DemoIntentService.class);
        // The listener removes itself after its first pass, so the container is resized to full
        // screen height and width only once.
        rltSplash.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The cast requires mSplashContainer's parent to be a RelativeLayout; any other
                // parent type makes this throw ClassCastException.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mSplashContainer.getLayoutParams();
                params.height = DeviceUtils.getScreenHeight();
                params.width = DeviceUtils.getScreenWidth();
                mSplashContainer.setLayoutParams(params);
                rltSplash.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        initWebView();
        img_splash.setImageResource(AdCyUtils.getIsAuditing() ? R.mipmap.splash_audit : R.mipmap.splash_top);
    }

    public void initWebView() {
        // 提前创建一个 WebView 实例
        AgentWebView mAgentWebView = new AgentWebView(this);
    }

    /**
     * Before permissions are ready, each resume re-enters checkFirstLaunch. After that, returning
     * to this screen calls jumpIfResumed with hasResumed just set to true, which leads to
     * jumpToMain.
     */
    @Override
    protected void onResume() {
        super.onResume();
        hasResumed = true;
        if (!permissionsChecked) {
            checkFirstLaunch();
        } else {
            if (hasResumed) {
                jumpIfResumed();
            }
        }

    }

    /**
     * Has three outcomes. If isFirstIn is still true (true when never stored), the agreement
     * dialog is shown. If all three permissions are held, onPermissionsReady runs. Otherwise an
     * explanation dialog is shown whose action either requests the permissions again or opens app
     * settings. A denied request comes back here through onPermissionDenied, so the dialog keeps
     * returning until the permissions are granted.
     */
    private void checkFirstLaunch() {
        boolean first = SPUtils.getBoolean(this, "isFirstIn", true);
        if (first) {
            // Skips showing when the dialog is already up, for example when onResume fires again
            // while it is open.
            if (protocolDialog == null || !protocolDialog.isShowing()) {
                showUserProtocolDialog();
            }
        } else {
            if (checkPermissions(requiredPermissions)) {
                onPermissionsReady();
            } else {
                // Same guard for the permission dialog, so repeated resumes or denials do not
                // stack dialogs.
                if (permissionDialog != null && permissionDialog.isShowing()) return;
                permissionDialog = DialogUtil.primissDialog(this, new TextAfterListener() {
                    @Override
                    public void onTextAfter() {
                        if (permissionRequestCount > 2 && AndPermission.hasAlwaysDeniedPermission(SplashActivity.this, requiredPermissions)) {
                            AndPermission.permissionSetting(SplashActivity.this).execute();
                        } else {
                            requestPermissions();
                            permissionRequestCount++;
                        }
                    }
                });
            }
        }
    }

    /**
     * Denial routes back into checkFirstLaunch. The grant callback does nothing, so after a grant
     * the chain continues only when checkFirstLaunch runs again, as from onResume.
     */
    private void requestPermissions() {
        // 申请所需权限
        AndPermission.with(this)
                .permission(requiredPermissions)
                .rationale(SplashActivity::onRationale)
                .onGranted(SplashActivity::onPermissionGranted)
                .onDenied(this::onPermissionDenied)
                .start();
    }

    private static void onPermissionGranted(List list) {

    }

    private static void onRationale(Context context, List list, com.yanzhenjie.permission.RequestExecutor executor) {
        executor.cancel();

    }

    /**
     * Re-entering checkFirstLaunch shows the explanation dialog again, because at least one
     * permission is still missing.
     */
    private void onPermissionDenied(List list) {
        Log.e("dalgPrimiss", "onDenied");
        checkFirstLaunch();


    }

    /**
     * Any result other than PERMISSION_DENIED counts as held, and the result is true only when all
     * three checks pass. An array with fewer than three entries throws
     * ArrayIndexOutOfBoundsException.
     */
    private boolean checkPermissions(String... permissions) {
        boolean mIsHaveAllPermission = true;
        mIsHaveAllPermission &= ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_DENIED;
        mIsHaveAllPermission &= ContextCompat.checkSelfPermission(this, permissions[1]) != PackageManager.PERMISSION_DENIED;
        mIsHaveAllPermission &= ContextCompat.checkSelfPermission(this, permissions[2]) != PackageManager.PERMISSION_DENIED;
        Log.d("hsc", "mIsHaveAllPermission==" + mIsHaveAllPermission);
        return mIsHaveAllPermission;
    }

    /**
     * Marks permissions as done and starts the splash ad. Only while the stored first-start flag
     * is still set does it also clear that flag and start a 1500 ms timer that jumps regardless of
     * the ad; later launches rely on the ad callbacks and the countdown.
     */
    public void onPermissionsReady() {
        permissionsChecked = true;
        loadSplashAd(AdCyUtils.getCsjSplashId());
        if (preferencesHelper.getFristStart()) {
            preferencesHelper.setFristStart(false);
            // observeOn moves the jump to the main thread, where starting activities and finishing
            // this one happen.
            timerDisposable = Observable.timer(1500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onTimerFinished);
        }
    }

    private void onTimerFinished(Long aLong) throws Exception {
        jumpToMain();
    }

    /**
     * One-shot latch: the first jumpToMain call clears it, and every later call returns at once.
     */
    boolean canJump = true;

    /**
     * 跳转到登录页或主页
     */
    public void jumpToMain() {
        if (canJump) {
            canJump = false;
        } else {
            return;
        }
        String token = preferencesHelper.getToken();
        if (TextUtils.isEmpty(token)) {
            startActivity(new Intent(SplashActivity.this, LoginActivityCy.class));
        } else {
            startActivity(new Intent(SplashActivity.this, MainActivityCy.class));
        }
        SplashActivity.this.finish();
    }
    /*********************穿山甲********************/

    public void loadSplashAd(String CodeId) {
        PangolinAdUtils.loadSplashAd(CodeId, this, mainHandler, mSplashContainer, new TripleActionListener() {
            @Override
            public void onFirst() {
                jumpToMain();
            }

            @Override
            public void onSecond() {
                jumpToMain();
            }

            @Override
            public void onThird() {
                jumpToMain();
            }
        });
    }

    /**
     * Countdown value in ticks; starts at 1 and MSG_RESET sets it back to 0.
     */
    int countdownSeconds = 1;
    /**
     * Each MSG_GO_MAIN shows the skip view, counts up, enables skip once the count reaches 2, and
     * jumps once it passes 6; otherwise it reposts itself after 1000 ms. Starting from 1, the
     * first tick makes 2 and enables skip, and the sixth tick makes 7 and jumps. After a reset to
     * 0, the jump comes on the seventh tick. MSG_RESET only zeroes the count and disables skip, so
     * a queued tick keeps counting from there.
     */
    Handler mainHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            try {
                super.handleMessage(msg);
                if (msg.what == PangolinAdUtils.MSG_GO_MAIN) {
                    mSkip.setVisibility(View.VISIBLE);
                    countdownSeconds++;
                    if (countdownSeconds >= 2) {
                        mSkip.setEnabled(true);
                    }
                    if (countdownSeconds > 6) {
                        jumpToMain();
                        return;
                    }
                    Log.e("xxxx", "MSG_GO_MAIN" + TimeUtil.getCurrentDate(TimeUtil.dateFormatYMDHMS));
                    mainHandler.sendEmptyMessageDelayed(PangolinAdUtils.MSG_GO_MAIN, 1000);
                } else if (msg.what == PangolinAdUtils.MSG_RESET) {
                    Log.e("xxxx", "MSG_RESET");
                    countdownSeconds = 0;
                    mSkip.setEnabled(false);
                }
            } catch (Exception e) {

            }

        }
    };

    @Override
    public void handleMsg(Message msg) {

    }

    /**
     * Disposing the timer and clearing mainHandler stop onTimerFinished and the countdown from
     * firing after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * onResume calls this right after setting hasResumed to true, so it takes the jumpToMain
     * branch.
     */
    private void jumpIfResumed() {
        if (hasResumed) {
            jumpToMain();
        } else {
            hasResumed = true;
        }
    }

    /**
     * Clearing the flag here pairs with onResume setting it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        hasResumed = false;
    }

    /**
     * Returning true consumes back key presses, so they do not close the splash screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void netError() {

    }
}
