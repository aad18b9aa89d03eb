package com.dormevan.ccy.ui.main.bean;

import com.dormevan.ccy.base.BaseEntityCy;

/**
 * Response of captcha (login SMS code); only status and msg are read.
 */
public class SendSmsBean extends BaseEntityCy {
}
