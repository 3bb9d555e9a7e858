package com.cydabex.app.ui.vip;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Key Provider for VipViewModel.
 */
public final class VipViewModelKeyProvider implements Provider {

    /**
     * Get view model key.
     *
     * @return view model key
     */
    public static String viewModelKey(){
        return Preconditions.checkNotNullFromProvides(VipViewModelName.viewModelClassName());
    }

    public String get() {
        return viewModelKey();
    }
}
