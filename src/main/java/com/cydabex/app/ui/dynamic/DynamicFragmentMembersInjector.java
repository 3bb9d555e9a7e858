package com.cydabex.app.ui.dynamic;

import o7.a_2;

import z5.b_2;

public final class DynamicFragmentMembersInjector implements a_2<DynamicFragment> {
  /**
   * Assigns the field directly, so dynamicDao must stay non-private.
   */
  public static void injectDependency(DynamicFragment instance, b_2 dependency) {
    instance.dynamicDao = dependency;
  }
}
