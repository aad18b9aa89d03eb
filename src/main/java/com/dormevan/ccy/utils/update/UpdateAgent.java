/*
 * Shows an update dialog, downloads the package on a worker thread and opens the system installer.
 * Pressing the "now" button calls download(), whose callback runs on the main thread, installs the
 * file and resets the button. A forced update keeps the dialog open, disables the button during
 * the download and shows progress on it. An optional update closes the dialog first and downloads
 * with no progress shown.
 */
package com.dormevan.ccy.utils.update;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.widget.TextView;
import android.widget.Toast;

import com.dormevan.ccy.R;
import com.dormevan.ccy.listener.CancelListener;
import com.dormevan.ccy.ui.main.bean.UpdateInfoEntity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 版本更新弹窗：立即更新则下载安装包并打开安装；非强制更新可"以后再说"(或返回键)关闭并回调CancelListener；
 * 强制更新时弹窗一直开着，按钮显示下载进度。
 */
public class UpdateAgent {

    private final RxAppCompatActivity activity;
    private final UpdateInfoEntity.UpdateInfoBean info;
    private final boolean forceUpdate;
    private final CancelListener cancelListener;

    /**
     * apkName和三个开关是旧版更新组件的参数，调用方都传空值，这里不读
     */
    public UpdateAgent(RxAppCompatActivity activity, UpdateInfoEntity.UpdateInfoBean info, String apkName,
                       boolean a, boolean b, boolean c, boolean forceUpdate, CancelListener cancelListener) {
        this.activity = activity;
        this.info = info;
        this.forceUpdate = forceUpdate;
        this.cancelListener = cancelListener;
    }

    public void check() {
        Dialog dialog = new Dialog(activity, R.style.base_dialog_style);
        dialog.setContentView(R.layout.dialog_update);
        // Back cancels the dialog only when the update is not forced. Outside taps never cancel
        // it.
        dialog.setCancelable(!forceUpdate);
        dialog.setCanceledOnTouchOutside(false);
        // Back and the "later" button both go through cancel(), so cancelListener runs for either.
        // The dismiss() on the optional path does not fire it.
        dialog.setOnCancelListener(d -> cancelListener.onCancel());
        ((TextView) dialog.findViewById(R.id.update_title)).setText(activity.getString(R.string.widget_update_title, info.getAppVersion()));
        ((TextView) dialog.findViewById(R.id.update_message)).setText(info.getUpdateDescription());
        TextView later = dialog.findViewById(R.id.update_later);
        later.setVisibility(forceUpdate ? TextView.GONE : TextView.VISIBLE);
        later.setOnClickListener(v -> dialog.cancel());
        TextView now = dialog.findViewById(R.id.update_now);
        now.setOnClickListener(v -> {
            if (forceUpdate) {
                // Disabling the button prevents a second download while one is running.
                now.setEnabled(false);
            } else {
                dialog.dismiss();
                Toast.makeText(activity, "开始下载", Toast.LENGTH_SHORT).show();
            }
            // Progress goes to the button only when forced. The optional path passes null because
            // its dialog is already gone.
            download(activity, info.getUpdateUrl(), forceUpdate ? now : null, apk -> {
                if (apk != null) {
                    install(activity, apk);
                }
                // Runs after success and failure alike, restoring the button text that progress
                // overwrote.
                now.setEnabled(true);
                now.setText(R.string.widget_update_now);
            });
        });
        dialog.show();
    }

    interface DownloadCallback {
        //apk为null表示下载失败
        void onDone(File apk);
    }

    /**
     * 后台线程把url下载到应用的Download目录，进度(有progressView时)和结果回到主线程；失败时提示"下载失败"
     */
    static void download(Activity activity, String url, TextView progressView, DownloadCallback callback) {
        // The name is the URL's last path segment, so ".../app.apk" gives "app.apk". A URL with no
        // segment falls back to "download.apk", and a file with the same name is overwritten.
        String name = Uri.parse(url).getLastPathSegment();
        File apk = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name == null ? "download.apk" : name);
        new Thread(() -> {
            boolean ok = false;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // The length is -1 when the server sends none. In that case no progress is posted.
                int total = connection.getContentLength();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (progressView != null && total > 0) {
                            // done is a long, so the product cannot overflow: 30,000,000 of
                            // 60,000,000 bytes gives 50.
                            int percent = (int) (done * 100 / total);
                            // One UI update is posted per read of up to 8 KB. Each posted update
                            // shows the percent captured at that iteration.
                            activity.runOnUiThread(() -> progressView.setText(activity.getString(R.string.widget_update_progress, percent)));
                        }
                    }
                }
                ok = true;
            } catch (Exception e) {
                // A partial file is deleted, so a failed download leaves nothing to install.
                apk.delete();
            }
            boolean success = ok;
            activity.runOnUiThread(() -> {
                if (!success) {
                    Toast.makeText(activity, "下载失败", Toast.LENGTH_SHORT).show();
                }
                // Always runs on the main thread, with null passed on failure.
                callback.onDone(success ? apk : null);
            });
        }).start();
    }

    //打开系统安装界面（Android 7.0起经FileProvider给出文件）
    static void install(Activity activity, File apk) {
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apk)
                : Uri.fromFile(apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK starts the installer in its own task. The read grant lets the installer open
        // the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }
}
