package com.cydabex.app.ui.details;

import x7.d_2;

import y7.a_2;

public final class DetailsViewModelKey implements a_2 {
  public static String viewModelKey() {
    // Derived from the name string, so it changes whenever that string changes.
    return d_2.d(DetailsViewModelName.viewModelName());
  }
}
