package com.cydabex.app.ui.transaction;

/**
 * Component for transaction activity.
 */
public interface TransactionActivityComponent {
    /**
     * Function to inject transaction activity.
     *
     * @param activity injected transaction activity
     */
    void injectTransactionActivity(TransactionActivity activity);
}
