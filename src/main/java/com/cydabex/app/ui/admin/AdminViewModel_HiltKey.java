/*
 * Provider that returns the key string from AdminViewModel_Key, throwing through Dagger's
 * Preconditions if that value is null.
 */
package com.cydabex.app.ui.admin;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdminViewModel_HiltKey implements Provider {
  public static String value() {
    return Preconditions.checkNotNullFromProvides(AdminViewModel_Key.provideKey());
  }

  @Override
  public String get() {
    return value();
  }
}
