package com.cydabex.app.ui.withdraw;

import key.ViewModelKeyFormatter;

import provider.ViewModelKeySource;

/**
 * Key Provider for WithdrawViewModel.
 */
public final class WithdrawViewModelKeyProvider implements ViewModelKeySource {

    /**
     * Get view model key.
     *
     * @return view model key
     */
    public static String viewModelKey(){
        return ViewModelKeyFormatter.format(WithdrawViewModelName.viewModelClassName());
    }
}
