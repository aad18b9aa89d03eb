/*
 * Holds the video SDK key constants and one lazily created shared instance.
 */
package com.dormevan.ccy.utils;

import android.app.Activity;

public class BdVideoSdkManager {
    public Activity mActivity;
    public static final String AK = "YOUR_BD_VIDEO_AK";
    public static final String SK = "YOUR_BD_VIDEO_SK";
    public static final String APPID = "YOUR_BD_VIDEO_APPID";

    private static volatile BdVideoSdkManager instance;

    private BdVideoSdkManager() {
    }

    public static BdVideoSdkManager getInstance() {
        // Double-checked locking: the volatile field and the second check under the lock keep
        // concurrent first calls to a single instance.
        if (instance == null) {
            synchronized (BdVideoSdkManager.class) {
                if (instance == null) {
                    instance = new BdVideoSdkManager();
                }
            }
        }
        return instance;
    }

    public void init() {

    }

}
