/*
 * Nests the video entries two levels deep, first data and then list. The detail response reuses
 * the entry type, so changing ListBean changes both. Every entry field is text.
 */
package com.dormevan.ccy.ui.main.bean;

import com.dormevan.ccy.base.BaseEntity;

import java.util.List;

/**
 * Video list.
 */
public class VideoListBean extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * list is null until set. Callers reach it through getData().getList(), and either step
         * may return null.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String videoId;
            /**
             * isSample is a text flag compared as a string; it is null when absent.
             */
            private String isSample;
            private String title;
            /**
             * videoUrl is stored as given, and nothing here checks that it is a valid address.
             */
            private String videoUrl;

            public String getVideoId() {
                return videoId;
            }

            public void setVideoId(String videoId) {
                this.videoId = videoId;
            }

            public String getIsSample() {
                return isSample;
            }

            public void setIsSample(String isSample) {
                this.isSample = isSample;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }
        }
    }
}
