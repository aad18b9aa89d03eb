/*
 * Single-method callback reporting a cancellation back to its caller.
 */
package com.dormevan.ccy.listener;

public interface CancelListener {
    void onCancel();
}
