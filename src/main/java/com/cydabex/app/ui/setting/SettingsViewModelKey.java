package com.cydabex.app.ui.setting;

import x7.d_2;

import y7.a_2;

/**
 * Provides the key under which SettingsViewModel is registered.
 */
public final class SettingsViewModelKey implements a_2 {
  /**
   * Key is derived from the class name, so both change together.
   */
  public static String getViewModelKey() {
    return d_2.d(SettingsViewModelClassName.getViewModelClassName());
  }
}
