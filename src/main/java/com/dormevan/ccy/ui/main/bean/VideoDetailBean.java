/*
 * Reuses the video list entry type, so a detail carries the same four fields as a list item.
 */
package com.dormevan.ccy.ui.main.bean;

import com.dormevan.ccy.base.BaseEntity;

/**
 * Video detail (video/{videoNumber}/detail).
 */
public class VideoDetailBean extends BaseEntity {
    public VideoListBean.DataBean.ListBean data;
}
