package com.dormevan.ccy.ui.main.bean;

import com.dormevan.ccy.base.BaseEntity;

/**
 * Account info (account/info).
 */
public class UserCtrInfoBean extends BaseEntity {
}
