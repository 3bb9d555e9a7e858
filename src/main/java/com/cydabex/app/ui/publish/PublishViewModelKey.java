/*
 * Supplies the PublishViewModel class name as a String key, through both the static method and the
 * Provider get().
 */
package com.cydabex.app.ui.publish;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the key under which PublishViewModel is registered.
 */
public final class PublishViewModelKey implements Provider {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(PublishViewModelClassName.getViewModelClassName());
  }

  public String get() {
    return getViewModelKey();
  }
}
