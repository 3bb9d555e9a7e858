package com.cydabex.app.ui.recharge;

import x7.d_2;

import y7.a_2;

/**
 * Provides the key under which RechargeViewModel is registered.
 */
public final class RechargeViewModelKey implements a_2 {
  /**
   * Key is derived from the class name, so both change together.
   */
  public static String getViewModelKey() {
    return d_2.d(RechargeViewModelClassName.getViewModelClassName());
  }
}
