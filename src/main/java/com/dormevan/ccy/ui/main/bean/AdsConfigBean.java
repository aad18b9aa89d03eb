/*
 * Wraps a map from slot key to DataBean. A lookup for a slot the map does not hold returns null,
 * so callers must check the entry before reading source or codeId.
 */
package com.dormevan.ccy.ui.main.bean;

import com.dormevan.ccy.base.BaseEntity;

import java.util.HashMap;

/**
 * Ad config: ad slot id to its source and code id.
 */
public class AdsConfigBean extends BaseEntity {
    private HashMap<String, DataBean> data;

    public HashMap<String, DataBean> getData() {
        return data;
    }

    public void setData(HashMap<String, DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * source is a primitive int, so a value that was never set reads as 0.
         */
        private int source;
        private String codeId;

        public int getSource() {
            return source;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public String getCodeId() {
            return codeId;
        }

        public void setCodeId(String codeId) {
            this.codeId = codeId;
        }
    }
}
