package com.cydabex.app.ui.people;

/**
 * Entry point that injects PeopleFragment.
 */
public interface PeopleFragmentComponent {
  /**
   * Called at most once per fragment, guarded by the injected flag.
   */
  void injectPeopleFragment(PeopleFragment peopleFragment);
}
