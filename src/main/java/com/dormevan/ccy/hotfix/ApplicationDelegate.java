/*
 * Process-wide singleton plus static fields that screens read and write directly. cleanData puts
 * all of them back to their starting values.
 */
package com.dormevan.ccy.hotfix;

import com.dormevan.ccy.ui.main.bean.AdsConfigBean;
import com.dormevan.ccy.ui.main.bean.BottomIconBean;
import com.dormevan.ccy.ui.main.bean.RedPacketConfig;
import com.dormevan.ccy.ui.main.bean.SysStartBean;

/**
 * 进程内共享的配置和状态；广告配置和底部图标配置在取到之前是空配置，不为null
 */
public class ApplicationDelegate {

    /**
     * cleanData replaces this object instead of clearing it, so a reference kept from before still
     * sees the old data.
     */
    private static ApplicationDelegate instance = new ApplicationDelegate();

    //补领金币请求：用户关掉补领弹窗前一直要请求
    public static boolean isRepairReq = true;
    /**
     * Plain static fields, shared by every screen; cleanData sets them back to 0 and false.
     */
    public static int userGold;
    public static boolean isNormalJb;

    private AdsConfigBean adsConfigBean = new AdsConfigBean();
    private BottomIconBean bottomIconBean = new BottomIconBean();
    /**
     * Both stay null until they are set, and go back to null through cleanData.
     */
    private SysStartBean sysStartBean;
    private RedPacketConfig redPacketConfig;

    public static ApplicationDelegate getInstance() {
        return instance;
    }

    public AdsConfigBean getAdsConfigBean() {
        return adsConfigBean;
    }

    public BottomIconBean getBottomIconBean() {
        return bottomIconBean;
    }

    public void setSysStartBean(SysStartBean sysStartBean) {
        this.sysStartBean = sysStartBean;
    }

    public void setRedPacketConfig(RedPacketConfig redPacketConfig) {
        this.redPacketConfig = redPacketConfig;
    }

    //退出时清空
    public static void cleanData() {
        instance = new ApplicationDelegate();
        // Same starting values as the field initialisers, so the next session starts the way a
        // fresh process would.
        isRepairReq = true;
        userGold = 0;
        isNormalJb = false;
    }
}
