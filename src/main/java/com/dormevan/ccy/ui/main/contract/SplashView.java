package com.dormevan.ccy.ui.main.contract;

/**
 * View of the splash screen; its presenter only uses the base screen.
 */
public interface SplashView {
}
