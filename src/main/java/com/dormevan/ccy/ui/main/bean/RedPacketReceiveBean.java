/*
 * The result is a string, not a boolean, so success is tested by text comparison; a null value
 * matches nothing.
 */
package com.dormevan.ccy.ui.main.bean;

import com.dormevan.ccy.base.BaseEntity;

/**
 * Red packet claim (user/redPacket/receive); data "true" means received.
 */
public class RedPacketReceiveBean extends BaseEntity {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
