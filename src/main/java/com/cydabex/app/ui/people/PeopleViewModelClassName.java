package com.cydabex.app.ui.people;

/**
 * Returns the fully qualified class name of PeopleViewModel.
 */
public final class PeopleViewModelClassName {
  /**
   * Must match the view model's package and class name exactly.
   */
  public static String getViewModelClassName() {
    return "com.cydabex.app.ui.people.PeopleViewModel";
  }
}
