/*
 * Receives the challenge level list once the presenter has loaded it.
 */
package com.dormevan.ccy.ui.main.contract;

import com.dormevan.ccy.ui.main.bean.PanGuanListBean;

/**
 * Callbacks of the challenge screen.
 */
public interface CyGameView {
    void onPanGuanLoaded(PanGuanListBean bean);
}
