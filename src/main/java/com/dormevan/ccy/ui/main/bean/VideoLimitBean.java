/*
 * data is a boxed Boolean, so it can be null, and unboxing a null throws NullPointerException.
 */
package com.dormevan.ccy.ui.main.bean;

import com.dormevan.ccy.base.BaseEntity;

/**
 * Whether watching videos for gold is limited (exchangeIsLimit).
 */
public class VideoLimitBean extends BaseEntity {
    public Boolean data;
}
