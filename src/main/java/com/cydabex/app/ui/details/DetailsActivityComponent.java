/*
 * Declares the injection entry point that fills a DetailsActivity's fields.
 */
package com.cydabex.app.ui.details;

public interface DetailsActivityComponent {
  void injectDetailsActivity(DetailsActivity detailsActivity);
}
