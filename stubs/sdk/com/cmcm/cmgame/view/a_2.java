// Stand-in for the game host's floating (movable) layer, under the obfuscated names the callers use
// (`view.a_2`, with its click callback `a_3` and its event callback `b_2`). A stand-in, written from
// the callers: it holds a view and its layout params; a_2.a(layer) shows it, which reports a_3.a on
// a tap and b_2.a() when it becomes visible.
package com.cmcm.cmgame.view;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class a_2 {
    public final View view;
    public ViewGroup.LayoutParams params;
    private b_2 events;

    public a_2(View view, final a_3 clickListener) {
        this.view = view;
        view.setOnClickListener(clickListener::a);
    }

    public void a(ViewGroup.LayoutParams params) {
        this.params = params;
    }

    /** A switch of the layer's behaviour; the stand-in's layer keeps its place either way. */
    public void b(boolean on) {
    }

    /** A switch of the layer's behaviour; the stand-in's layer keeps its place either way. */
    public void a(boolean on) {
    }

    public void a(b_2 events) {
        this.events = events;
    }

    /** Called once the layer is on screen. */
    public void shown() {
        if (events != null) events.a();
    }

    public interface a_3 {
        void a(View view);
    }

    public interface b_2 {
        void a(MotionEvent event);

        void b(MotionEvent event);

        void a();
    }
}
