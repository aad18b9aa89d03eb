/*
 * A single public string field with no accessor; null until filled.
 */
package com.dormevan.ccy.ui.main.bean;

import com.dormevan.ccy.base.BaseEntity;

/**
 * Daily share config (get-share-daily): data is the image url of the share card.
 */
public class ShareDailyBean extends BaseEntity {
    public String data;
}
