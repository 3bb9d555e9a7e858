package com.cydabex.app.ui.vip;

/**
 * Name for VipViewModel.
 */
public final class VipViewModelName {

    /**
     * Get the class name.
     *
     * @return VipViewModel class name
     */
    public static String viewModelClassName() {
        return "com.cydabex.app.ui.vip.VipViewModel";
    }
}
