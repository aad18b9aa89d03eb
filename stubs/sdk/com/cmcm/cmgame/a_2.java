// Stand-in for the game host's entry class, under the obfuscated name the callers use (`a_2`). A
// stand-in, written from the callers: there is no game server here, so the entries open nothing and
// give no icon URL (callers fall back to their own icons); callbacks register and are dropped again
// by the clean-up calls; a floating layer (view.a_2) set here is shown over its activity's content.
package com.cmcm.cmgame;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    /** The registered callbacks, in registration order. */
    static final List<Object> callbacks = new ArrayList<>();
    private static com.cmcm.cmgame.view.a_2 moveLayer;

    public static void a(b_2 callback) {
        callbacks.add(callback);
    }

    public static void a(c_2 callback) {
        callbacks.add(callback);
    }

    public static void a(d_2 callback) {
        callbacks.add(callback);
    }

    public static void a(e_2 callback) {
        callbacks.add(callback);
    }

    public static void a(f_2 callback) {
        callbacks.add(callback);
    }

    public static void a(g_2 callback) {
        callbacks.add(callback);
    }

    public static void a(h_2 callback) {
        callbacks.add(callback);
    }

    /** Drops the b_2 callbacks. */
    public static void d() {
        drop(b_2.class);
    }

    /** Drops the g_2 callbacks. */
    public static void e() {
        drop(g_2.class);
    }

    /** Drops the d_2 callbacks. */
    public static void g() {
        drop(d_2.class);
    }

    /** Drops the c_2 callbacks. */
    public static void h() {
        drop(c_2.class);
    }

    /** Drops the e_2 callbacks. */
    public static void s() {
        drop(e_2.class);
    }

    /** Drops the h_2 callbacks. */
    public static void f() {
        drop(h_2.class);
    }

    /** Drops the f_2 callbacks. */
    public static void i() {
        drop(f_2.class);
    }

    private static void drop(Class<?> type) {
        for (int n = callbacks.size() - 1; n >= 0; n--) {
            if (type.isInstance(callbacks.get(n))) callbacks.remove(n);
        }
    }

    /** Shows the floating layer over its view's activity; null takes the shown one away. */
    public static void a(com.cmcm.cmgame.view.a_2 layer) {
        if (moveLayer != null && moveLayer.view.getParent() != null) {
            ((ViewGroup) moveLayer.view.getParent()).removeView(moveLayer.view);
        }
        moveLayer = layer;
        if (layer != null && layer.view.getContext() instanceof Activity) {
            ViewGroup content = ((Activity) layer.view.getContext()).findViewById(android.R.id.content);
            content.addView(layer.view, layer.params);
            layer.shown();
        }
    }

    /** The icon URL of an entry; none here. */
    public static String f(String key) {
        return null;
    }

    /** "More games": there is no game list here. */
    public static void a(Activity activity) {
    }

    /** "Welfare" entry: there is no game server here. */
    public static void a(Activity activity, boolean show) {
    }

    /** "Challenge" entry: there is no game server here. */
    public static void b(Activity activity, boolean show) {
    }

    /** "Lucky draw" entry: there is no game server here. */
    public static void c(Activity activity, boolean show) {
    }
}
