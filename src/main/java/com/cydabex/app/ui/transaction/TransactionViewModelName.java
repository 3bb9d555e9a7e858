package com.cydabex.app.ui.transaction;

/**
 * Name for TransactionViewModel.
 */
public final class TransactionViewModelName {

    /**
     * Get the class name.
     *
     * @return TransactionViewModel class name
     */
    public static String viewModelClassName() {
        return "com.cydabex.app.ui.transaction.TransactionViewModel";
    }
}
