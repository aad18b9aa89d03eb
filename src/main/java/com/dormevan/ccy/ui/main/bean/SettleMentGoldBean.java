/*
 * Result of a settlement: the balance after it, the amount just added, and an id. All three are
 * strings, so gold arithmetic needs parsing first. For example, "120" + "30" as text gives
 * "12030", not 150.
 */
package com.dormevan.ccy.ui.main.bean;

import com.dormevan.ccy.base.BaseEntityCy;

/**
 * Gold settlement (answer, panguan, double); id is what a doubling after a video refers to.
 */
public class SettleMentGoldBean extends BaseEntityCy {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String current_gold;
        private String increase_gold;
        /**
         * id must be kept from this response for the later doubling request; it is null if absent.
         */
        private String id;

        public String getCurrent_gold() {
            return current_gold;
        }

        public void setCurrent_gold(String current_gold) {
            this.current_gold = current_gold;
        }

        public String getIncrease_gold() {
            return increase_gold;
        }

        public void setIncrease_gold(String increase_gold) {
            this.increase_gold = increase_gold;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
