/*
 * Callback with a single method for when an animation ends.
 */
package com.dormevan.ccy.widget;

public interface AnimListener {
    void onAnimEnd();
}
