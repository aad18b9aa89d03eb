/*
 * Moves one player view between containers; play and detachFrom both release it before removing it
 * from its parent.
 */
package com.dormevan.ccy.ui.main.controller;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.IjkVideoView;

/**
 * 视频流共用一个播放器：控制层盖在播放器上，点一下暂停/继续；play把播放器挪到要播的条目里
 */
public class VideoController extends FrameLayout {

    private final IjkVideoView player;

    public VideoController(Context context) {
        super(context);
        player = new IjkVideoView(context);
        player.setVideoController(this);
        setOnClickListener(v -> {
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.start();
            }
        });
    }

    public void play(ViewGroup container, String url) {
        // A view can have only one parent, so the player is removed from its old container first;
        // adding it while still attached would throw.
        if (player.getParent() != null) {
            player.release();
            ((ViewGroup) player.getParent()).removeView(player);
        }
        container.addView(player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        player.setUrl(url);
        player.start();
    }

    //播放器在container里时停下并移走
    public void detachFrom(ViewGroup container) {
        // A recycled row that never held the player is left alone by this check.
        if (player.getParent() == container) {
            player.release();
            container.removeView(player);
        }
    }
}
