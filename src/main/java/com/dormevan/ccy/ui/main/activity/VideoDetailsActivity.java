/*
 * Presenter-driven screen. initView requests the video list starting at the given id, and the red
 * packet info. The presenter answers through the on... callbacks. Each loaded page is appended to
 * the list the adapter shows, and that page's first video is reported as watched. The red packet
 * button is shown when a packet arrives and hidden when loading fails or the packet has been
 * claimed.
 */
package com.dormevan.ccy.ui.main.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.dormevan.ccy.R;
import com.dormevan.ccy.app.component.ActivityComponent;
import com.dormevan.ccy.base.BaseActivity;
import com.dormevan.ccy.ui.main.bean.RedPacageID;
import com.dormevan.ccy.ui.main.bean.VideoListBean;
import com.dormevan.ccy.ui.main.controller.VideoController;
import com.dormevan.ccy.ui.main.fragment.ListVideoAdapter;
import com.dormevan.ccy.ui.main.presenter.VideoDetailsPresenter;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 视频详情：从 extra videoId 起的视频流，播放第一个即上报观看；红包到达后可领取
 */
public class VideoDetailsActivity extends BaseActivity<VideoDetailsPresenter> {
    @Inject
    ImplPreferencesHelper preferencesHelper;
    /**
     * The same list object the adapter was given, so adding to it and notifying the adapter
     * refreshes the screen.
     */
    List<Object> items = new ArrayList<>();
    ListVideoAdapter mAdapter;
    TextView mRedPacket;
    RedPacageID mPacket;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_details;
    }

    @Override
    protected void initView() {
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ListVideoAdapter(this, null, items, new VideoController(this), 1);
        recyclerView.setAdapter(mAdapter);
        mRedPacket = findViewById(R.id.tv_red_packet);
        // mPacket is set only in onRedPacketLoaded, the same call that makes the button visible,
        // so a visible button always has a packet behind it.
        mRedPacket.setOnClickListener(v -> mPresenter.receiveRedPacket(mPacket.data.packageId, mPacket.data.safeSignKey));
        // Asks for page 1 with 10 items; a missing videoId extra is passed on as null.
        mPresenter.loadVideoList(getIntent().getStringExtra("videoId"), 1, 10);
        mPresenter.loadRedPacket();
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    public void onVideoListLoaded(VideoListBean result) {
        List<VideoListBean.DataBean.ListBean> list = result.getData().getList();
        // Appends instead of replacing, so a later page follows the items already shown.
        items.addAll(list);
        mAdapter.notifyDataSetChanged();
        // An empty page reports nothing.
        if (!list.isEmpty()) {
            mPresenter.reportWatch(list.get(0));
        }
    }

    public void onRedPacketLoaded(RedPacageID result) {
        mPacket = result;
        // Example: gold 50 shows 领取50金币红包.
        mRedPacket.setText("领取" + result.data.gold + "金币红包");
        mRedPacket.setVisibility(View.VISIBLE);
    }

    public void onRedPacketFailed() {
        mRedPacket.setVisibility(View.GONE);
    }

    public void onRedPacketReceived() {
        ToastUtils.showShort("红包领取成功");
        mRedPacket.setVisibility(View.GONE);
    }

    /**
     * A network failure leaves the screen exactly as it is.
     */
    @Override
    public void netError() {

    }
}
