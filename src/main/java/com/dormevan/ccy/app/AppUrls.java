/*
 * Holds the fixed addresses of the user agreement and privacy policy pages as constants.
 */
package com.dormevan.ccy.app;

/**
 * Pages the app opens by address (the same pages AboutusActivityCy shows).
 */
public class AppUrls {
    public static final String USER_AGREEMENT = "http://h5.example/docs/agreement.html";
    public static final String PRIVACY_POLICY = "http://h5.example/docs/privacy.html";
}
