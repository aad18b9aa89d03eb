/*
 * Uses public fields with no accessors. data stays null when the response has no list, so check it
 * before iterating.
 */
package com.dormevan.ccy.ui.main.bean;

import com.dormevan.ccy.base.BaseEntity;

import java.util.List;

/**
 * Banners of the step page (os-banner-list): a title and the link a tap opens.
 */
public class HomeBannerBean extends BaseEntity {
    public List<DataBean> data;

    public static class DataBean {
        public String title;
        public String linkUrl;
    }
}
