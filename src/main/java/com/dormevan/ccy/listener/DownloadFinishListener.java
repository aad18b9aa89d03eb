/*
 * Single-method callback invoked to signal that a download has finished.
 */
package com.dormevan.ccy.listener;

public interface DownloadFinishListener {
    void onDownloadFinish();
}
