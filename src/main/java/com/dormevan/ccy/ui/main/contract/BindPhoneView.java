/*
 * Lets the presenter report a phone bind result, whether the phone is already bound, and that a
 * code was sent.
 */
package com.dormevan.ccy.ui.main.contract;

import com.dormevan.ccy.ui.main.bean.BindPhoneBean;
import com.dormevan.ccy.ui.main.bean.IsPhoneBindBean;

/**
 * Callbacks of the phone binding screen.
 */
public interface BindPhoneView {
    void onPhoneBindSuccess(BindPhoneBean bean);
    void onPhoneBindChecked(IsPhoneBindBean bean);
    void onCodeSent();
}
