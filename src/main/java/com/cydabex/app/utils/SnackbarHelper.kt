package com.cydabex.app.utils

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Snackbar 辅助类，用于在 Fragment 和 Activity 中显示 Snackbar
 */
internal object SnackbarHelper {
    /**
     * 显示 Snackbar（Snackbar.LENGTH_SHORT）
     *
     * @param view 需要显示 Snackbar 的视图（可以是 Fragment 的根视图或 Activity 的根视图）
     * @param contentText 要显示的消息
     */
    fun showSnackbar(view: View?, contentText: String) {
        view?.let {
            val snackbar = Snackbar.make(it, contentText, Snackbar.LENGTH_SHORT)
            snackbar.show()
        }
    }
}
