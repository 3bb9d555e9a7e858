package com.cydabex.app.ui.recharge;

/**
 * Returns the fully qualified class name of RechargeViewModel.
 */
public final class RechargeViewModelClassName {
  /**
   * Must match the view model's package and class name exactly.
   */
  public static String getViewModelClassName() {
    return "com.cydabex.app.ui.recharge.RechargeViewModel";
  }
}
