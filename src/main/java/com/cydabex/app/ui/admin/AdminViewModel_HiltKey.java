package com.cydabex.app.ui.admin;

import keys.ViewModelKeyFormatter;

import providers.ViewModelKeySource;

public final class AdminViewModel_HiltKey implements ViewModelKeySource {
  /**
   * The plain key from AdminViewModel_Key, passed through the formatter.
   */
  public static String value() {
    return ViewModelKeyFormatter.format(AdminViewModel_Key.provideKey());
  }

  @Override
  public String get() {
    return value();
  }
}
