/*
 * Sets up the application process. On attach it installs MultiDex and stores itself in the
 * companion field. On create it runs service setup only when the current process name equals the
 * package name, so secondary processes skip it. Setup registers the hub module, pre-initialises
 * analytics, adds a crash callback that reports the stored user id, and routes MIMC logging into
 * Android Log.
 */
package com.cydabex.app

import app.analytics.AnalyticsTracker
import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.multidex.MultiDex
import com.blankj.utilcode.util.ProcessUtils
import com.umeng.umcrash.UMCrash
import dagger.hilt.android.HiltAndroidApp
import hub.Hub
import hub.HubModule
import com.xiaomi.mimc.logger.Logger
import com.xiaomi.mimc.logger.MIMCLog
import app.prefs.UserPrefs

/**
 * <pre>
 *     desc  : app
 *     revise: 全局的Application，一般是写入一些全局的初始化操作
 * </pre>
 */
@HiltAndroidApp
class App : Hilt_App() {

    private fun initServices() {
        Hub.register(HubModule::class.java)
        AnalyticsTracker.preInit()
        //用于添加用户信息，如uid等等，目的是为了定位到用户
        UMCrash.registerUMCrashCallback { "当前用户账号：${UserPrefs.uid}" }
        //初始化日志
        MIMCLog.setLogger(AppLogger())
        MIMCLog.setLogPrintLevel(1)
        MIMCLog.setLogSaveLevel(1)
    }

    /**
     * Each pair of methods maps one severity to the matching Log call, one without and one with a
     * Throwable. Nothing is filtered here, so the level settings in initServices control output.
     */
    class AppLogger : Logger {
        override fun d(tag: String, msg: String) {
            Log.d(tag, msg)
        }
        override fun debug(tag: String, msg: String, th: Throwable) {
            Log.d(tag, msg, th)
        }
        override fun e(tag: String, msg: String) {
            Log.e(tag, msg)
        }
        override fun error(tag: String, msg: String, th: Throwable) {
            Log.e(tag, msg, th)
        }
        override fun i(tag: String, msg: String) {
            Log.i(tag, msg)
        }
        override fun info(tag: String, msg: String, th: Throwable) {
            Log.i(tag, msg, th)
        }
        override fun w(tag: String, msg: String) {
            Log.w(tag, msg)
        }
        override fun warn(tag: String, msg: String, th: Throwable) {
            Log.w(tag, msg, th)
        }
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        MultiDex.install(this)
        // Assigned here so it is set before onCreate reads its packageName; reading the lateinit
        // field before this point throws.
        application = this
    }

    override fun onCreate() {
        super.onCreate()
        if (TextUtils.equals(ProcessUtils.getCurrentProcessName(), application.packageName)) {
            initServices()
        }
    }


    companion object {
        lateinit var application: Application
    }


}
