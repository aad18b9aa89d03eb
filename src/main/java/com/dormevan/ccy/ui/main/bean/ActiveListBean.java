/*
 * Holds an untyped list as data; its elements stay plain Objects, so callers must cast or inspect
 * each one themselves.
 */
package com.dormevan.ccy.ui.main.bean;

import com.dormevan.ccy.base.BaseEntityCy;

import java.util.List;

/**
 * Activity list (GET active).
 */
public class ActiveListBean extends BaseEntityCy {
    private List<Object> data;

    public List<Object> getData() {
        return data;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }
}
