package com.dormevan.ccy.ui.main.bean;

/**
 * Account returned by bindPhone: the same profile as a login.
 */
public class BindPhoneBean extends LoginBean {
}
