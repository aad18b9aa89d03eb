/*
 * Single-method callback delivering one String result. A lambda can implement it.
 */
package com.dormevan.ccy.listener;

public interface StringResultListener {
    void onResult(String result);
}
