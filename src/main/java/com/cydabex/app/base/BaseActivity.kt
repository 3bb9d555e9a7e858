/*
 * Base activity that sets a white, light status bar, installs the subclass view from
 * getLayoutView, then calls initData, initView, initObserver and getData(true) in that order
 * inside onCreate. Subclasses returning true from isRegisterEventBus are registered with the
 * default EventBus after those hooks, and onDestroy dismisses the dialog and unregisters.
 * showDialog and dismissDialog share one lazily created ProgressDialog and log exceptions instead
 * of throwing them. onPause and onResume pass the activity to AnalyticsTracker.
 */
package com.cydabex.app.base

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.analytics.AnalyticsTracker
import com.blankj.utilcode.util.ColorUtils
import com.cydabex.app.utils.DebugLog
import com.cydabex.zhongdan.R
import org.greenrobot.eventbus.EventBus
import statusbar.StatusBarUtil

abstract class BaseActivity : AppCompatActivity(), ActivityLayoutProvider {

    private var dialog: ProgressDialog? = null
    protected lateinit var activity: BaseActivity

    private fun setStatusBar() {
        StatusBarUtil.setColor(this, ColorUtils.getColor(R.color.color_white))
        StatusBarUtil.setLightMode(this)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    open fun initData() {}
    open fun initView() {}
    override fun getData(isRefresh: Boolean) {}
    open fun initObserver() {}

    /**
     * 子类返回 true 时注册 EventBus
     */
    protected open fun isRegisterEventBus(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBar()
        super.onCreate(savedInstanceState)
        // Assigned before any hook runs, so subclasses can read activity from initData onward.
        activity = this
        setContentView(getLayoutView())
        initData()
        initView()
        initObserver()
        getData(true)
        // Registration happens only after getData(true) returns; the isRegistered check avoids
        // EventBus rejecting a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this) && isRegisterEventBus()) EventBus.getDefault().register(this)


    }

    override fun onDestroy() {
        dismissDialog()
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        AnalyticsTracker.pauseTracking(this)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.pauseSession(this)
    }


    fun showDialog() {
        try {
            // Built once and reused, so later calls only show the existing dialog again.
            if (dialog == null) {
                dialog = ProgressDialog(this)
                dialog?.setMessage("加载中...")
            }
            dialog?.show()
        } catch (e: Exception) {
            DebugLog.logError("showDialog$e")
        }
    }


    fun dismissDialog() {
        try {
            dialog?.dismiss()
        } catch (e: Exception) {
            DebugLog.logError("dismissDialog$e")
        }
    }
}
