package com.dormevan.ccy.ui.main.bean;

import com.dormevan.ccy.base.BaseEntity;

/**
 * Response of asm and asmReport.
 */
public class AsListBean extends BaseEntity {
}
