/*
 * Callback receiving the tapped ball entry and its position in the list.
 */
package com.dormevan.ccy.listener;

import com.dormevan.ccy.ui.main.bean.BallRewardBean;

public interface BallClickListener {
    // 球列表点击事件
    void onBallClick(BallRewardBean.DataBean.BallBean ballBean, int position);
}
