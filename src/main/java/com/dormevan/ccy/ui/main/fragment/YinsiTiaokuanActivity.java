/*
 * Opens the privacy policy by supplying URL and title extras to the inherited web page activity.
 */
package com.dormevan.ccy.ui.main.fragment;

import android.os.Bundle;

import com.dormevan.ccy.app.AppUrls;
import com.dormevan.ccy.ui.usercenter.activity.UserLoadH5Activity;

/**
 * 隐私条款页面
 */
public class YinsiTiaokuanActivity extends UserLoadH5Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the extras are already in the intent when the parent runs.
        getIntent().putExtra("webview_url", AppUrls.PRIVACY_POLICY).putExtra("activity_title", "隐私条款");
        super.onCreate(savedInstanceState);
    }
}
