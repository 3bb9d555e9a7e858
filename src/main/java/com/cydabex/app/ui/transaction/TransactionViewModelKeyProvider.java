package com.cydabex.app.ui.transaction;

import key.ViewModelKeyFormatter;

import provider.ViewModelKeySource;

/**
 * Key Provider for TransactionViewModel.
 */
public final class TransactionViewModelKeyProvider implements ViewModelKeySource {

    /**
     * Get view model key.
     *
     * @return view model key
     */
    public static String viewModelKey(){
        return ViewModelKeyFormatter.format(TransactionViewModelName.viewModelClassName());
    }
}
