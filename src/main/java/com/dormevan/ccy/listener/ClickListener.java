/*
 * Argument-free click callback. It has one method, so a lambda can implement it.
 */
package com.dormevan.ccy.listener;

public interface ClickListener {
    void onClick();
}
