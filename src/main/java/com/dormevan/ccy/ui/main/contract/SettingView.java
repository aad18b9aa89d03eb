/*
 * Declares the one callback made when logging out succeeds.
 */
package com.dormevan.ccy.ui.main.contract;

/**
 * Callbacks of the settings screen.
 */
public interface SettingView {
    void onLogoutSuccess();
}
