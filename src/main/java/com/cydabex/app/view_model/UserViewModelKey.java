/*
 * Serves that class-name string as a Dagger Provider; get delegates to getKey, which passes the
 * literal through Dagger's non-null check.
 */
package com.cydabex.app.view_model;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserViewModelKey implements Provider {

  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(UserViewModelClassName.getClassName());
  }

  public String get() {
    return getKey();
  }
}
