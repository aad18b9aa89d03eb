/*
 * Wraps one DataBean holding a text flag and a whole-number gold amount.
 */
package com.dormevan.ccy.ui.main.bean;

import com.dormevan.ccy.base.BaseEntity;

/**
 * Step repair gold (getStepRepair); showWindow "1" shows the dialog.
 */
public class RepairGoldBean extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * showWindow is text, so a null or any other value simply fails the comparison that opens
         * the dialog.
         */
        private String showWindow;
        /**
         * goldAmount is an int, unlike the double used for the bubble amounts, and it reads 0 when
         * absent.
         */
        private int goldAmount;

        public String getShowWindow() {
            return showWindow;
        }

        public void setShowWindow(String showWindow) {
            this.showWindow = showWindow;
        }

        public int getGoldAmount() {
            return goldAmount;
        }

        public void setGoldAmount(int goldAmount) {
            this.goldAmount = goldAmount;
        }
    }
}
