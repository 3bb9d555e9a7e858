package com.cydabex.app.utils

import androidx.fragment.app.Fragment
import com.cydabex.app.base.BaseActivity

/**
 * Fragment 中扩展方法，用于显示 Snackbar
 *
 * @param content 要显示的消息
 */
fun Fragment.showSnackbar(content: String) {
    SnackbarHelper.showSnackbar(this.requireView(), content)
}

/**
 * Activity 中扩展方法，用于显示 Snackbar
 *
 * @param content 要显示的消息
 */
fun BaseActivity.showSnackbar(content: String) {
    SnackbarHelper.showSnackbar(this.findViewById(android.R.id.content), content)
}
