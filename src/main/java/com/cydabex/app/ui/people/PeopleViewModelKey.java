package com.cydabex.app.ui.people;

import x7.d_2;

import y7.a_2;

/**
 * Provides the key under which PeopleViewModel is registered.
 */
public final class PeopleViewModelKey implements a_2 {
  /**
   * Key is derived from the class name, so both change together.
   */
  public static String getViewModelKey() {
    return d_2.d(PeopleViewModelClassName.getViewModelClassName());
  }
}
