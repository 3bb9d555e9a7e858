package com.cydabex.app.ui.withdraw;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Key Provider for WithdrawViewModel.
 */
public final class WithdrawViewModelKeyProvider implements Provider {

    /**
     * Get view model key.
     *
     * @return view model key
     */
    public static String viewModelKey(){
        return Preconditions.checkNotNullFromProvides(WithdrawViewModelName.viewModelClassName());
    }

    public String get() {
        return viewModelKey();
    }
}
