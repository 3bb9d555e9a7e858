/*
 * Holds the fixed name string that the ForgotPayPwd key returns.
 */
package com.cydabex.app.ui.forgot_pay_pwd;

public final class ForgotPayPwdViewModelName {
  public static String viewModelName() {
    return "com.cydabex.app.ui.forgot_pay_pwd.ForgotPayPwdViewModel";
  }
}
