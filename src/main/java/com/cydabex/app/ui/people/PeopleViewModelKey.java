/*
 * Supplies the PeopleViewModel class name as a String key, through both the static method and the
 * Provider get().
 */
package com.cydabex.app.ui.people;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the key under which PeopleViewModel is registered.
 */
public final class PeopleViewModelKey implements Provider {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(PeopleViewModelClassName.getViewModelClassName());
  }

  public String get() {
    return getViewModelKey();
  }
}
