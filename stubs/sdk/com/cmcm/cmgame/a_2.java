// Stand-in for the game host's entry class, under the obfuscated name the callers use (`a_2`). A
// stand-in, written from the callers: there is no game server here, so the entries open nothing and
// give no icon URL (callers fall back to their own icons) and call no callback, so registering one and
// the clean-up calls do nothing; a floating layer (view.a_2) set here is shown over its activity's content.
package com.cmcm.cmgame;

import android.app.Activity;
import android.view.ViewGroup;

public final class a_2 {
    private static com.cmcm.cmgame.view.a_2 moveLayer;

    public static void a(b_2 callback) {
    }

    public static void a(c_2 callback) {
    }

    public static void a(d_2 callback) {
    }

    public static void a(e_2 callback) {
    }

    public static void a(f_2 callback) {
    }

    public static void a(g_2 callback) {
    }

    public static void a(h_2 callback) {
    }

    /** Clean-up of the b_2 callbacks. */
    public static void d() {
    }

    /** Clean-up of the g_2 callbacks. */
    public static void e() {
    }

    /** Clean-up of the d_2 callbacks. */
    public static void g() {
    }

    /** Clean-up of the c_2 callbacks. */
    public static void h() {
    }

    /** Clean-up of the e_2 callbacks. */
    public static void s() {
    }

    /** Clean-up of the h_2 callbacks. */
    public static void f() {
    }

    /** Clean-up of the f_2 callbacks. */
    public static void i() {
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
