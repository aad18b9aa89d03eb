/*
 * Hosts the main tabbed screen. initView passes the activity to a_2.a under each of its seven
 * callback interfaces, builds one fragment per bottom-bar tab, adds them all hidden and shows tab
 * 0 through switchTab. The bar listener, RefreshUIEvent code 7 and the new-user reward rejection
 * also change tabs through switchTab. Index i of fragments is tab i of mBottomBar, so the two must
 * change together. Data arrives from the launching intent, EventBus events, MainPresenter results
 * through the MainView methods, and StepNotifier updates subscribed on each resume.
 */
package com.dormevan.ccy.ui.main.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.cmcm.cmgame.b_2;
import com.cmcm.cmgame.c_2;
import com.cmcm.cmgame.d_2;
import com.cmcm.cmgame.e_2;
import com.cmcm.cmgame.f_2;
import com.cmcm.cmgame.g_2;
import com.cmcm.cmgame.h_2;
import com.dormevan.ccy.R;
import com.dormevan.ccy.app.AppApplication;
import com.dormevan.ccy.app.component.ActivityComponent;
import com.dormevan.ccy.base.BaseActivity;
import com.dormevan.ccy.hotfix.ApplicationDelegate;
import com.dormevan.ccy.listener.PairActionListener;
import com.dormevan.ccy.listener.PrimarySecondaryListener;
import com.dormevan.ccy.step.notify.StepNotifier;
import com.dormevan.ccy.ui.main.contract.MainView;
import com.dormevan.ccy.ui.main.bean.AdsConfigBean;
import com.dormevan.ccy.ui.main.bean.BallRewardBean;
import com.dormevan.ccy.ui.main.bean.BottomIconBean;
import com.dormevan.ccy.ui.main.bean.RepairGoldBean;
import com.dormevan.ccy.ui.main.presenter.MainPresenter;
import com.dormevan.ccy.ui.main.fragment.FuliFragment;
import com.dormevan.ccy.ui.main.fragment.GameFragment;
import com.dormevan.ccy.ui.main.fragment.ShoppingMallFragment;
import com.dormevan.ccy.ui.main.fragment.StepFragment;
import com.dormevan.ccy.ui.main.fragment.UserCenterFragment;
import com.dormevan.ccy.ui.main.fragment.VideoListFragment;
import com.dormevan.ccy.ui.main.widget.BottomBar;
import com.dormevan.ccy.ui.main.widget.MainPrefs;
import com.dormevan.ccy.utils.ADUtils;
import com.dormevan.ccy.utils.AddGoldUtils;
import com.dormevan.ccy.utils.AndroidUtil;
import com.dormevan.ccy.utils.DialogUtil;
import com.dormevan.ccy.utils.NotchUtils;
import com.dormevan.ccy.utils.PangolinAdUtils;
import com.dormevan.ccy.utils.SPUtils;
import com.dormevan.ccy.utils.event.NiuDataUtils;
import com.dormevan.ccy.utils.event.RefreshUIEvent;
import com.dormevan.ccy.utils.event.TabIndexEvent;
import com.dormevan.ccy.utils.prefs.NoClearSPHelper;
import com.dormevan.ccy.widget.statusbarcompat.StatusBarCompat;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Main screen activity; mPresenter is typed as MainPresenter through BaseActivity's type argument,
 * and the presenter's results come back through the MainView methods below.
 */
@Route(path = "/main/MainActivity")
public class MainActivity extends BaseActivity<MainPresenter> implements b_2, c_2, d_2, e_2, f_2, g_2,
        h_2, MainView {
    @Inject
    NoClearSPHelper noClearSpHelper;
    @Inject
    NoClearSPHelper noClearSpBackup;
    @BindView(R.id.bottomBar)
    BottomBar mBottomBar;

    /**
     * Tab fragments in bottom-bar order, filled once by initFragments: four entries normally,
     * three when AddGoldUtils.getIsShenHe() returns true. Index 0 is the StepFragment in both
     * cases, which the cast in onStepUpdated depends on.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Taken when the instance is created and used for every fragment transaction in this class.
     */
    private FragmentManager fragmentManager = getSupportFragmentManager();
    Dialog dialog;
    /**
     * Set only by the dialog's primary action; it is not persisted, so a new activity instance
     * starts with false again.
     */
    boolean redPackageShown = false; // 点击领取后不再弹出红包

    @Override
    protected void setStatusBar() {

    }

    /**
     * 初始化view
     */
    @Override
    protected void initView() {
        // The casts choose which overload of a_2.a receives the activity, one call per implemented
        // interface type.
        com.cmcm.cmgame.a_2.a((b_2) this);
        com.cmcm.cmgame.a_2.a((g_2) this);
        com.cmcm.cmgame.a_2.a((d_2) this);
        com.cmcm.cmgame.a_2.a((c_2) this);
        com.cmcm.cmgame.a_2.a((e_2) this);
        com.cmcm.cmgame.a_2.a((h_2) this);
        com.cmcm.cmgame.a_2.a((f_2) this);
        AddGoldUtils.queryShenhe();
        // From here on onEventMainThread receives RefreshUIEvent posts; onDestroy removes the
        // registration.
        EventBus.getDefault().register(this);

        // Must run before initFragments, because it may set ballBean from the intent and
        // initFragments passes ballBean to StepFragment.newInstance.
        handleBroadcastIntent();

        mPresenter.onVisibleChanged(true);
        // initFragments adds every fragment hidden; switchTab(0, -1) then shows tab 0, with -1
        // meaning there is no previous tab to hide.
        initFragments();
        mBottomBar.init();
        mBottomBar.setCurrentItem(0);//记住该选中为哪个
        switchTab(0, -1);
        // newUserHbPending becomes the negation of SPUtils.getNewUserHb; handleNewUserReward asks
        // the presenter about the red-package task only while it is false.
        if (SPUtils.getNewUserHb(this)) {
            newUserHbPending = false;
        } else {
            newUserHbPending = true;
        }
        mBottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(int index) {

            }

            @Override
            public void onTabSelected(int index, int preIndex) {
                // Passing the previous index lets switchTab hide the old fragment in the same
                // transaction that shows the new one.
                switchTab(index, preIndex);
            }

            @Override
            public void onTabReselected(int index) {

            }
        });
        // Stored in a static field of AndroidUtil for other screens to read.
        AndroidUtil.haveLiuhai = NotchUtils.hasNotchScreen(this);
        // Runs on a plain background thread so initView does not wait for the cache to be cleared.
        new Thread(() -> clearDownloadCache()).start();
        // doNothing is passed so the version check's callback has no effect here.
        mPresenter.checkVersion(this, MainActivity::doNothing);
        // The activity closes right after setup when AddGoldUtils.getIsCrash() is true; onDestroy
        // still undoes the EventBus registration.
        if (AddGoldUtils.getIsCrash()) {
            finish();
        }
    }

    /**
     * Runs on the thread started in initView and hands the work to the presenter with mContext.
     */
    private void clearDownloadCache() {
        mPresenter.clearDownloadCache(mContext);
    }

    /**
     * 打开红包
     */
    public void showRedPackageDialog() {
        // Proceeds only for a logged-in user whom AddGoldUtils reports as new, and never while a
        // dialog is open or after an earlier primary click. onResume calls this on each resume
        // while getIsShenHe() is false.
        if (AndroidUtil.isLogin() && AddGoldUtils.getIsNewUser()) {
            if (dialog != null && dialog.isShowing()) return;
            if (redPackageShown) return;
            dialog = DialogUtil.redPackageDialog(this, new PrimarySecondaryListener() {
                @Override
                public void onPrimary() {
                    ToastUtils.showShort("看完视频即可领取5000金币哦");
                    redPackageShown = true;
                    PangolinAdUtils.loadCSJRewardVideoAd(ADUtils.CODEID_REWARDVIDEO_WALLET_CSJ(), MainActivity.this, new PangolinAdUtils.RewardListener() {
                        @Override
                        public void close() {
                            // When the reward video closes, WalletAdActivity opens with money as a
                            // string and type 2, and the user is then marked old both through
                            // AddGoldUtils.setOldUser and under the SPUtils key isnewuser.
                            Intent intent = new Intent(MainActivity.this, WalletAdActivity.class);
                            intent.putExtra("money", "" + AddGoldUtils.getNewUserWallet());
                            intent.putExtra("type", 2);
                            startActivity(intent);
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
     * Walks adIds in array order and returns the code id of the first config entry whose source is
     * 2, or "" when the ads config, its data map or a matching entry is missing. Example: if no
     * entries exist for "2" and "8" and the entry for "9" has source 2, the code id of "9" is
     * returned.
     */
    private String getRewardCodeId() {
        AdsConfigBean adsConfigBean = ApplicationDelegate.getInstance().getAdsConfigBean();
        String codeId = "";
        if (adsConfigBean != null) {
            HashMap<String, AdsConfigBean.DataBean> data = adsConfigBean.getData();
            if (data == null) return codeId;
            for (int i = 0; i < adIds.length; i++) {
                AdsConfigBean.DataBean dataBean = data.get(adIds[i]);
                if (dataBean != null && 2 == dataBean.getSource()) {
                    codeId = dataBean.getCodeId();
                    break;
                }
            }
        }
        return codeId;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Hands the superclass a new Bundle instead of outState, so whatever the superclass saves
        // is not written into the bundle the system keeps.
        super.onSaveInstanceState(new Bundle());
    }

    /**
     * Subscribes to step updates again on each resume; the red-package dialog check runs only when
     * AddGoldUtils.getIsShenHe() is false.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onResume() {
        super.onResume();
        listenStepNotify();
        if (!AddGoldUtils.getIsShenHe()) {
            showRedPackageDialog();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("hsc", "onStop");
    }

    private void listenStepNotify() {
        // onStepUpdated is the callback StepNotifier calls with new step data.
        StepNotifier.update(mContext, this::onStepUpdated);
    }

    /**
     * Refreshes the step display on the tab-0 StepFragment, then runs the new-user reward check
     * again.
     */
    private void onStepUpdated() {
        ((StepFragment) fragments.get(0)).showSteps();
        handleNewUserReward();
    }

    /**
     * False while the red-package task is still to be checked; set in initView from SPUtils and
     * set to true only when the presenter's check reports acceptance.
     */
    private boolean newUserHbPending;

    /**
     * Does nothing for a logged-out user. While newUserHbPending is false, it writes false to the
     * SPUtils flag and lets the presenter decide: acceptance marks the task handled and calls
     * mPresenter.onResume, rejection moves to tab 2. Once it is true, only a pending
     * ApplicationDelegate.isRepairReq triggers mPresenter.onResume. Called from onStepUpdated and
     * RefreshUIEvent code 0.
     */
    private void handleNewUserReward() {
        if (!AndroidUtil.isLogin()) return;
        if (!newUserHbPending) {
            SPUtils.setNewUserHb(mContext, false);
            mPresenter.checkRedPackageTask(mContext, new PairActionListener() {
                @Override
                public void onAccept() {
                    newUserHbPending = true;
                    mPresenter.onResume();
                }

                @Override
                public void onReject() {
                    // Tab 2 is FuliFragment normally and UserCenterFragment when getIsShenHe() is
                    // true; the bar is moved too so it matches the shown fragment.
                    if (mBottomBar.getCurrentItemPosition() != 2) {
                        switchTab(2, mBottomBar.getCurrentItemPosition());
                        mBottomBar.setCurrentItem(2);
                    }
                }
            });
        } else {
            if (ApplicationDelegate.isRepairReq) {
                mPresenter.onResume();
            }
        }
    }

    @Override
    public void onRepairGold(RepairGoldBean.DataBean data) {
        // Only a showWindow value of exactly "1" opens the dialog; before it does, the presenter
        // is told the screen is no longer visible.
        if (data == null) return;
        if (TextUtils.equals("1", data.getShowWindow())) {
            mPresenter.onVisibleChanged(false);
            DialogUtil.repairCoin(mContext, data.getGoldAmount(), mPresenter);
        }
    }

    /**
     * Ad config keys in priority order for getRewardCodeId; the first key with a source-2 entry
     * wins.
     */
    private final String[] adIds = new String[]{"2", "8", "9", "17", "18", "19", "22", "24", "26", "28", "31","32"};

    @Override
    public void showWalkBullAd(int amount) {
        // Code id and source come from ADUtils for key "27"; an empty code id makes hasCodeId
        // false. The total passed is userGold plus the new amount, e.g. userGold 1200 and amount
        // 300 give 1500.
        String codeId = ADUtils.getCodeId("27");
        int source = ADUtils.getAdSource("27");
        boolean hasCodeId = !TextUtils.isEmpty(codeId);
        DialogUtil.walkBullAdDialog(mContext, source, amount, userGold + amount,
                false, false, hasCodeId, codeId, "", null);
    }

    @Override
    public void onTaskGoldReceived(int amount) {
        // A gold reward from a task is shown through the same dialog as showWalkBullAd.
        showWalkBullAd(amount);
    }

    @Override
    public void netError() {

    }

    /**
     * Latest gold total from the presenter; it stays 0 until setUserGold is first called, and
     * showWalkBullAd adds new amounts to it.
     */
    private int userGold;

    @Override
    public void setUserGold(int userGold, boolean isReset) {
        // Also copied into the static ApplicationDelegate.userGold so code outside this activity
        // can read the same value.
        this.userGold = userGold;
        ApplicationDelegate.userGold = this.userGold;
    }

    private void handleBroadcastIntent() {
        // Only an extra "broadcas" equal to "1" has an effect: it sets
        // ApplicationDelegate.isNormalJb, keeps the serialized ball from "ballbean" in ballBean
        // and posts RefreshUIEvent code 5, which this class's own handler ignores.
        String isBroadcast = getIntent().getStringExtra("broadcas");
        if (TextUtils.equals("1", isBroadcast)) {
            ApplicationDelegate.isNormalJb = true;
            ballBean = (BallRewardBean.DataBean.BallBean) getIntent().getSerializableExtra("ballbean");
            EventBus.getDefault().post(new RefreshUIEvent(5, ballBean));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshUIEvent event) {
        // Codes handled here: 0 reruns the new-user reward check, 4 calls mPresenter.onPause, and
        // 7 switches tab; every other code is ignored.
        if (event == null) return;
        switch (event.getCode()) {
            case 0:
                handleNewUserReward();
                break;
            case 4:
                mPresenter.onPause();
                break;
            case 7:
                // Code 7 carries the target tab index as a string, e.g. "2" while on tab 0 runs
                // switchTab(2, 0) and moves the bar to 2. An empty string is ignored, a
                // non-numeric one makes Integer.valueOf throw, and an index past the end of
                // fragments fails in switchTab.
                String turnPosition = (String) event.getObject();
                if (TextUtils.isEmpty(turnPosition)) return;
                Integer val = Integer.valueOf(turnPosition);
                if (mBottomBar.getCurrentItemPosition() != val) {
                    switchTab(val, mBottomBar.getCurrentItemPosition());
                    mBottomBar.setCurrentItem(val);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getExtras() != null) {
            // Tab selection from the new intent's extras is left to the presenter, which gets the
            // bar to update.
            mPresenter.selectBottomTab(intent.getExtras(), mBottomBar);
        }
        // setIntent must come first because handleBroadcastIntent reads getIntent().
        setIntent(intent);
        handleBroadcastIntent();
    }
    /**
     * 绑定模块下的Component
     * @param mainComponent
     */
    @Override
    public void inject(ActivityComponent mainComponent) {
        mainComponent.inject(this);
    }

    /**
     * Ball data from a broadcast intent; null unless handleBroadcastIntent found "broadcas" equal
     * to "1".
     */
    BallRewardBean.DataBean.BallBean ballBean;

    /**
     * 初始化fragment
     */
    private void initFragments() {
        // Every fragment is built, but only those for the current mode go into fragments and into
        // the transaction, in the same order; each is added and hidden in one commit so nothing
        // shows until switchTab picks one. commitAllowingStateLoss lets the commit go through even
        // after state has been saved.
        StepFragment stepFragment = StepFragment.newInstance(ballBean);

        GameFragment gameFragment = new GameFragment();
        VideoListFragment videoFragment = VideoListFragment.newInstance(3);
        FuliFragment fuliFragment = new FuliFragment();
        UserCenterFragment userCenterFragment = new UserCenterFragment();
        fragments.add(stepFragment);

        if (!AddGoldUtils.getIsShenHe()) {
            fragments.add(gameFragment);
            fragments.add(fuliFragment);
        } else {
            fragments.add(videoFragment);
        }
        fragments.add(userCenterFragment);

        if(AddGoldUtils.getIsShenHe()) {
            fragmentManager.beginTransaction()
                    .add(R.id.frame_layout, stepFragment)
                    .add(R.id.frame_layout, videoFragment)
                    .add(R.id.frame_layout, userCenterFragment)
                    .hide(videoFragment)
                    .hide(stepFragment)
                    .hide(userCenterFragment)
                    .commitAllowingStateLoss();
        } else {
            fragmentManager.beginTransaction()
                    .add(R.id.frame_layout, stepFragment)
                    .add(R.id.frame_layout, gameFragment)
                    .add(R.id.frame_layout, fuliFragment)
                    .add(R.id.frame_layout, userCenterFragment)
                    .hide(gameFragment)
                    .hide(stepFragment)
                    .hide(fuliFragment)
                    .hide(userCenterFragment)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * 切换tab
     */
    private void switchTab(int position, int currentPosition) {
        // Shows the fragment at position and hides the one at currentPosition unless it is -1,
        // then tracks the tab as position + 1 (tab 0 is reported as 1). The TabIndexEvent and
        // status-bar style come from the bottom icon config when it covers position, otherwise
        // from position itself.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.show(fragments.get(position));

        NiuDataUtils.trackTab(position + 1);
        if (currentPosition != -1) {
            transaction.hide(fragments.get(currentPosition));
        }
        transaction.commitAllowingStateLoss();
        // Entries in the bottom icon config line up with bar positions.
        List<BottomIconBean.DataBean> dataBeans = ApplicationDelegate.getInstance().getBottomIconBean().getData();
        if (dataBeans != null && dataBeans.size() > 0) {
            // A position past the end of the config falls back to the position itself: positions 0
            // and 1 use a true third argument for the status bar, 2 and 3 false.
            if (position >= dataBeans.size()) {
                if (position == 0) {
                    EventBus.getDefault().post(new TabIndexEvent(0));
                    StatusBarCompat.translucentStatusBarForImage(this, true, true);
                } else if (position == 1) {
                    EventBus.getDefault().post(new TabIndexEvent(1));
                    StatusBarCompat.translucentStatusBarForImage(this, true, true);
                } else if (position == 2) {
                    EventBus.getDefault().post(new TabIndexEvent(2));
                    StatusBarCompat.translucentStatusBarForImage(this, true, false);
                } else if (position == 3) {
                    EventBus.getDefault().post(new TabIndexEvent(3));
                    StatusBarCompat.translucentStatusBarForImage(this, true, false);
                }
                return;
            }
            BottomIconBean.DataBean dataBean = dataBeans.get(position);
            String preIconName = dataBean.getPreIconName();
            // preIconName "1" to "4" maps to TabIndexEvent 0 to 3, e.g. position 1 with
            // preIconName "3" posts TabIndexEvent(2) and uses false as the third status-bar
            // argument. Any other value posts nothing and leaves the status bar unchanged.
            if ("1".equals(preIconName)) {
                EventBus.getDefault().post(new TabIndexEvent(0));
                StatusBarCompat.translucentStatusBarForImage(this, true, true);
            } else if ("2".equals(preIconName)) {
                EventBus.getDefault().post(new TabIndexEvent(1));
                StatusBarCompat.translucentStatusBarForImage(this, true, true);
            } else if ("3".equals(preIconName)) {
                EventBus.getDefault().post(new TabIndexEvent(2));
                StatusBarCompat.translucentStatusBarForImage(this, true, false);
            } else if ("4".equals(preIconName)) {
                EventBus.getDefault().post(new TabIndexEvent(3));
                StatusBarCompat.translucentStatusBarForImage(this, true, false);
            }
        } else {
            // With no config, the same position-based mapping as above is used.
            if (position == 0) {
                EventBus.getDefault().post(new TabIndexEvent(0));
                StatusBarCompat.translucentStatusBarForImage(this, true, true);
            } else if (position == 1) {
                EventBus.getDefault().post(new TabIndexEvent(1));
                StatusBarCompat.translucentStatusBarForImage(this, true, true);
            } else if (position == 2) {
                EventBus.getDefault().post(new TabIndexEvent(2));
                StatusBarCompat.translucentStatusBarForImage(this, true, false);
            } else if (position == 3) {
                EventBus.getDefault().post(new TabIndexEvent(3));
                StatusBarCompat.translucentStatusBarForImage(this, true, false);
            }
        }
    }

    private static void doNothing() {
    }

    /**
     * 绑定布局文件
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onDestroy() {
        if (TextUtils.isEmpty(AndroidUtil.getCustomerId())) {
        }
        // Unregisters before super.onDestroy so no RefreshUIEvent reaches the activity while it is
        // being torn down; the a_2 calls that follow run after the superclass has finished.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        com.cmcm.cmgame.a_2.d();
        com.cmcm.cmgame.a_2.a((com.cmcm.cmgame.view.a_2) null);
        com.cmcm.cmgame.a_2.e();
        com.cmcm.cmgame.a_2.g();
        com.cmcm.cmgame.a_2.h();
        com.cmcm.cmgame.a_2.s();
        com.cmcm.cmgame.a_2.f();
        com.cmcm.cmgame.a_2.i();
    }

    /**
     * Time of the last back press that showed the toast; starting at 0 means the first press
     * always shows it.
     */
    private long lastBackPressTime;

    /**
     * 双击返回
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed while the current tab's fragment is a ShoppingMallFragment. Otherwise
        // the first press shows a toast and returns, and a second press within 1500 ms resets two
        // MainPrefs values, clears ApplicationDelegate data and finishes. Example: presses at
        // 10000 and 11000 ms are 1000 ms apart, so the second one exits.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (fragments.get(mBottomBar.getCurrentItemPosition()) instanceof ShoppingMallFragment) {
                return true;
            }
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - lastBackPressTime > 1500) {
                Toast.makeText(getApplicationContext(), R.string.press_exit_again, Toast.LENGTH_SHORT).show();
                lastBackPressTime = currentTimeMillis;

                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                return true;
            }
            MainPrefs.put(this, "turnask", 0);
            MainPrefs.put(this, "firstShowHome", false);
            ApplicationDelegate.cleanData();
            finish();
        }
        // After finish the key still goes to the superclass, like every other key.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so it can complete share flows started from this
        // activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The overloads of a and b below are interface callbacks; each only writes its arguments to
     * the log under the same tag.
     */
    @Override
    public void a(String gameId, String gameInfoJson) {
        Log.d("cmgamesdk_Main2Activity", gameInfoJson + "----" + gameId);
    }

    @Override
    public void a(String gameId, int playTimeInSeconds) {
        Log.d("cmgamesdk_Main2Activity", "play game ：" + gameId + "playTimeInSeconds : " + playTimeInSeconds);
    }

    @Override
    public void a(String gameId, int adType, int adAction) {
        Log.d("cmgamesdk_Main2Activity", "onGameAdAction gameId: " + gameId + " adType: " + adType + " adAction: "+ adAction);
    }

    @Override
    public void a(String loginInfo) {
        Log.d("cmgamesdk_Main2Activity", "onGameAccount loginInfo: " + loginInfo);
    }

    @Override
    public void b(String json) {
        Log.d("cmgamesdk_Main2Activity", "gameExitInfoCallback: " + json);
    }

    @Override
    public void a(int state) {
        Log.d("cmgamesdk_Main2Activity", "gameStateCallback: " + state);
    }

    @Override
    public void a() {
        Log.d("cmgamesdk_Main2Activity", "onGameListReady");
    }
}
