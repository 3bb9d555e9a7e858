/*
 * Writes debug and error lines to Logcat under one tag, but only while debugEnabled is true, and
 * it starts false.
 */
package com.cydabex.app.utils

import android.util.Log

object DebugLog {
    /**
     * 开启日志
     */
    private var debugEnabled: Boolean = false

    fun logDebug(value: String) {
        if (debugEnabled) {
            Log.d("Zheng_LOG", value)
        }
    }

    fun logError(value: String) {
        if (debugEnabled) {
            Log.e("Zheng_LOG", value)
        }
    }
}
