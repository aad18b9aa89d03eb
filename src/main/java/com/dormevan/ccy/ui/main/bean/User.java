/*
 * Bmob row built by the client. The identity and profile fields have setters but no getters, so
 * they are write-only here, while newUser alone can be both written and read.
 */
package com.dormevan.ccy.ui.main.bean;

import cn.bmob.v3.BmobObject;

/**
 * Cloud User row: a WeChat-signed-in user.
 */
public class User extends BmobObject {
    private String openid;
    private String deviceid;
    private String name;
    private String iconurl;
    private String phone;
    /**
     * newUser is a primitive boolean, so a row without the column reads as false, not as a new
     * user.
     */
    private boolean newUser;

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }
}
