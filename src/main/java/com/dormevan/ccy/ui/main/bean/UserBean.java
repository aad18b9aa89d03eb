package com.dormevan.ccy.ui.main.bean;

import com.dormevan.ccy.base.BaseEntity;

/**
 * Response of the gateway customer calls (info, login, logout).
 */
public class UserBean extends BaseEntity {
}
