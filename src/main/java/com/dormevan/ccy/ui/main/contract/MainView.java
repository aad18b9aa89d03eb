/*
 * Receives RepairGoldBean data, the amount for the walk bubble ad, the user's gold with a reset
 * flag, and task gold amounts.
 */
package com.dormevan.ccy.ui.main.contract;

import com.dormevan.ccy.ui.main.bean.RepairGoldBean;

/**
 * Callbacks of the step home screen.
 */
public interface MainView {
    void onRepairGold(RepairGoldBean.DataBean data);
    void showWalkBullAd(int amount);
    void setUserGold(int userGold, boolean isReset);
    void onTaskGoldReceived(int amount);
}
