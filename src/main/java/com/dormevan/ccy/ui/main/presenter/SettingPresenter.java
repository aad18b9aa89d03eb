/*
 * Presenter for SettingActivity with two actions. The version check asks MainModel.loadAppVersion
 * for update info and either hands it to UpdateAgent or toasts that the app is current. Logout
 * clears the stored preferences and tells the view.
 */
package com.dormevan.ccy.ui.main.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.dormevan.ccy.base.BaseEntity;
import com.dormevan.ccy.base.RxPresenter;
import com.dormevan.ccy.listener.CancelListener;
import com.dormevan.ccy.ui.main.activity.SettingActivity;
import com.dormevan.ccy.ui.main.bean.UpdateInfoEntity;
import com.dormevan.ccy.ui.main.model.MainModel;
import com.dormevan.ccy.utils.AndroidUtil;
import com.dormevan.ccy.utils.MyToaste;
import com.dormevan.ccy.utils.net.CommonCodeSubscriber;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;
import com.dormevan.ccy.utils.update.UpdateAgent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class SettingPresenter extends RxPresenter<SettingActivity, MainModel> {
    private final RxAppCompatActivity activity;
    @Inject
    ImplPreferencesHelper preferencesHelper;
    /**
     * Holds the last UpdateAgent created by checkUpdate; it is replaced on each check that finds a
     * different version.
     */
    private UpdateAgent updateAgent;

    @Inject
    public SettingPresenter(RxAppCompatActivity activity) {
        this.activity = activity;

    }

    //检测版本更新
    public void checkUpdate(final Context context, final CancelListener listener) {
        // The raw subscriber yields a BaseEntity that is cast to UpdateInfoEntity, so the model
        // must deliver that type or the cast throws. Only coded server errors are toasted; other
        // failures are silent.
        mModel.loadAppVersion(new CommonCodeSubscriber() {
            @Override
            public void netConnectError() {

            }

            @Override
            public void showExtraOp(String msg) {

            }

            @Override
            public void showExtraOp(String code, String msg) {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void getData(BaseEntity baseEntity) {
                UpdateInfoEntity updateInfoEntity = (UpdateInfoEntity) baseEntity;
                handleUpdateInfo(updateInfoEntity);
            }

            public void handleUpdateInfo(UpdateInfoEntity updateInfoEntity) {
                if (updateInfoEntity == null || updateInfoEntity.data == null) {
                    MyToaste.getInstance(context).toastShort("当前已是最新版本");
                    return;
                }

                // A missing payload and a version equal to the installed one both toast
                // "当前已是最新版本". A differing version is forced only when forceUpdate is "1".
                if (!TextUtils.equals(AndroidUtil.getAppVersionName(), updateInfoEntity.data.getAppVersion())) {
                    boolean isForceUpdate = updateInfoEntity.data.getForceUpdate().equals("1");
                    updateAgent = new UpdateAgent(activity, updateInfoEntity.data, "", false, false, false, isForceUpdate, listener);
                    updateAgent.check();
                } else {
                    MyToaste.getInstance(context).toastShort("当前已是最新版本");
                }
            }
        });
    }


    public void logout() {
        ToastUtils.showShort("退出成功");
        // Preferences are cleared before onLogoutSuccess, so the view finds an empty store when it
        // reacts.
        preferencesHelper.clear();
        mView.onLogoutSuccess();
    }
}
