/*
 * Supplies the company details view model name as a key string, passing it through Dagger's
 * non-null check for provided values.
 */
package com.cydabex.app.ui.company_details;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompanyDetailsViewModelKey implements Provider {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(CompanyDetailsViewModelName.viewModelName());
  }

  public String get() {
    return viewModelKey();
  }
}
