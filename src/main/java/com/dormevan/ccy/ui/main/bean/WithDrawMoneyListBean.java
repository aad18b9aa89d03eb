/*
 * Carries the withdrawal amount options as a list of entries, each pairing a key with a money
 * label and a selection flag; the outer class adds only this list to what it inherits.
 */
package com.dormevan.ccy.ui.main.bean;

import com.dormevan.ccy.base.BaseEntityCy;

import java.util.List;

/**
 * Withdrawal amounts (GET paymentConfig): a withdrawal posts the chosen item's key; selected is local only.
 */
public class WithDrawMoneyListBean extends BaseEntityCy {
    /**
     * Null until setData is called; no empty list is supplied by default, so check before
     * iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String key;
        private String money;
        /**
         * Defaults to false, so every option starts unselected.
         */
        private boolean selected;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
