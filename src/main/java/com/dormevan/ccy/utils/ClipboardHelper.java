/*
 * Copies plain text to the system clipboard under the label "text" and confirms with a short
 * toast. The single shared instance holds no state.
 */
package com.dormevan.ccy.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

public class ClipboardHelper {

    private static final ClipboardHelper INSTANCE = new ClipboardHelper();

    public static ClipboardHelper getInstance() {
        return INSTANCE;
    }

    public void copyText(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
    }
}
