/*
 * Keeps one flag in its own preferences file. The file is opened from the application instance in
 * an @Inject constructor, so Dagger can build the helper.
 */
package com.dormevan.ccy.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.dormevan.ccy.app.AppApplication;

import javax.inject.Inject;

/**
 * A preferences file of its own that logging out does not clear (ImplPreferencesHelper.clear()
 * only wipes "investAdviser").
 */
public class NoClearSPHelper {
    private final SharedPreferences mSPrefs;

    @Inject
    public NoClearSPHelper() {
        mSPrefs = AppApplication.getInstance().getSharedPreferences("noClear", Context.MODE_PRIVATE);
    }

    /**
     * True until the first login has asked to bind a phone.
     */
    public boolean getFristLoginSuccess() {
        // The stored key keeps the spelling "frist". Changing it would reset the flag on existing
        // installs.
        return mSPrefs.getBoolean("frist_login_success", true);
    }

    public void setFristLoginSuccess(boolean isFirst) {
        mSPrefs.edit().putBoolean("frist_login_success", isFirst).apply();
    }
}
