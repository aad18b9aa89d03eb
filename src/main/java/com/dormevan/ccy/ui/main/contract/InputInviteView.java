package com.dormevan.ccy.ui.main.contract;

/**
 * View of the invite code screen; its presenter only uses the base screen.
 */
public interface InputInviteView {
}
