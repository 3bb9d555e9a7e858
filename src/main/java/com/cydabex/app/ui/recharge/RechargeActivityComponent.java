package com.cydabex.app.ui.recharge;

/**
 * Entry point that injects RechargeActivity.
 */
public interface RechargeActivityComponent {
  /**
   * Called at most once per activity, guarded by the injected flag.
   */
  void injectRechargeActivity(RechargeActivity rechargeActivity);
}
