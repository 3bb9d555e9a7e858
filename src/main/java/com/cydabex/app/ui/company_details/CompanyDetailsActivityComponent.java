/*
 * Declares the injection entry point that fills a CompanyDetailsActivity's fields.
 */
package com.cydabex.app.ui.company_details;

public interface CompanyDetailsActivityComponent {
  void injectCompanyDetailsActivity(CompanyDetailsActivity companyDetailsActivity);
}
