/*
 * Shows a settings screen inside a framed layout with a back toolbar. getData opens a loading
 * dialog and asks UserViewModel for the user info. When userInfo emits, the dialog is closed and a
 * MyPreferenceFragment carrying that info under "userInfo" is put into the content container. A
 * hidden multi-tap listener on the toolbar lets the server base URL be switched.
 */
package com.cydabex.app.ui.setting

import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.AppUtils
import com.cydabex.app.base.BaseActivity
import com.cydabex.app.utils.dialog.DialogUtils
import com.cydabex.app.utils.ext.initToolbarBack
import com.cydabex.app.utils.ext.observeActivity
import com.cydabex.app.view_model.UserViewModel
import com.cydabex.zhongdan.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding.LayoutFrameBinding
import app.prefs.AppPrefs

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {
    /**
     * Set in getLayoutView. initView and showDebugDialog read it, so they fail with
     * UninitializedPropertyAccessException if they run before it is set.
     */
    private lateinit var binding: LayoutFrameBinding
    private val userViewModel by viewModels<UserViewModel>()

    override fun getData(isRefresh: Boolean) {
        super.getData(isRefresh)
        showDialog()
        userViewModel.loadUserInfo()
    }

    override fun getLayoutView(): View {
        binding = LayoutFrameBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.frameLayout.setBackgroundColor(ColorUtils.getColor(R.color.color_foreground))
        binding.toolbarInclude.toolbar.initToolbarBack(this, "设置")
    }

    override fun initObserver() {
        showDebugDialog()
        // Each emission replaces the fragment with a new one, so a repeated load rebuilds the
        // preference screen with the latest info.
        observeActivity(userViewModel.userInfo) {
            dismissDialog()
            supportFragmentManager.beginTransaction()
                .replace(
                    com.cydabex.zhongdan.R.id.content,
                    MyPreferenceFragment().apply { arguments = bundleOf("userInfo" to it) }).commit()
        }
    }

    private fun showDebugDialog() {
        // Ten taps on the toolbar open the server picker
        binding.toolbarInclude.toolbar.setOnClickListener(object : ClickUtils.OnMultiClickListener(10) {
            override fun onBeforeTriggerClick(v: View, count: Int) {
            }

            override fun onTriggerClick(v: View) {
                val list = listOf("http://www.api-server.example/", "http://127.0.0.1:8080/SGConsole/")
                DialogUtils.showListDialog(this@SettingsActivity, "Debug调试", list) { index ->
                    when (index) {
                        0 -> {
                            AppPrefs.baseUrl = list[index]
                            AppUtils.relaunchApp(true)
                        }

                        1 -> {
                            AppPrefs.baseUrl = list[index]
                            AppUtils.relaunchApp(true)
                        }
                    }
                }
            }

        })
    }

}
