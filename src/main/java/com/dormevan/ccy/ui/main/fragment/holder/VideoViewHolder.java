/*
 * Binds either a draw feed ad or a video to one row. The container is tagged with its current
 * item, so a rebind with the same item leaves its content, including a playing video, in place,
 * while a different item clears it first. Video rows start playback on tap through the shared
 * controller and report the row as playing to the listener.
 */
package com.dormevan.ccy.ui.main.fragment.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.dormevan.ccy.R;
import com.dormevan.ccy.ui.main.bean.VideoListBean;
import com.dormevan.ccy.ui.main.controller.VideoController;
import com.dormevan.ccy.ui.main.fragment.ListVideoAdapter;

/**
 * 视频流的一条（布局item_video）：视频条目点一下在本条里播放；信息流广告放进同一容器
 */
public class VideoViewHolder extends RecyclerView.ViewHolder {

    private final ViewGroup container;
    private final TextView title;
    private final TextView hint;

    public VideoViewHolder(View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.video_container);
        title = itemView.findViewById(R.id.video_title);
        hint = itemView.findViewById(R.id.video_hint);
    }

    /**
     * @param isPlaying 流里是否有视频在播；在播时其他条目不再显示播放提示
     * @param mode      0列表 1详情
     */
    public void bind(Context context, Object item, VideoController controller, boolean isPlaying, int mode,
                     ListVideoAdapter.OnItemStateChangeListener listener, int position) {
        // Compares by identity, so only a different object triggers clearing; the player is
        // released before removeAllViews drops it.
        if (container.getTag() != item) {
            controller.detachFrom(container);
            container.removeAllViews();
            container.setTag(item);
        }
        if (item instanceof TTDrawFeedAd) {
            View adView = ((TTDrawFeedAd) item).getAdView();
            // An ad view that already has a parent is not added again, since adding it would
            // throw.
            if (adView.getParent() == null) {
                container.addView(adView);
            }
            title.setVisibility(View.GONE);
            hint.setVisibility(View.GONE);
            // Clears any video click handler left from an earlier bind of this recycled row.
            itemView.setOnClickListener(null);
            return;
        }
        VideoListBean.DataBean.ListBean video = (VideoListBean.DataBean.ListBean) item;
        title.setVisibility(View.VISIBLE);
        title.setText(video.getTitle());
        hint.setVisibility(isPlaying ? View.GONE : View.VISIBLE);
        itemView.setOnClickListener(v -> {
            controller.play(container, video.getVideoUrl());
            hint.setVisibility(View.GONE);
            listener.onItemStateChanged(position, true);
        });
    }
}
