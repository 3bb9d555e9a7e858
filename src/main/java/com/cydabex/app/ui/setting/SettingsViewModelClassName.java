package com.cydabex.app.ui.setting;

/**
 * Returns the fully qualified class name of SettingsViewModel.
 */
public final class SettingsViewModelClassName {
  /**
   * Must match the view model's package and class name exactly.
   */
  public static String getViewModelClassName() {
    return "com.cydabex.app.ui.setting.SettingsViewModel";
  }
}
