package com.cydabex.app.ui.register;

/**
 * Entry point that injects RegisterActivity.
 */
public interface RegisterActivityComponent {
  /**
   * Called at most once per activity, guarded by the injected flag.
   */
  void injectRegisterActivity(RegisterActivity registerActivity);
}
