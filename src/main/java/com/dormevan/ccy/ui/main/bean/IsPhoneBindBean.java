/*
 * Wraps one DataBean whose flag is a string, so the check is a text comparison. If data or
 * isBinded is null, the value matches neither the bound nor the unbound string.
 */
package com.dormevan.ccy.ui.main.bean;

import com.dormevan.ccy.base.BaseEntity;

/**
 * Whether a phone number is bound: isBinded "1" bound, "0" not.
 */
public class IsPhoneBindBean extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String isBinded;

        public String getIsBinded() {
            return isBinded;
        }

        public void setIsBinded(String isBinded) {
            this.isBinded = isBinded;
        }
    }
}
