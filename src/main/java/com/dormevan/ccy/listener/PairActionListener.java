/*
 * Two-method callback separating an accept outcome from a reject outcome.
 */
package com.dormevan.ccy.listener;

public interface PairActionListener {
    void onAccept();
    void onReject();
}
