package com.cydabex.app.ui.company_details;

import x7.d_2;

import y7.a_2;

public final class CompanyDetailsViewModelKey implements a_2 {
  /**
   * Derived from the name string, so it changes whenever that string changes.
   */
  public static String viewModelKey() {
    return d_2.d(CompanyDetailsViewModelName.viewModelName());
  }
}
