/*
 * Carries the withdrawal history as a list of entries whose amount, status and creation time are
 * all kept as strings, with nothing parsed.
 */
package com.dormevan.ccy.ui.main.bean;

import com.dormevan.ccy.base.BaseEntityCy;

import java.util.List;

/**
 * Withdrawal records (GET paymentList).
 */
public class WithDrawRecordListBean extends BaseEntityCy {
    /**
     * Null until setData is called; no empty list is supplied by default.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String money;
        /**
         * Kept as a raw string; no status value is interpreted here.
         */
        private String status;
        private String createTime;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
