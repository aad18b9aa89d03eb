/*
 * Uses public fields only. gold is an int that defaults to 0, and packageId and safeSignKey stay
 * null until filled.
 */
package com.dormevan.ccy.ui.main.bean;

import com.dormevan.ccy.base.BaseEntity;

/**
 * Red packet of the video page (user/redPacket/id): its gold, and the id and key a claim signs.
 */
public class RedPacageID extends BaseEntity {
    public DataBean data;

    public static class DataBean {
        public String packageId;
        public String safeSignKey;
        public int gold;
    }
}
