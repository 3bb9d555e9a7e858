/*
 * Holds the fixed name string that the details key returns.
 */
package com.cydabex.app.ui.details;

public final class DetailsViewModelName {
  public static String viewModelName() {
    return "com.cydabex.app.ui.details.DetailsViewModel";
  }
}
