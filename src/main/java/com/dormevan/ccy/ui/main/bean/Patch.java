package com.dormevan.ccy.ui.main.bean;

import com.dormevan.ccy.base.BaseEntity;

/**
 * Response of queryPatch.
 */
public class Patch extends BaseEntity {
}
