/*
 * Presenter for MainActivity that runs startup and resume work through MainModel. It offers
 * unclaimed gold on resume, runs a one-time version check, sets up push and notch detection, and
 * decides whether a red-packet task dialog should appear. It also reports task gold and empties
 * the app's download folder. Several callbacks ignore failures, while checkRedPackageTask turns
 * every failure into listener.onAccept so the caller can move on.
 */
package com.dormevan.ccy.ui.main.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.dormevan.ccy.base.BaseEntity;
import com.dormevan.ccy.base.RxPresenter;
import com.dormevan.ccy.listener.CancelListener;
import com.dormevan.ccy.listener.PairActionListener;
import com.dormevan.ccy.listener.PrimarySecondaryListener;
import com.dormevan.ccy.listener.StringResultListener;
import com.dormevan.ccy.listener.VersionCheckListener;
import com.dormevan.ccy.ui.main.activity.MainActivity;
import com.dormevan.ccy.ui.main.bean.CheckVersion;
import com.dormevan.ccy.ui.main.bean.RepairGoldBean;
import com.dormevan.ccy.ui.main.bean.TaskDtBean;
import com.dormevan.ccy.ui.main.bean.UpdateInfoEntity;
import com.dormevan.ccy.ui.main.model.MainModel;
import com.dormevan.ccy.ui.main.widget.BottomBar;
import com.dormevan.ccy.common.net.RequestBodies;
import com.dormevan.ccy.utils.AddGoldUtils;
import com.dormevan.ccy.utils.AndroidUtil;
import com.dormevan.ccy.utils.DialogUtil;
import com.dormevan.ccy.utils.NotchUtils;
import com.dormevan.ccy.utils.event.NiuDataUtils;
import com.dormevan.ccy.utils.net.CommonCodeSubscriber;
import com.dormevan.ccy.utils.prefs.NoClearSPHelper;
import com.dormevan.ccy.utils.update.UpdateAgent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class MainPresenter extends RxPresenter<MainActivity, MainModel> {


    @Inject
    NoClearSPHelper preferencesHelper;
    private final RxAppCompatActivity activity;


    @Inject
    public MainPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Each resume asks the model for step repair data. On success the payload goes straight to
     * mView.onRepairGold, and network or server errors are dropped without notice.
     */
    public void onResume() {
        // 补领金币：有未领金币时由 onRepairGold 弹窗
        mModel.loadStepRepair("1", new CommonCodeSubscriber<RepairGoldBean>() {
            @Override
            public void getData(RepairGoldBean bean) {
                mView.onRepairGold(bean.getData());
            }

            @Override
            public void netConnectError() {
            }

            @Override
            public void showExtraOp(String code, String msg) {
            }

            @Override
            public void showExtraOp(String msg) {
            }
        });
    }

    public void onPause() {

    }

    public void onVisibleChanged(boolean show) {

    }

    /**
     * Guards checkVersion against re-entry. It is set before the request and this class never
     * resets it. As a result, only the first call on a presenter reaches AddGoldUtils, and later
     * calls return without calling the listener.
     */
    boolean checkingVersion = false;

    /**
     * 检测软件升级
     */
    public void checkVersion(Activity context, CancelListener listener) {
        if (checkingVersion) {
            return;
        } else {
            checkingVersion = true;
        }
        // The check goes through AddGoldUtils rather than mModel, and UpdateAgent is given the
        // injected activity.
        AddGoldUtils.checkVersion(new VersionCheckListener() {
            @Override
            public void onVersionChecked(List<CheckVersion> checkVersion) {
                // A null or empty list means no update: onCancel runs, as for a matching version.
                // Only the first entry is ever read.
                if (checkVersion == null || checkVersion.size() == 0) {
                    listener.onCancel();
                    return;
                }
                Log.e("ZSSY", "Presenter" + checkVersion.get(0).getIsForce());
                // The first entry's fields are copied into the same UpdateInfoBean shape that the
                // config-based checks build.
                UpdateInfoEntity.UpdateInfoBean mUpdateInfo = new UpdateInfoEntity.UpdateInfoBean();
                mUpdateInfo.setAppVersion(checkVersion.get(0).getVersionName());
                mUpdateInfo.setUpdateUrl(checkVersion.get(0).getUpdateUrl());
                mUpdateInfo.setUpdateDescription(checkVersion.get(0).getUpdateDescription());
                mUpdateInfo.setForceUpdate(checkVersion.get(0).getIsForce());
                if (TextUtils.equals(AndroidUtil.getAppVersionName(), mUpdateInfo.getAppVersion())) {
                    listener.onCancel();
                } else {
                    // 判断是否需要强制更新（根据后台接口返回的字段决定）
                    boolean forceUpdate = false;
                    // In this flag, "1" means forced. The config-based checks in MainCyPresenter
                    // and SettingCyPresenter treat "2" as forced instead.
                    if (mUpdateInfo.getForceUpdate().equals("1")) {
                        forceUpdate = true;
                    }
                    UpdateAgent updateAgent = new UpdateAgent(activity, mUpdateInfo, "", false, false, false, forceUpdate, listener);
                    updateAgent.check();
                }
            }
        });
    }

    /**
     * JPush is initialised before setAlias, and the alias is the phone number from AndroidUtil.
     * The notch check result is written to the static field AndroidUtil.haveLiuhai.
     */
    public void initSdk(Activity act) {
        JPushInterface.setDebugMode(false);
        JPushInterface.init(act);     		// 初始化 JPush
        JPushInterface.setAlias(act, AndroidUtil.getPhoneNum(), null);
        AndroidUtil.haveLiuhai = NotchUtils.hasNotchScreen(act);
    }

    /**
     * This uses the same parsing as MainCyPresenter: a missing or non-numeric extra is swallowed,
     * and an index of 4 or more is ignored.
     */
    public void selectBottomTab(Bundle extras, BottomBar bottom) {
        String index = extras.getString("main_index");
        try {
            int selIndex = Integer.parseInt(index);
            if (selIndex < 4)
                bottom.setCurrentItem(selIndex);
        } catch (Exception ign) {

        }

    }

    /**
     * Holds the red-packet dialog most recently shown, so a second task result does not stack
     * another copy on top of a visible one.
     */
    Dialog redPackageDialog;

    /**
     * listener.onAccept tells the caller to continue. It fires at once when the task is absent or
     * its taskState is not 2, on every network or server failure, and when the user presses the
     * secondary button. When the user presses the primary button, the listener is passed to the
     * open dialog instead.
     */
    public void checkRedPackageTask(Activity act, PairActionListener listener) {
        mModel.loadTaskDetail(new CommonCodeSubscriber<TaskDtBean>() {
            @Override
            public void getData(TaskDtBean taskDtBean) {
                handleTaskDetail(taskDtBean);
            }

            public void handleTaskDetail(TaskDtBean bean) {
                if (bean == null || bean.data == null || bean.data.taskState != 2) {
                    listener.onAccept();
                    return;
                }
                // The show event is tracked before the duplicate check, so a result that arrives
                // while the dialog is up is still counted. That call then returns without
                // notifying the listener.
                NiuDataUtils.trackShowRedBag();
                if (redPackageDialog != null && redPackageDialog.isShowing()) {
                    return;
                }
                redPackageDialog = DialogUtil.redPackageDialog(act, new PrimarySecondaryListener() {
                    @Override
                    public void onPrimary() {
                        NiuDataUtils.trackClickRedBag();
                        // Gold is claimed first. The open dialog with exchangeGoldNum appears only
                        // after the claim succeeds, because getRedPackageInfo calls back only from
                        // getData.
                        getRedPackageInfo(new StringResultListener() {
                            @Override
                            public void onResult(String msg) {

                                DialogUtil.redPackageOpenDialog(act, bean.data.exchangeGoldNum + "", listener);
                            }
                        });
                    }

                    @Override
                    public void onSecondary() {
                        listener.onAccept();
                    }
                });
            }

            @Override
            public void netConnectError() {
                listener.onAccept();
            }

            @Override
            public void showExtraOp(String code, String msg) {
                listener.onAccept();
            }

            @Override
            public void showExtraOp(String msg) {
                listener.onAccept();
            }
        });
    }

    /**
     * Claims the task gold through receiveTaskGold and reports success with an empty string. On
     * any failure the listener is not called, so callers get no callback.
     */
    public void getRedPackageInfo(StringResultListener listener) {
        mModel.receiveTaskGold(new CommonCodeSubscriber<BaseEntity>() {
            @Override
            public void getData(BaseEntity entity) {
                listener.onResult("");
            }

            @Override
            public void netConnectError() {

            }

            @Override
            public void showExtraOp(String code, String msg) {

            }

            @Override
            public void showExtraOp(String msg) {

            }
        });
    }

    /**
     * Posts a request body built with RequestBodies.fromMap. On success the view is told using the
     * caller's taskId. A lost connection goes to mView.netError, and server messages are ignored.
     */
    public void reportTaskComplete(int taskId){
        HashMap<String, Object> vMap = new HashMap<>();
        vMap.put("taskId", 9+"");
        RequestBody body = RequestBodies.fromMap(vMap);
        mModel.receiveGold(body, new CommonCodeSubscriber<BaseEntity>() {
            @Override
            public void getData(BaseEntity entity) {
                mView.onTaskGoldReceived(taskId);
            }

            @Override
            public void netConnectError() {
                mView.netError();
            }

            @Override
            public void showExtraOp(String code, String msg) {

            }

            @Override
            public void showExtraOp(String msg) {

            }
        });
    }

    /**
     * Uses the app-specific external Downloads folder, which getExternalFilesDir returns as null
     * when shared storage is unavailable.
     */
    public void clearDownloadCache(Context act) {
        File eCache = act.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if(eCache == null) return;
        if(!eCache.exists()) return;

        // Only direct children are deleted, and the results are ignored. File.delete fails on a
        // non-empty subdirectory, so such folders remain.
        if(eCache.isDirectory()){
            File[] cacheFiles = eCache.listFiles();
            for(File elem : cacheFiles)
                elem.delete();
        }
    }
}
