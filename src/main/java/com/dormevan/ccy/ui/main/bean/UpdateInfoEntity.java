/*
 * Carries version details as strings in a public data field: the version name, a download url, a
 * description and a force flag. Because forceUpdate is text, a null or any value other than the
 * forcing one simply fails an equality comparison.
 */
package com.dormevan.ccy.ui.main.bean;

import com.dormevan.ccy.base.BaseEntity;

/**
 * Version info for UpdateAgent; forceUpdate "1" forces the update.
 */
public class UpdateInfoEntity extends BaseEntity {
    public UpdateInfoBean data;

    public static class UpdateInfoBean {
        /**
         * appVersion is text, so comparing it with the installed version needs parsing. As
         * strings, "1.10" sorts before "1.9".
         */
        private String appVersion;
        private String updateUrl;
        private String updateDescription;
        private String forceUpdate;

        public String getAppVersion() {
            return appVersion;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public String getUpdateUrl() {
            return updateUrl;
        }

        public void setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
        }

        public String getUpdateDescription() {
            return updateDescription;
        }

        public void setUpdateDescription(String updateDescription) {
            this.updateDescription = updateDescription;
        }

        public String getForceUpdate() {
            return forceUpdate;
        }

        public void setForceUpdate(String forceUpdate) {
            this.forceUpdate = forceUpdate;
        }
    }
}
