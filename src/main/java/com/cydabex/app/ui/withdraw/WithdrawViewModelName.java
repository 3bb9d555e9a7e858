package com.cydabex.app.ui.withdraw;

/**
 * Name for WithdrawViewModel.
 */
public final class WithdrawViewModelName {

    /**
     * Get the class name.
     *
     * @return WithdrawViewModel class name
     */
    public static String viewModelClassName() {
        return "com.cydabex.app.ui.withdraw.WithdrawViewModel";
    }
}
