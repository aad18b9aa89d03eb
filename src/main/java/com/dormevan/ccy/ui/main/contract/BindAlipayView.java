/*
 * Declares the one callback made when an Alipay binding succeeds.
 */
package com.dormevan.ccy.ui.main.contract;

/**
 * Callbacks of the Alipay binding screen.
 */
public interface BindAlipayView {
    void onAlipayBindSuccess();
}
