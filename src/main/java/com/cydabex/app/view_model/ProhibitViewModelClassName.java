/*
 * Holds one fixed, fully qualified class-name string, read by the matching key provider.
 */
package com.cydabex.app.view_model;

public final class ProhibitViewModelClassName {

  public static String getClassName() {
    return "com.cydabex.app.view_model.ProhibitViewModel";
  }
}
