/*
 * Three-method callback with one method for each distinct action a caller reports.
 */
package com.dormevan.ccy.listener;

public interface TripleActionListener {
    void onFirst();
    void onSecond();
    void onThird();
}
