/*
 * Hilt's activity component is cast to this type to inject a BalanceActivity.
 */
package com.cydabex.app.ui.balance;

public interface BalanceActivity_GeneratedInjector {
  void injectBalanceActivity(BalanceActivity balanceActivity);
}
