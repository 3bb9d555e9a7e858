package com.cydabex.app.ui.withdraw;

/**
 * Component for withdraw activity.
 */
public interface WithdrawActivityComponent {
    /**
     * Function to inject withdraw activity.
     *
     * @param activity injected withdraw activity
     */
    void injectWithdrawActivity(WithdrawActivity activity);
}
