package com.cydabex.app.ui.publish;

import x7.d_2;

import y7.a_2;

/**
 * Provides the key under which PublishViewModel is registered.
 */
public final class PublishViewModelKey implements a_2 {
  /**
   * Key is derived from the class name, so both change together.
   */
  public static String getViewModelKey() {
    return d_2.d(PublishViewModelClassName.getViewModelClassName());
  }
}
