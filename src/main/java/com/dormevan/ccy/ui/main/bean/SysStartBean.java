package com.dormevan.ccy.ui.main.bean;

import com.dormevan.ccy.base.BaseEntity;

/**
 * Start config (get-sys-start-config).
 */
public class SysStartBean extends BaseEntity {
}
