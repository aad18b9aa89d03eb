package com.dormevan.ccy.ui.main.bean;

import com.dormevan.ccy.base.BaseEntity;

/**
 * Response of receiveGold.
 */
public class RewardGoldBean extends BaseEntity {
}
