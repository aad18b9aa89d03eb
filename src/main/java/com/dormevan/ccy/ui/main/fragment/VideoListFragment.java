/*
 * Pages through one category ten videos at a time: initView loads page 1 and the red packet
 * config, a scroll listener requests the next page at the bottom, and onVideoListLoaded appends
 * results to the list the adapter reads. The loading flag stops a second request from starting
 * until a result or netError arrives. The red packet button appears only once the config and at
 * least one item both exist, and tapping it loads details for the first item before the detail
 * screen opens.
 */
package com.dormevan.ccy.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dormevan.ccy.R;
import com.dormevan.ccy.app.AppApplication;
import com.dormevan.ccy.base.SimpleFragment;
import com.dormevan.ccy.ui.main.activity.VideoDetailsActivity;
import com.dormevan.ccy.ui.main.bean.RedPacketConfig;
import com.dormevan.ccy.ui.main.bean.VideoListBean;
import com.dormevan.ccy.ui.main.controller.VideoController;
import com.dormevan.ccy.ui.main.model.FragmentModelFactory;
import com.dormevan.ccy.ui.main.model.FragmentModelMembersInjector;
import com.dormevan.ccy.ui.main.presenter.VideoListPresenterFactory;
import com.dormevan.ccy.ui.main.presenter.VideoListPresenterMembersInjector;
import com.dormevan.ccy.ui.main.presenter.VideoListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频页签：一个分类的视频列表，滑到底加载下一页；红包配置到达后显示红包入口，点开进入当前视频的详情页领红包
 */
public class VideoListFragment extends SimpleFragment {
    private static final int PAGE_SIZE = 10;
    VideoListPresenter mPresenter;
    /**
     * Shared with the adapter; change it only together with notifyDataSetChanged.
     */
    List<Object> items = new ArrayList<>();
    ListVideoAdapter mAdapter;
    View mRedPacket;
    RedPacketConfig mConfig;
    int category;
    /**
     * Last page that returned items; 0 before the first load.
     */
    int page;
    boolean loading;

    public static VideoListFragment newInstance(int category) {
        VideoListFragment fragment = new VideoListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("category", category);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = VideoListPresenterFactory.create(VideoListPresenterMembersInjector.create(FragmentModelFactory.create(
                FragmentModelMembersInjector.create(AppApplication.getInstance().getAppComponent()::apiService), () -> this)),
                () -> this).get();
        mPresenter.attachView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_list;
    }

    @Override
    protected void initView() {
        category = getArguments().getInt("category");
        RecyclerView recyclerView = getView().findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each list gets its own controller, so one player is reused for every row.
        mAdapter = new ListVideoAdapter(getContext(), null, items, new VideoController(getContext()), 0);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // dy > 0 limits this to downward scrolls, and canScrollVertically(1) is false only
                // at the bottom.
                if (dy > 0 && !loading && !view.canScrollVertically(1)) {
                    loadPage(page + 1);
                }
            }
        });
        mRedPacket = getView().findViewById(R.id.iv_red_packet);
        // The button is visible only while items is non-empty, so get(0) has an element; the cast
        // assumes the first item is a video.
        mRedPacket.setOnClickListener(v -> mPresenter.loadVideoDetail(((VideoListBean.DataBean.ListBean) items.get(0)).getVideoId()));
        loadPage(1);
        mPresenter.loadRedPacketConfig();
    }

    private void loadPage(int pageIndex) {
        loading = true;
        mPresenter.loadCategoryVideos(pageIndex, PAGE_SIZE, category);
    }

    public void onVideoListLoaded(VideoListBean result, int page) {
        loading = false;
        // Page 1 replaces the list; later pages append.
        if (page == 1) {
            items.clear();
        }
        List<VideoListBean.DataBean.ListBean> list = result.getData().getList();
        // 空页说明没有更多，不再前进页码
        if (!list.isEmpty()) {
            items.addAll(list);
            // With page at 3, an empty reply for page 4 leaves it at 3, so the next bottom scroll
            // requests page 4 again.
            this.page = page;
        }
        mAdapter.notifyDataSetChanged();
        // Rechecked here because the button also needs items to exist.
        showRedPacket();
    }

    public void netError() {
        // Clears the flag so the next bottom scroll can retry; page is unchanged.
        loading = false;
    }

    public void onRedPacketConfigLoaded(RedPacketConfig config) {
        mConfig = config;
        showRedPacket();
    }

    private void showRedPacket() {
        mRedPacket.setVisibility(mConfig == null || items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * 首次启动时红包配置先于游客登录请求而未取到，页签再次显示时重新请求
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && mConfig == null) {
            mPresenter.loadRedPacketConfig();
        }
    }

    public void onVideoDetailLoaded(VideoListBean.DataBean.ListBean data) {
        startActivity(new Intent(getContext(), VideoDetailsActivity.class).putExtra("videoId", data.getVideoId()));
    }

    @Override
    public void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }
}
