/*
 * Declares the method through which a ForgotPwdActivity receives its injected members.
 */
package com.cydabex.app.ui.forgot_pwd;

public interface ForgotPwdInjector {
    void injectForgotPwdActivity(ForgotPwdActivity forgotPwdActivity);
}
