/*
 * Shows a share dialog pinned to the bottom and turns the chosen target into an ACTION_SEND
 * intent. A Builder carries the activity and the content. showShareDialog wires the three targets
 * to share(), which checks that the app is installed, builds an image or text payload, dismisses
 * the dialog, runs the callback and starts the target. An image goes through one cached PNG
 * exposed by FileProvider.
 */
package com.dormevan.ccy.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.dormevan.ccy.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 分享弹窗：微信、QQ或系统分享面板。type为1且带图片时分享图片，否则分享"标题 内容 链接"文字。
 * 选定目标、离开本应用前回调mShareToOpenOutApp。
 */
public class ShareUtil {

    /**
     * Also used by CommonUtils.isInstall to check for this app.
     */
    public static final String PACKAGE_WECHAT = "com.tencent.mm";
    private static final String PACKAGE_QQ = "com.tencent.mobileqq";

    public interface ShareToOpenOutApp {
        void start();
    }

    public static class Builder {
        /**
         * These fields are final and package-private. Only mShareToOpenOutApp can be set after
         * construction.
         */
        final Activity activity;
        final int type;
        final String url;
        final String title;
        final String content;
        final Bitmap bitmap;
        //跳转到外部应用时的回调
        public ShareToOpenOutApp mShareToOpenOutApp;

        /**
         * @param type    0链接 1图片
         * @param imageUrl 链接卡片的图标地址，iconRes为本地图标；系统分享不带链接卡片，两者不用
         */
        public Builder(Activity activity, int type, String url, String title, String content,
                       String imageUrl, Bitmap bitmap, int iconRes) {
            this.activity = activity;
            this.type = type;
            this.url = url;
            this.title = title;
            this.content = content;
            this.bitmap = bitmap;
        }
    }

    public static void showShareDialog(String dialogTitle, Builder builder) {
        Activity activity = builder.activity;
        Dialog dialog = new Dialog(activity, R.style.base_dialog_style);
        dialog.setContentView(R.layout.dialog_share);
        // Bottom gravity plus match-parent width make the dialog sit along the lower edge across
        // the full screen.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView title = dialog.findViewById(R.id.share_title);
        title.setText(TextUtils.isEmpty(dialogTitle) ? activity.getString(R.string.widget_share_title) : dialogTitle);
        dialog.findViewById(R.id.share_wechat).setOnClickListener(v -> share(dialog, builder, PACKAGE_WECHAT));
        dialog.findViewById(R.id.share_qq).setOnClickListener(v -> share(dialog, builder, PACKAGE_QQ));
        // A null package means the system chooser rather than one named app.
        dialog.findViewById(R.id.share_more).setOnClickListener(v -> share(dialog, builder, null));
        dialog.findViewById(R.id.share_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private static void share(Dialog dialog, Builder builder, String packageName) {
        Activity activity = builder.activity;
        // The installed check runs only for a named package. The chooser lists whatever apps can
        // take the intent.
        if (packageName != null && !CommonUtils.isInstall(activity, packageName)) {
            // The missing-app message is a string resource for PACKAGE_WECHAT and fixed text for
            // any other package.
            Toast.makeText(activity, PACKAGE_WECHAT.equals(packageName)
                    ? activity.getString(R.string.no_wechat_tip) : "未安装QQ", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Type 1 without a bitmap falls back to text, so sharing still goes ahead.
        if (builder.type == 1 && builder.bitmap != null) {
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_STREAM, saveImage(activity, builder.bitmap));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, builder.title);
            // Title "T", content "C" and url "U" give "T\nC\nU". trim() strips only whitespace at
            // the outer ends.
            intent.putExtra(Intent.EXTRA_TEXT, TextUtils.join("\n", new String[]{builder.title, builder.content, builder.url}).trim());
        }
        // Dismissal and then the callback both run before the target activity is started.
        dialog.dismiss();
        if (builder.mShareToOpenOutApp != null) {
            builder.mShareToOpenOutApp.start();
        }
        if (packageName != null) {
            // Restricting the intent to one package skips the chooser and opens that app directly.
            intent.setPackage(packageName);
            activity.startActivity(intent);
        } else {
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.widget_share_title)));
        }
    }

    //图片存到缓存目录share/，经FileProvider交给目标应用
    private static Uri saveImage(Activity activity, Bitmap bitmap) {
        // The file name is fixed, so each image share overwrites the previous image.
        File dir = new File(activity.getCacheDir(), "share");
        dir.mkdirs();
        File file = new File(dir, "share.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // A write failure is rethrown unchecked and leaves the click handler.
            throw new IllegalStateException(e);
        }
        // The authority is the package name plus ".fileprovider". It must match the declared
        // provider, and that provider must cover the cache share/ path.
        return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
    }
}
