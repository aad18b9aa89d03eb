package com.dormevan.ccy.ui.main.contract;

/**
 * View of the feedback screen; its presenter only uses the base screen.
 */
public interface FeedBackView {
}
