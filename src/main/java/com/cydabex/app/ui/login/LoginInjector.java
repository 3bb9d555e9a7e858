/*
 * Declares the method through which a LoginActivity receives its injected members.
 */
package com.cydabex.app.ui.login;

public interface LoginInjector {
    void injectLoginActivity(LoginActivity loginActivity);
}
