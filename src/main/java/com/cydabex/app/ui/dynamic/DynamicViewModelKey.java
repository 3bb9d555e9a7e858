package com.cydabex.app.ui.dynamic;

import x7.d_2;

import y7.a_2;

public final class DynamicViewModelKey implements a_2 {
  public static String viewModelKey() {
    // Derived from the name string, so it changes whenever that string changes.
    return d_2.d(DynamicViewModelName.viewModelName());
  }
}
