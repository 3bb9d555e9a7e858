/*
 * Supplies the RegisterViewModel class name as a String key, through both the static method and
 * the Provider get().
 */
package com.cydabex.app.ui.register;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the key under which RegisterViewModel is registered.
 */
public final class RegisterViewModelKey implements Provider {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(RegisterViewModelClassName.getViewModelClassName());
  }

  public String get() {
    return getViewModelKey();
  }
}
