// Stand-in for the video library's player view. A stand-in, written from the callers: it hands the
// playing on to an android.widget.VideoView that fills it, with the controller view laid over it.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

public class IjkVideoView extends FrameLayout {
    private final VideoView player;
    private View controller;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        player = new VideoView(context);
        addView(player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUrl(String url) {
        player.setVideoURI(Uri.parse(url));
    }

    /** Lays the controller view over the video, in place of the one set before. */
    public void setVideoController(View controller) {
        // The controller is only laid on top, never bound to the player, so unlike the library's
        // it neither shows nor drives playback.
        if (this.controller != null) removeView(this.controller);
        this.controller = controller;
        if (controller != null) addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void start() {
        player.start();
    }

    public void pause() {
        player.pause();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public void release() {
        player.stopPlayback();
    }
}
