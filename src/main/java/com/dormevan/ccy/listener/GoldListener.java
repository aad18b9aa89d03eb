/*
 * Single-method callback that hands a Gold value to the registered receiver.
 */
package com.dormevan.ccy.listener;

import com.dormevan.ccy.ui.main.bean.Gold;

public interface GoldListener {
    void onGold(Gold gold);
}
