/*
 * Supplies the fully qualified AdminViewModel class name as a key string.
 */
package com.cydabex.app.ui.admin;

public final class AdminViewModel_Key {
  public static String provideKey() {
    return "com.cydabex.app.ui.admin.AdminViewModel";
  }
}
