/*
 * Declares the injection entry point that fills a CommonSingleActivity's fields.
 */
package com.cydabex.app.ui.common_single;

public interface CommonSingleActivityComponent {
  void injectCommonSingleActivity(CommonSingleActivity commonSingleActivity);
}
