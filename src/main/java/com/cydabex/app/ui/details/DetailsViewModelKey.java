/*
 * Supplies the details view model name as a key string, passed through Dagger's non-null check for
 * provided values.
 */
package com.cydabex.app.ui.details;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailsViewModelKey implements Provider {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(DetailsViewModelName.viewModelName());
  }

  public String get() {
    return viewModelKey();
  }
}
