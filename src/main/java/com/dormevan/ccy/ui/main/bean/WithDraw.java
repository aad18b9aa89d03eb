/*
 * Bmob row written by the client for one request. All three fields have setters only, and
 * withDrawGold is text, so the amount is stored as a string.
 */
package com.dormevan.ccy.ui.main.bean;

import cn.bmob.v3.BmobObject;

/**
 * Cloud WithDraw row: one withdrawal request.
 */
public class WithDraw extends BmobObject {
    private String openId;
    private String deviceId;
    private String withDrawGold;

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setWithDrawGold(String withDrawGold) {
        this.withDrawGold = withDrawGold;
    }
}
