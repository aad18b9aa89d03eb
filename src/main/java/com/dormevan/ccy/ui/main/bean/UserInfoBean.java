/*
 * Holds the user's profile and progress from the info call in one DataBean. Only current_gold and
 * stage are ints. Every other field, including counters such as logOnTimes and flags such as
 * signIn, is a string, so numeric use needs parsing and flag checks are text comparisons. Ints
 * read 0 and strings read null when a key is absent.
 */
package com.dormevan.ccy.ui.main.bean;

import com.dormevan.ccy.base.BaseEntityCy;

/**
 * User info (GET userinfo): userid is the invite code, bindWeixin "0" means WeChat is not bound.
 */
public class UserInfoBean extends BaseEntityCy {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * userid is kept as text, so any leading zeros in the invite code survive.
         */
        private String userid;
        private String username;
        /**
         * current_gold is an int, so it cannot hold a value above 2147483647, and it reads 0 when
         * absent.
         */
        private int current_gold;
        /**
         * bindWeixin is compared as text; a null value matches neither the bound nor the unbound
         * string.
         */
        private String bindWeixin;
        /**
         * stage is an int and reads 0 when absent.
         */
        private int stage;
        /**
         * power, level and experience arrive as strings. Parse them before comparing, because as
         * text "9" is greater than "10".
         */
        private String power;
        private String level;
        private String experience;
        /**
         * The fields from panguan through paymented are raw strings; nothing in this class parses
         * or validates them.
         */
        private String panguan;
        private String viewViedo;
        private String signIn;
        private String logOn;
        private String logOnTimes;
        private String recommed;
        private String paymented;

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public int getCurrent_gold() {
            return current_gold;
        }

        public void setCurrent_gold(int current_gold) {
            this.current_gold = current_gold;
        }

        public String getBindWeixin() {
            return bindWeixin;
        }

        public void setBindWeixin(String bindWeixin) {
            this.bindWeixin = bindWeixin;
        }

        public int getStage() {
            return stage;
        }

        public void setStage(int stage) {
            this.stage = stage;
        }

        public String getPower() {
            return power;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getExperience() {
            return experience;
        }

        public void setExperience(String experience) {
            this.experience = experience;
        }

        public String getPanguan() {
            return panguan;
        }

        public void setPanguan(String panguan) {
            this.panguan = panguan;
        }

        public String getViewViedo() {
            return viewViedo;
        }

        public void setViewViedo(String viewViedo) {
            this.viewViedo = viewViedo;
        }

        public String getSignIn() {
            return signIn;
        }

        public void setSignIn(String signIn) {
            this.signIn = signIn;
        }

        public String getLogOn() {
            return logOn;
        }

        public void setLogOn(String logOn) {
            this.logOn = logOn;
        }

        public String getLogOnTimes() {
            return logOnTimes;
        }

        public void setLogOnTimes(String logOnTimes) {
            this.logOnTimes = logOnTimes;
        }

        public String getRecommed() {
            return recommed;
        }

        public void setRecommed(String recommed) {
            this.recommed = recommed;
        }

        public String getPaymented() {
            return paymented;
        }

        public void setPaymented(String paymented) {
            this.paymented = paymented;
        }
    }
}
