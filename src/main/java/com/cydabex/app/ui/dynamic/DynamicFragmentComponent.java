/*
 * Declares the injection entry point that fills a DynamicFragment's fields.
 */
package com.cydabex.app.ui.dynamic;

public interface DynamicFragmentComponent {
  void injectDynamic(DynamicFragment dynamicFragment);
}
