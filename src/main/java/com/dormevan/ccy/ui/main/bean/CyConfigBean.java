/*
 * Holds the system config payload as one DataBean of strings: version and update details, an audit
 * switch, an app id with several ad code ids, and two contact handles. Every field is a String,
 * including the switches, so flags must be compared as text, and any field may be null when its
 * key is absent. The bean does no parsing or checking: each getter returns exactly what was set.
 */
package com.dormevan.ccy.ui.main.bean;

import com.dormevan.ccy.base.BaseEntityCy;

/**
 * App config (GET system): update, audit flag, ad code ids and service contacts.
 */
public class CyConfigBean extends BaseEntityCy {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * version is text, so comparing versions means parsing it first. Compared as strings, "10"
         * sorts before "9", which would make the newer version look older.
         */
        private String version;
        /**
         * isUpdated is a text flag, not a boolean, so it is read by string comparison.
         */
        private String isUpdated;
        private String updateUrl;
        private String remark;
        /**
         * isAudit is also text; a null value matches no expected string and must be handled before
         * the comparison.
         */
        private String isAudit;
        /**
         * csjAppid is stored next to the code ids that follow. Each code id from splashCodeId
         * through gameCodeId is a separate string, and each may be null on its own.
         */
        private String csjAppid;
        private String splashCodeId;
        private String feedCodeId;
        private String pgErrorCodeId;
        private String pgSuccessCodeId;
        private String gameCodeId;
        /**
         * qq and wechat are stored exactly as given, with no format check.
         */
        private String qq;
        private String wechat;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getIsUpdated() {
            return isUpdated;
        }

        public void setIsUpdated(String isUpdated) {
            this.isUpdated = isUpdated;
        }

        public String getUpdateUrl() {
            return updateUrl;
        }

        public void setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getIsAudit() {
            return isAudit;
        }

        public void setIsAudit(String isAudit) {
            this.isAudit = isAudit;
        }

        public String getCsjAppid() {
            return csjAppid;
        }

        public void setCsjAppid(String csjAppid) {
            this.csjAppid = csjAppid;
        }

        public String getSplashCodeId() {
            return splashCodeId;
        }

        public void setSplashCodeId(String splashCodeId) {
            this.splashCodeId = splashCodeId;
        }

        public String getFeedCodeId() {
            return feedCodeId;
        }

        public void setFeedCodeId(String feedCodeId) {
            this.feedCodeId = feedCodeId;
        }

        public String getPgErrorCodeId() {
            return pgErrorCodeId;
        }

        public void setPgErrorCodeId(String pgErrorCodeId) {
            this.pgErrorCodeId = pgErrorCodeId;
        }

        public String getPgSuccessCodeId() {
            return pgSuccessCodeId;
        }

        public void setPgSuccessCodeId(String pgSuccessCodeId) {
            this.pgSuccessCodeId = pgSuccessCodeId;
        }

        public String getGameCodeId() {
            return gameCodeId;
        }

        public void setGameCodeId(String gameCodeId) {
            this.gameCodeId = gameCodeId;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }
    }
}
