/*
 * Returns the fully qualified LoginViewModel class name that the key provider hands out.
 */
package com.cydabex.app.ui.login;

public final class LoginViewModelName {
    public static String viewModelClassName() {
        return "com.cydabex.app.ui.login.LoginViewModel";
    }
}
