/*
 * Bmob row that pairs an account's openid and deviceid with a running total and a history. Both
 * totalgold and coinDetail are strings, so updating the total means parsing, adding and formatting
 * the result back, and the history grows by string concatenation.
 */
package com.dormevan.ccy.ui.main.bean;

import cn.bmob.v3.BmobObject;

/**
 * Cloud Gold row: a user's gold total and history (entries "code;timestampMs;gold&" appended).
 */
public class Gold extends BmobObject {
    /**
     * openid and deviceid have setters only, so they are written into the row and never read back
     * through this class.
     */
    private String openid;
    private String deviceid;
    private String totalgold;
    private String coinDetail;

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public String getTotalgold() {
        return totalgold;
    }

    public void setTotalgold(String totalgold) {
        this.totalgold = totalgold;
    }

    public String getCoinDetail() {
        return coinDetail;
    }

    public void setCoinDetail(String coinDetail) {
        this.coinDetail = coinDetail;
    }
}
