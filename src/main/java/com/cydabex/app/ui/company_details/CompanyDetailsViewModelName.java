/*
 * Holds the fixed name string that the company details key returns.
 */
package com.cydabex.app.ui.company_details;

public final class CompanyDetailsViewModelName {
  public static String viewModelName() {
    return "com.cydabex.app.ui.company_details.CompanyDetailsViewModel";
  }
}
