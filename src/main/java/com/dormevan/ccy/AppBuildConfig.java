/*
 * Compile-time constants for this build: release type, application id, version code 2 with its
 * name, plus channel and config version strings shared across the app.
 */
package com.dormevan.ccy;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dormevan.ccy";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.0.1";

  // common config
  public static final String BASE_APK_MESSAGE = "I am the base apk";
  public static final String CHANNEL = "all";
  public static final String CONFIG_VERSION = "1";
}
