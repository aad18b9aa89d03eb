/*
 * Argument-free single-method callback, so a lambda can implement it.
 */
package com.dormevan.ccy.listener;

public interface TextAfterListener {
    void onTextAfter();
}
