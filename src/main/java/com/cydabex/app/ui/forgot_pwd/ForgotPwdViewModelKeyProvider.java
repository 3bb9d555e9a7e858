/*
 * Supplies the ForgotPwd view model class name as a key via viewModelKey() or Provider.get(),
 * throwing NullPointerException if the name is null.
 */
package com.cydabex.app.ui.forgot_pwd;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ForgotPwdViewModelKeyProvider implements Provider {
    public static String viewModelKey() {
        return Preconditions.checkNotNullFromProvides(ForgotPwdViewModelName.viewModelClassName());
    }

    public String get() {
        return viewModelKey();
    }
}
