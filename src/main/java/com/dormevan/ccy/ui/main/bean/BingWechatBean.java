package com.dormevan.ccy.ui.main.bean;

import com.dormevan.ccy.base.BaseEntity;

/**
 * Response of bindWechat; callers read only code and message.
 */
public class BingWechatBean extends BaseEntity {
}
