/*
 * Declares the injection entry point that fills a ForgotPayPwdActivity's fields.
 */
package com.cydabex.app.ui.forgot_pay_pwd;

public interface ForgotPayPwdActivityComponent {
  void injectForgotPayPwdActivity(ForgotPayPwdActivity forgotPayPwdActivity);
}
