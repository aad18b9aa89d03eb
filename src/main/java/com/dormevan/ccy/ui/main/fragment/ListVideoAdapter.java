/*
 * RecyclerView adapter over a mixed list of video entries and draw-feed ad objects, with every
 * position rendered by a VideoViewHolder. Each bind gives the holder the context, the item, the
 * shared controller, the adapter-wide playing flag, the mode, a listener and the position. When a
 * holder reports a play-state change through that listener, the adapter stores the flag and
 * re-binds every other row so they pick up the new state.
 */
package com.dormevan.ccy.ui.main.fragment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.dormevan.ccy.R;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dormevan.ccy.ui.main.bean.VideoListBean;
import com.dormevan.ccy.ui.main.controller.VideoController;
import com.dormevan.ccy.ui.main.fragment.holder.VideoViewHolder;

import java.util.List;

public class ListVideoAdapter extends RecyclerView.Adapter {

    /**
     * Holds the caller's own list, so changes the caller makes show up only after a notify call.
     */
    private List<Object> items;
    private Context context;
    private VideoController controller;
    IjkVideoView videoView;
    private int mode;
    private String label = "";
    /**
     * One flag for the whole adapter, set by whichever item last reported a change; every bind
     * passes it to the holder.
     */
    private boolean isPlaying;
    String tag="";
    public interface OnItemStateChangeListener {
        void onItemStateChanged(int pos, boolean isPlaying);
    }

    /**
     * Given to each holder on bind. The reporting row itself is not refreshed, so it keeps its
     * current view while the other rows re-bind.
     */
    private OnItemStateChangeListener playStateListener = new OnItemStateChangeListener() {
        @Override
        public void onItemStateChanged(int pos, boolean isPlaying) {
            ListVideoAdapter.this.isPlaying = isPlaying;
            refreshAroundItem(pos);
        }
    };

    public ListVideoAdapter(
            Context mContext, IjkVideoView videoView, List<Object> items, VideoController controller, int mode) {
        super();
        this.items = items;
        this.context = mContext;
        this.controller = controller;
        this.videoView = videoView;
        this.mode = mode;
    }

    public void setTag(String tag){
        this.tag=tag;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((VideoViewHolder)holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createItemHolder(viewGroup,viewType);
    }

    /**
     * The cast in onBindViewHolder holds because createItemHolder always returns a
     * VideoViewHolder.
     */
    public void bindItem(@NonNull VideoViewHolder holder, int position){
        holder.bind(context, items.get(position), controller,isPlaying, mode, playStateListener,position);
    }

    /**
     * Returns 1 for video entries, 2 for ad objects and 3 for anything else; createItemHolder
     * ignores the type and inflates the same layout for all of them.
     */
    @Override
    public int getItemViewType(int position) {
        Object obj=items.get(position);
        if(obj instanceof VideoListBean.DataBean.ListBean){
            return 1;
        }else if(obj instanceof TTDrawFeedAd){//穿山甲信息流类型
            return  2;
        }
        return 3;
    }

    public VideoViewHolder createItemHolder(@NonNull ViewGroup viewGroup, int viewType){
        return new VideoViewHolder(inflateView(R.layout.item_video, viewGroup));
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    // refreshes every item except the one at pos
    private void refreshAroundItem(int pos) {
        // With 10 items and pos 3, the calls cover positions 0 to 2 and 4 to 9. With pos 0 only 1
        // to 9 are covered, a single-item list refreshes nothing, and for the last position the
        // second range has a count of zero.
        if (pos == 0) {
            if (items.size() > 1) {
                notifyItemRangeChanged(1, items.size() - 1);
            }
        } else {
            notifyItemRangeChanged(0, pos);
            notifyItemRangeChanged(pos + 1, items.size() - pos - 1);
        }
    }

    /**
     * Passing false applies the parent's layout params without attaching the view, which
     * RecyclerView requires.
     */
    private View inflateView(int layoutId, ViewGroup viewGroup) {
        return LayoutInflater.from(context).inflate(layoutId, viewGroup, false);
    }


}
