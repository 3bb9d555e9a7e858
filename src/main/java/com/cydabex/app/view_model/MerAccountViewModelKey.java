package com.cydabex.app.view_model;

import x7.d_2;
import y7.a_2;

public final class MerAccountViewModelKey implements a_2 {

  public static String getKey() {
    // The key is derived from the class-name string, so changing that string changes the key.
    return d_2.d(MerAccountViewModelClassName.getClassName());
  }
}
