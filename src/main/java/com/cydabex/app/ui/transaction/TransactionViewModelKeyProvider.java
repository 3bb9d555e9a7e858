package com.cydabex.app.ui.transaction;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Key Provider for TransactionViewModel.
 */
public final class TransactionViewModelKeyProvider implements Provider {

    /**
     * Get view model key.
     *
     * @return view model key
     */
    public static String viewModelKey(){
        return Preconditions.checkNotNullFromProvides(TransactionViewModelName.viewModelClassName());
    }

    public String get() {
        return viewModelKey();
    }
}
