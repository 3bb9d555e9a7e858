/*
 * Supplies the ForgotPayPwd view model name as a key string, passing it through Dagger's non-null
 * check for provided values.
 */
package com.cydabex.app.ui.forgot_pay_pwd;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPayPwdViewModelKey implements Provider {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(ForgotPayPwdViewModelName.viewModelName());
  }

  public String get() {
    return viewModelKey();
  }
}
