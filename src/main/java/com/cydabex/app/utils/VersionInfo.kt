/*
 * Reads the app's version name for App.application from the package manager, returning an empty
 * string if the lookup throws and 1.0.0 if it succeeds with an empty name.
 */
package com.cydabex.app.utils

import android.util.Log
import com.cydabex.app.App

object VersionInfo {
    fun getVersionName(): String {
        var versionName = ""
        try {
            val packageManager = App.application.packageManager
            val packageName = App.application.packageName
            versionName = packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: java.lang.Exception) {
            Log.e("VersionInfo", "Exception", e)
            // This early return skips the 1.0.0 fallback, so a failed lookup yields the empty
            // initial value.
            return versionName
        }
        try {
            if (versionName.isEmpty()) {
                versionName = "1.0.0"
            }
        } catch (e: java.lang.Exception) {
            Log.e("VersionInfo", "Exception", e)
        }
        return versionName
    }
}
