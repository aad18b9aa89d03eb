/*
 * Holds a list of icon entries, each exposing only preIconName. The list is null until set, and
 * the getter returns the same list object, so any edits to it reach this bean.
 */
package com.dormevan.ccy.ui.main.bean;

import com.dormevan.ccy.base.BaseEntity;

import java.util.List;

/**
 * Bottom tab icon config.
 */
public class BottomIconBean extends BaseEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String preIconName;

        public String getPreIconName() {
            return preIconName;
        }

        public void setPreIconName(String preIconName) {
            this.preIconName = preIconName;
        }
    }
}
