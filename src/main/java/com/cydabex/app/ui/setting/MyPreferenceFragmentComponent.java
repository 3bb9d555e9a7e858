package com.cydabex.app.ui.setting;

/**
 * Entry point that injects MyPreferenceFragment.
 */
public interface MyPreferenceFragmentComponent {
  /**
   * Called at most once per fragment, guarded by the injected flag.
   */
  void injectMyPreferenceFragment(MyPreferenceFragment myPreferenceFragment);
}
