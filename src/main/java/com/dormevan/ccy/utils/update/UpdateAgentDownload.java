/*
 * Starts an APK download at once from the info's update URL. On success it notifies the listener
 * and then hands the file to the installer. A null result skips both, so the listener never hears
 * of a failed download.
 */
package com.dormevan.ccy.utils.update;

import android.app.Activity;
import android.widget.Toast;

import com.dormevan.ccy.listener.DownloadFinishListener;
import com.dormevan.ccy.ui.main.bean.UpdateInfoEntity;

/**
 * 不弹窗直接下载（网页任务里的应用下载），下载完成先回调再打开安装；失败只提示，不回调
 */
public class UpdateAgentDownload {

    private final Activity activity;
    private final UpdateInfoEntity.UpdateInfoBean info;
    private final DownloadFinishListener listener;

    /**
     * apkName和三个开关是旧版更新组件的参数，这里不读
     */
    public UpdateAgentDownload(Activity activity, UpdateInfoEntity.UpdateInfoBean info, String apkName,
                               boolean a, boolean b, boolean c, DownloadFinishListener listener) {
        this.activity = activity;
        this.info = info;
        this.listener = listener;
    }

    public void check() {
        Toast.makeText(activity, "开始下载", Toast.LENGTH_SHORT).show();
        UpdateAgent.download(activity, info.getUpdateUrl(), null, apk -> {
            if (apk != null) {
                // The listener always runs before install is requested.
                listener.onDownloadFinish();
                UpdateAgent.install(activity, apk);
            }
        });
    }
}
