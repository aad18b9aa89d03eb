/*
 * Carries one boolean flag as data. If the value is never set, the primitive stays false, which
 * reads as not bound.
 */
package com.dormevan.ccy.ui.main.bean;

import com.dormevan.ccy.base.BaseEntity;

/**
 * Alipay binding (save-alipay-amount); data true means bound.
 */
public class BindAliBean extends BaseEntity {
    private boolean data;

    public boolean getData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
