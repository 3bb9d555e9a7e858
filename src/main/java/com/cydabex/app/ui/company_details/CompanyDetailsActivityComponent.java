package com.cydabex.app.ui.company_details;

public interface CompanyDetailsActivityComponent {
  /**
   * Fills the injected members of the given activity.
   */
  void inject(CompanyDetailsActivity companyDetailsActivity);
}
