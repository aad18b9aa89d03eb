/*
 * Receives the loaded withdrawal records for display.
 */
package com.dormevan.ccy.ui.main.contract;

import com.dormevan.ccy.ui.main.bean.WithDrawRecordListBean;

/**
 * Callbacks of the withdrawal record screen.
 */
public interface WithDrawRecordView {
    void showRecords(WithDrawRecordListBean bean);
}
