/*
 * Groups two constant permission name strings in the nested Permission class, referenced as
 * PermissionConfig.Permission fields.
 */
package com.dormevan.ccy;

public final class PermissionConfig {

  public static final class Permission {

    public static final String JPUSH_MESSAGE_PERMISSION = "com.dormevan.ccy.permission.JPUSH_MESSAGE";

    public static final String GETUI_SERVICE_PERMISSION = "getui.permission.GetuiService.com.qzkj.ccy";
  }
}
