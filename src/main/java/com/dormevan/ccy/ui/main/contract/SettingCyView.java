package com.dormevan.ccy.ui.main.contract;

/**
 * View of the idiom settings screen; its presenter only uses the base screen.
 */
public interface SettingCyView {
}
