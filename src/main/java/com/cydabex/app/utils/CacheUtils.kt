package com.cydabex.app.utils

import android.content.Context
import com.blankj.utilcode.util.FileUtils
import java.util.Locale

/**
 * Size and clearing of the app's internal and external cache folders (settings screen).
 */
object CacheUtils {
    private fun cacheDirs(context: Context) = listOfNotNull(context.cacheDir, context.externalCacheDir)

    /** "0KB" when empty, else megabytes: the settings screen reads a "0KB" in the text as nothing to clear. */
    fun getCacheSize(context: Context): String {
        val kb = cacheDirs(context).sumOf { FileUtils.getLength(it) } / 1024
        return if (kb == 0L) "0KB" else String.format(Locale.US, "%.2fMB", kb / 1024.0)
    }

    fun clearCache(context: Context) {
        cacheDirs(context).forEach { FileUtils.deleteAllInDir(it) }
    }
}
