package com.cydabex.app.ui.user_details;

/**
 * Component for user details activity.
 */
public interface UserDetailsActivityComponent {
    /**
     * Function for injecting user details activity.
     *
     * @param activity injected user details activity
     */
    void injectUserDetailsActivity(UserDetailsActivity activity);
}
