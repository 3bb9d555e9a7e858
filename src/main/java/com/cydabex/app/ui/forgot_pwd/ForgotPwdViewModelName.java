/*
 * Returns the fully qualified ForgotPwdViewModel class name that the key provider hands out.
 */
package com.cydabex.app.ui.forgot_pwd;

public final class ForgotPwdViewModelName {
    public static String viewModelClassName() {
        return "com.cydabex.app.ui.forgot_pwd.ForgotPwdViewModel";
    }
}
