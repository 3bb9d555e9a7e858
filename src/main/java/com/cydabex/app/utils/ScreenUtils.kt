/*
 * Provides screen metrics: pixel sizes read once, lazily, from the application's display metrics;
 * a dp-to-px conversion; and a status bar height looked up by reflection that stays 0 if the
 * lookup throws.
 */
package com.cydabex.app.utils

import android.annotation.SuppressLint
import android.content.Context
import com.cydabex.app.App

/**
 * 屏幕工具类
 */
object ScreenUtils {
    private val screenHeight: Int by lazy {
        App.application.resources.displayMetrics.heightPixels
    }

    val screenWidth: Int by lazy {
        App.application.resources.displayMetrics.widthPixels
    }

    private val statusBarHeight: Int by lazy {
        getStatusBarHeight(App.application)
    }

    /**
     * 将dp转换为px
     */
    fun dp2px(mContext: Context, dipValue: Float): Int {
        val scale = mContext.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28px.
        return (dipValue * scale + 0.5f).toInt()
    }

    /**
     * 通过反射的方式获取状态栏高度
     *
     * @param mContext 上下文
     * @return 状态栏高度
     */
    @SuppressLint("PrivateApi")
    fun getStatusBarHeight(mContext: Context): Int {
        var result = 0
        try {
            val clazz = Class.forName("com.android.internal.R\$dimen")
            val `object` = clazz.newInstance()
            // The field holds a resource id, which getDimensionPixelSize turns into pixels for
            // this context.
            var heightDp = clazz.getField("status_bar_height")[`object`].toString().toInt()
            result = mContext.resources.getDimensionPixelSize(heightDp)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }
}
