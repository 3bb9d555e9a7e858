package com.cydabex.app.ui.publish;

/**
 * Returns the fully qualified class name of PublishViewModel.
 */
public final class PublishViewModelClassName {
  /**
   * Must match the view model's package and class name exactly.
   */
  public static String getViewModelClassName() {
    return "com.cydabex.app.ui.publish.PublishViewModel";
  }
}
