/*
 * Read access to the signed-in user's stored fields, with a setter only for the token.
 */
package com.dormevan.ccy.utils.prefs;

/**
 * The user data the app component hands out; ImplPreferencesHelper stores it.
 */
public interface PreferencesHelper {
    String getToken();

    void setToken(String token);

    String getCustomerId();

    String getPhoneNum();

    String getNickName();
}
