/*
 * Read-only Bmob row. No setters are declared, so the fields can only be filled reflectively, as
 * when a query result is mapped onto the row.
 */
package com.dormevan.ccy.ui.main.bean;

import cn.bmob.v3.BmobObject;

/**
 * Cloud CheckVersion row: the latest version; isForce "1" forces the update.
 */
public class CheckVersion extends BmobObject {
    private String versionName;
    private String updateUrl;
    private String updateDescription;
    /**
     * isForce is text, not a boolean, so it must be compared as a string; it stays null when
     * unset.
     */
    private String isForce;

    public String getVersionName() {
        return versionName;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public String getUpdateDescription() {
        return updateDescription;
    }

    public String getIsForce() {
        return isForce;
    }
}
