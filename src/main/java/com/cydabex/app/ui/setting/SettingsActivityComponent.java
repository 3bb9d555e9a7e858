package com.cydabex.app.ui.setting;

/**
 * Entry point that injects SettingsActivity.
 */
public interface SettingsActivityComponent {
  /**
   * Called at most once per activity, guarded by the injected flag.
   */
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
