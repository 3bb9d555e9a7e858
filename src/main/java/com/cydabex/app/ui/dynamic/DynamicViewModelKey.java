/*
 * Supplies the dynamic view model name as a key string, passed through Dagger's non-null check for
 * provided values.
 */
package com.cydabex.app.ui.dynamic;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicViewModelKey implements Provider {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(DynamicViewModelName.viewModelName());
  }

  public String get() {
    return viewModelKey();
  }
}
