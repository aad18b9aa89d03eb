/*
 * Two-method callback for reacting to either a primary or a secondary action.
 */
package com.dormevan.ccy.listener;

public interface PrimarySecondaryListener {
    void onPrimary();

    void onSecondary();
}
