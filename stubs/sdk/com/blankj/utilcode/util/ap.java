// Stand-in for the utility library's toast helper under the obfuscated name the callers use (`ap`):
// a(text) shows a short toast, b(text) a long one. A stand-in, written from the callers.
package com.blankj.utilcode.util;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ap {

    public static void a(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void b(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(final CharSequence text, final int duration) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(text, duration));
            return;
        }
        Toast.makeText(application(), text, duration).show();
    }

    /** The app's Application, found the way a library that gets no init call finds it. */
    static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
