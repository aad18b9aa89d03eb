package com.dormevan.ccy.ui.main.bean;

import com.dormevan.ccy.base.BaseEntity;

/**
 * Red packet config (user/redPacket/config).
 */
public class RedPacketConfig extends BaseEntity {
}
