package com.cydabex.app.ui.vip;

import key.ViewModelKeyFormatter;

import provider.ViewModelKeySource;

/**
 * Key Provider for VipViewModel.
 */
public final class VipViewModelKeyProvider implements ViewModelKeySource {

    /**
     * Get view model key.
     *
     * @return view model key
     */
    public static String viewModelKey(){
        return ViewModelKeyFormatter.format(VipViewModelName.viewModelClassName());
    }
}
