/*
 * Supplies the SettingsViewModel class name as a String key, through both the static method and
 * the Provider get().
 */
package com.cydabex.app.ui.setting;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the key under which SettingsViewModel is registered.
 */
public final class SettingsViewModelKey implements Provider {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(SettingsViewModelClassName.getViewModelClassName());
  }

  public String get() {
    return getViewModelKey();
  }
}
