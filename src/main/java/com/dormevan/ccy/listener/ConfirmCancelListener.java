/*
 * Two-method callback letting one object handle both confirm and cancel outcomes.
 */
package com.dormevan.ccy.listener;

public interface ConfirmCancelListener {
    void onConfirm();
    void onCancelAction();
}
