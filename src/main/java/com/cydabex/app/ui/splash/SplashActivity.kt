/*
 * Gates app start-up: getData stops on a rooted device, otherwise asks for privacy consent on
 * first open, and only then calls init. init sets up MimcUtils and either hands logged-in users to
 * SplashAdTimer with the ad container or opens MainActivity at once. AppPrefs.isFirstOpen is
 * cleared only after consent, so consent always comes before init.
 */
package com.cydabex.app.ui.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import app.binding.ActivitySplashBinding
import com.blankj.utilcode.util.DeviceUtils
import com.cydabex.app.base.BaseActivity
import com.cydabex.app.mimc.MimcUtils
import com.cydabex.app.ui.main.MainActivity
import com.cydabex.app.utils.dialog.DialogUtils
import app.prefs.AppPrefs
import app.prefs.UserPrefs
import app.splash.SplashAdTimer

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity() {
    private lateinit var binding: ActivitySplashBinding
    override fun getLayoutView(): View {
        binding = ActivitySplashBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getData(isRefresh: Boolean) {
        // When DeviceUtils.isDeviceRooted() is true, the flow stops here: the dialog's callback only finishes the
        // activity, and neither the privacy dialog nor init() runs.
        if (DeviceUtils.isDeviceRooted()) {
            DialogUtils.showRootWarningDialog(this) { finish() }
        } else {
            showPrivacyPolicyDialog()
        }
    }

    private fun showPrivacyPolicyDialog() {
        // Declining finishes the activity without clearing isFirstOpen, so the privacy dialog
        // shows again on the next launch.
        if (AppPrefs.isFirstOpen) {
            DialogUtils.showPrivacyPolicyDialog(this, { finish() }) {
                AppPrefs.isFirstOpen = false
                init()
            }
        } else {
            init()
        }
    }

    private fun init() {
        // MimcUtils.init runs before the login check, so it happens for logged-in and logged-out
        // users alike.
        MimcUtils.init(activity)
        if (UserPrefs.isLogin) {
            // binding.adContainer is used here, so binding must already be set by getLayoutView.
            SplashAdTimer(this, binding.adContainer).scheduleJump()
        } else {
            startMainActivity()
        }
    }

    fun startMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        // finish takes the splash screen off the back stack, so Back from MainActivity does not
        // return here.
        finish()
    }

}
