/*
 * Typed get and set wrappers over one private preferences file, plus named accessors for sign-in
 * and reward flags. Each call looks the file up again by name. Writes use apply(), so later reads
 * see them at once while the disk write happens in the background. Defaults describe the state
 * before anything has happened, such as true for one-time offers not yet used.
 */
package com.dormevan.ccy.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static typed access to the "sp_utils" preferences file (cloud config copies, gold total, sign-in
 * and reward state). ImplPreferencesHelper.clear() does not touch it.
 */
public class SPUtils {
    /**
     * The only key exposed to callers, who pass it to the generic accessors.
     */
    public static final String TOTAL_GOLD = "totalgold";
    /**
     * Stored key strings must stay as written, or values already saved on devices are no longer
     * found.
     */
    private static final String SIGH_DAY = "sighday";
    private static final String SIGH_TODAY = "sightoday";
    private static final String ZUORI_BULING = "zuoribuling";
    private static final String NEW_USER_HB = "newuserhb";
    private static final String AUTO_FB = "autofb";

    private static SharedPreferences sp(Context context) {
        // The same name and mode on every call, so every accessor reaches the same file.
        return context.getSharedPreferences("sp_utils", Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void setInt(Context context, String key, int value) {
        // apply() returns at once. A read right after it sees the new value even before the disk
        // write finishes.
        sp(context).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void setString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        return sp(context).getLong(key, defValue);
    }

    public static void setLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    /**
     * True while the new-user red packet has not been offered yet.
     */
    public static boolean getNewUserHb(Context context) {
        return getBoolean(context, NEW_USER_HB, true);
    }

    public static void setNewUserHb(Context context, boolean value) {
        setBoolean(context, NEW_USER_HB, value);
    }

    /**
     * The last signed-in day of the seven, "0" before the first sign-in.
     */
    public static String getSighDay(Context context) {
        // Stored as text. NumberUtils.getInteger would turn the default "0" into 0.
        return getString(context, SIGH_DAY, "0");
    }

    public static void setSighDay(Context context, String day) {
        setString(context, SIGH_DAY, day);
    }

    /**
     * The date (yyyy-MM-dd) of the last sign-in, "" before the first.
     */
    public static String getSighToday(Context context) {
        return getString(context, SIGH_TODAY, "");
    }

    public static void setSighToday(Context context, String date) {
        setString(context, SIGH_TODAY, date);
    }

    /**
     * True while the one make-up sign-in is still to be used.
     */
    public static boolean getZuoriBuling(Context context) {
        return getBoolean(context, ZUORI_BULING, true);
    }

    /**
     * The setter is spelled differently from getZuoriBuling but writes the same key.
     */
    public static void setZuoribuling(Context context, boolean value) {
        setBoolean(context, ZUORI_BULING, value);
    }

    /**
     * Whether rewards are doubled automatically; off unless stored.
     */
    public static boolean getAutoFb(Context context) {
        // Only a getter exists, and the key is private, so code outside this class never names it.
        return getBoolean(context, AUTO_FB, false);
    }
}
