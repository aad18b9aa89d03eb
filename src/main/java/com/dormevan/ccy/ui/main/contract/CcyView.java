/*
 * Receives the loaded idiom list and, after a reward, the updated user along with the gold
 * increase and reward id as strings.
 */
package com.dormevan.ccy.ui.main.contract;

import com.dormevan.ccy.ui.main.bean.ChengYuListBean;
import com.dormevan.ccy.ui.main.bean.UserInfoBean;

/**
 * Callbacks of the idiom quiz screen.
 */
public interface CcyView {
    void onChengYuLoaded(ChengYuListBean bean);
    void onGoldRewarded(UserInfoBean bean, String increaseGold, String rewardId);
}
