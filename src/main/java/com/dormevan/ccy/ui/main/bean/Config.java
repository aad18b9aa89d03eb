/*
 * Read-only Bmob row of tuning values. With no setters, the fields are filled only when a queried
 * row is mapped onto this object. Unset booleans read false and unset ints read 0, so an empty row
 * means no audit, no crash flag, and zero times, offsets and ranges.
 */
package com.dormevan.ccy.ui.main.bean;

import cn.bmob.v3.BmobObject;

/**
 * Cloud Config row (the first is used): audit switch and gold/wallet parameters.
 */
public class Config extends BmobObject {
    private boolean shenHe;
    private boolean crash;
    private int walletTime;
    private int goldTime;
    /**
     * withDrawMoney and shareUrl are text, and both are null when unset.
     */
    private String withDrawMoney;
    private String shareUrl;
    /**
     * Each offset and range is a separate int; how each pair is combined is left to the callers.
     */
    private int goldOffset;
    private int goldRange;
    private int walletOffset;
    private int walletRange;
    private int newUserWallet;

    public boolean isShenHe() {
        return shenHe;
    }

    public boolean isCrash() {
        return crash;
    }

    public int getWalletTime() {
        return walletTime;
    }

    public int getGoldTime() {
        return goldTime;
    }

    public String getWithDrawMoney() {
        return withDrawMoney;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getGoldOffset() {
        return goldOffset;
    }

    public int getGoldRange() {
        return goldRange;
    }

    public int getWalletOffset() {
        return walletOffset;
    }

    public int getWalletRange() {
        return walletRange;
    }

    public int getNewUserWallet() {
        return newUserWallet;
    }
}
