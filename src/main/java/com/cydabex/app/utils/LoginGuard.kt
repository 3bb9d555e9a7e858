/*
 * Gates an action on login or VIP state and opens the login or VIP screen when the check fails.
 * Each method returns true when it opened that screen and false when the check passed.
 */
package com.cydabex.app.utils

import android.app.Activity
import app.prefs.UserPrefs

/**
 * 登录守卫：未登录则跳转登录页
 */
object LoginGuard {

    fun ensureLoggedIn(activity: Activity): Boolean {
        if (UserPrefs.isLogin) {
            return false
        }
        IntentNavigator.openLogin(activity)
        return true
    }

    fun ensureVipInfo(activity: Activity): Boolean {
        // Both vip and vipLevel must be positive; for example, vip 1 with vipLevel 0 still opens
        // the VIP screen.
        if (UserPrefs.vip > 0 && UserPrefs.vipLevel > 0) {
            return false
        }
        IntentNavigator.openVip(activity)
        return true
    }
}
