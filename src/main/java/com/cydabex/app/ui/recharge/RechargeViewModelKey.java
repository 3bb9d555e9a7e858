/*
 * Supplies the RechargeViewModel class name as a String key, through both the static method and
 * the Provider get().
 */
package com.cydabex.app.ui.recharge;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the key under which RechargeViewModel is registered.
 */
public final class RechargeViewModelKey implements Provider {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(RechargeViewModelClassName.getViewModelClassName());
  }

  public String get() {
    return getViewModelKey();
  }
}
