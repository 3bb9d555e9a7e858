package com.cydabex.app.ui.vip;

/**
 * Component for vip activity.
 */
public interface VipActivityComponent {
    /**
     * Function to inject vip activity.
     *
     * @param activity injected vip activity
     */
    void injectVipActivity(VipActivity activity);
}
