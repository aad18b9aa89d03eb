/*
 * Single-method callback receiving the list of CheckVersion results.
 */
package com.dormevan.ccy.listener;

import com.dormevan.ccy.ui.main.bean.CheckVersion;

import java.util.List;

public interface VersionCheckListener {
    void onVersionChecked(List<CheckVersion> checkVersions);
}
