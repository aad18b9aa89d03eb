/*
 * Keeps one lazily created singleton that holds a single custom-layout Toast built from
 * R.layout.toast, and reuses it for every message. toastShort and toastLong set the duration, put
 * the text into the mess TextView, center the toast and show it. Empty or null text is ignored.
 */
package com.dormevan.ccy.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dormevan.ccy.R;

public class MyToaste {
    private static MyToaste instance;

    private static Toast sToast;

    private MyToaste(Context c) {
        // sToast is static and is assigned only here, so every later message reuses this one view
        // and its mess TextView.
        sToast = new Toast(c);
        View inflate = LinearLayout.inflate(c, R.layout.toast, null);
        sToast.setView(inflate);
        sToast.setDuration(Toast.LENGTH_SHORT);
    }

    public static MyToaste getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the static singleton from holding an activity. There
            // is no locking, so the first call should come from one thread.
            instance = new MyToaste(context.getApplicationContext());
        }
        return instance;
    }

    public void cancel() {
        if (sToast != null) {
            sToast.cancel();
        }
    }

    public void toastLong(String toast) {
        if (sToast != null) {
            if (!TextUtils.isEmpty(toast)) {
                sToast.setDuration(Toast.LENGTH_LONG);
                //获取Toast的view
                View view = sToast.getView();
                TextView mess = view.findViewById(R.id.mess);
                mess.setText(toast);
                sToast.setGravity(Gravity.CENTER, 0, 0);
                sToast.show();
            }
        }
    }

    public void toastShort(String toast) {
        if (sToast != null) {
            if (!TextUtils.isEmpty(toast)) {
                sToast.setDuration(Toast.LENGTH_SHORT);
                View view = sToast.getView();
                TextView mess = view.findViewById(R.id.mess);
                mess.setText(toast);
                sToast.setGravity(Gravity.CENTER, 0, 0);
                sToast.show();
            }
        }
    }
}
