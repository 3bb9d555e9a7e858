package com.cydabex.app.ui.register;

/**
 * Returns the fully qualified class name of RegisterViewModel.
 */
public final class RegisterViewModelClassName {
  /**
   * Must match the view model's package and class name exactly.
   */
  public static String getViewModelClassName() {
    return "com.cydabex.app.ui.register.RegisterViewModel";
  }
}
