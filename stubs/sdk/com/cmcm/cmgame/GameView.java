// Stand-in for the game host's game-list view. A stand-in, written from the callers: a plain empty
// view, since there is no game list here.
package com.cmcm.cmgame;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GameView extends FrameLayout {

    public GameView(Context context) {
        super(context);
    }

    public GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Would fill the view with the host's games; there are none here. */
    public void a(Activity activity) {
    }
}
