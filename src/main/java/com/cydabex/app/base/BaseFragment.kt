/*
 * Base fragment that splits setup across the lifecycle: onCreate stores the host activity, runs
 * initData and optionally registers with the default EventBus, while onViewCreated runs initView,
 * initObserver and getData(true). onCreateView wraps the subclass view from getLayoutView in a new
 * FrameLayout. showDialog and dismissDialog share one lazily created ProgressDialog and log
 * exceptions rather than throwing. onPause and onResume pass the context to AnalyticsTracker, and
 * onDestroy unregisters from EventBus.
 */
package com.cydabex.app.base

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsTracker
import com.google.android.material.appbar.MaterialToolbar
import com.cydabex.app.utils.DebugLog
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment : Fragment(), FragmentLayoutProvider {

    private var dialog: ProgressDialog? = null
    protected lateinit var activity: Activity

    fun dismissDialog() {
        try {
            dialog?.dismiss()
        } catch (e: Exception) {
            DebugLog.logError("dismissDialog$e")
        }
    }

    open fun initData() {}

    open fun initCommonActivityToolbar(mContext: Context, toolbar: MaterialToolbar) {}
    override fun getData(isRefresh: Boolean) {}
    open fun initObserver() {}
    open fun initView() {}

    /**
     * 子类返回 true 时注册 EventBus
     */
    protected open fun isRegisterEventBus(): Boolean {
        return false
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireActivity throws when the fragment is not attached; by onCreate the host is
        // attached, so this succeeds.
        activity = requireActivity()
        initData()
        if (!EventBus.getDefault().isRegistered(this) && isRegisterEventBus()) EventBus.getDefault().register(this)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootLayout = FrameLayout(requireContext())
        // Passing false keeps the inflater from attaching to container, so addView can make the
        // wrapper its parent; a view that already had a parent would make addView throw.
        rootLayout.addView(getLayoutView(inflater, container, false))
        return rootLayout
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        AnalyticsTracker.pauseTracking(requireContext())
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.pauseSession(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only after the view exists, and again each time the fragment's view is recreated,
        // while initData in onCreate runs once per instance.
        initView()
        initObserver()

        getData(true)
    }

    fun showDialog() {
        try {
            if (dialog == null) {
                dialog = ProgressDialog(requireActivity())
                dialog!!.setMessage("加载中...")
            }
            dialog!!.show()
        } catch (e: Exception) {
            DebugLog.logError("showDialog$e")
        }
    }
}
