/*
 * Builds the account settings screen from an XML preference resource and connects each entry to
 * navigation, dialogs or view-model calls. onCreatePreferences reads the passed-in user info,
 * looks up every preference by key, then attaches the listeners. Logging out clears the stored
 * user fields and signs out of the messaging and analytics SDKs before restarting at the login
 * screen. Account deletion is a two-step flow: a confirmed request goes through UserViewModel, and
 * a successful result stores a timestamp that blocks repeat requests for 48 hours.
 */
package com.cydabex.app.ui.setting

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreference
import app.analytics.AnalyticsTracker
import app.prefs.CallRecordPrefs
import app.prefs.UserPrefs
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.cydabex.app.data.bean.Common
import com.cydabex.app.data.bean.UserInfoX
import com.cydabex.app.mimc.MimcUtils
import com.cydabex.app.ui.feed_back.FeedBackType
import com.cydabex.app.ui.forgot_pwd.ForgotPwdActivity
import com.cydabex.app.ui.login.LoginActivity
import com.cydabex.app.ui.web.WebType
import com.cydabex.app.utils.CacheUtils
import com.cydabex.app.utils.IntentNavigator
import com.cydabex.app.utils.LiveDataObserver
import com.cydabex.app.utils.VersionInfo
import com.cydabex.app.utils.dialog.DialogUtils
import com.cydabex.app.utils.showSnackbar
import com.cydabex.app.view_model.UserViewModel
import com.cydabex.zhongdan.R
import java.util.GregorianCalendar

/**
 * Settings fragment that also registers itself as a listener on the default SharedPreferences.
 */
class MyPreferenceFragment : HiltMyPreferenceFragment(),
    SharedPreferences.OnSharedPreferenceChangeListener {
    private lateinit var locationStatePre: SwitchPreference
    private lateinit var forgotPwdPre: Preference
    private lateinit var forgotPayPwdPre: Preference
    private lateinit var openSourceLicensePre: Preference
    private lateinit var privacyPolicyPre: Preference
    private lateinit var userServiceAgreementPre: Preference
    private lateinit var cleanCachePre: Preference
    private lateinit var aboutPre: Preference
    private lateinit var outLoginPre: Preference
    private lateinit var logoutUidPre: Preference
    private lateinit var feedBackPre: Preference
    private lateinit var preferences: SharedPreferences
    /**
     * Both view models are scoped to this fragment through viewModels(), so they live only as long
     * as the fragment does.
     */
    private val settingsViewModel: SettingsViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()
    /**
     * Filled from the "userInfo" argument in onCreatePreferences, and used only to seed the
     * location switch.
     */
    private lateinit var userInfo: UserInfoX


    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The resource must be inflated before initPreferences runs, because findPreference only
        // sees preferences that are already in the hierarchy.
        addPreferencesFromResource(R.xml.setting_preferences)
        // The !! makes the fragment throw at creation if it was started without a Parcelable under
        // "userInfo".
        userInfo = requireArguments().getParcelable("userInfo")!!
        // initPreferences must run before bindPreferences, since bindPreferences dereferences the
        // lateinit fields assigned there.
        initPreferences()
        bindPreferences()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Receives the result of the deletion request sent by sendSms in the deletion dialog; it
        // is bound to the view lifecycle, so it stops delivering once the view is destroyed.
        userViewModel.commonResultsLive.observe(
            viewLifecycleOwner,
            LiveDataObserver<Common> {
                if (it.isSuccess) {
                    // This timestamp is what the 48-hour check in the deletion click handler
                    // compares against.
                    CallRecordPrefs.lastLogoutTime = TimeUtils.getNowMills()
                    DialogUtils.showLogoutFinishDialog(requireActivity()) {
                        logout()
                    }
                } else {
                    showSnackbar("注销失败，请联系客服处理")
                }
            })
    }

    private fun initPreferences() {
        preferences = PreferenceManager.getDefaultSharedPreferences(requireActivity())
        /*注册*/
        preferences.registerOnSharedPreferenceChangeListener(this)
        // Each lookup uses !!, so any key missing from setting_preferences crashes the fragment at
        // creation.
        locationStatePre =
            findPreference(getString(R.string.key_location_state))!!
        forgotPwdPre = findPreference(getString(R.string.key_forgot_pwd))!!
        forgotPayPwdPre = findPreference(getString(R.string.key_forgot_pay_pwd))!!
        openSourceLicensePre = findPreference(getString(R.string.key_open_source_license))!!
        privacyPolicyPre = findPreference(getString(R.string.key_privacy_policy))!!
        userServiceAgreementPre = findPreference(getString(R.string.key_services_agreement))!!
        cleanCachePre = findPreference(getString(R.string.key_clean_cache))!!
        aboutPre = findPreference(getString(R.string.key_about))!!
        outLoginPre = findPreference(getString(R.string.key_out_login))!!
        logoutUidPre = findPreference(getString(R.string.key_logout_uid))!!
        // customerServicePre is declared at the bottom of the class, but as lateinit it is
        // assigned here like the others.
        customerServicePre = findPreference(getString(R.string.key_customer_service))!!
        feedBackPre = findPreference(getString(R.string.key_feed_back))!!
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (!isAdded) {
            return
        }
    }

    private fun bindPreferences() {
        /*忘记登录密码*/
        forgotPwdPre.setOnPreferenceClickListener {
            startActivity(Intent(requireActivity(), ForgotPwdActivity::class.java))
            return@setOnPreferenceClickListener false
        }
        forgotPayPwdPre.setOnPreferenceClickListener {
            IntentNavigator.openForgotPayPwd(requireActivity())
            return@setOnPreferenceClickListener false
        }
        /*计算和清理缓存*/
        val cacheSize = CacheUtils.getCacheSize(requireActivity())
        // The size is computed once, when the listeners are bound, and the click handler compares
        // against this captured value.
        cleanCachePre.summary = cacheSize.toString()
        cleanCachePre.setOnPreferenceClickListener {
            // When the captured size string equals "0KB", the tap does nothing and no confirmation
            // dialog opens.
            if (cacheSize == "0KB") {
                return@setOnPreferenceClickListener false
            }
            DialogUtils.showConfirmAlert(
                requireActivity(),
                "提示",
                "确定清空缓存吗？",
                { },
                {
                    CacheUtils.clearCache(requireActivity())
                    // After clearing, the summary is overwritten directly rather than being
                    // recomputed through CacheUtils.
                    cleanCachePre.summary = "0kb"
                })
            return@setOnPreferenceClickListener false
        }
        /*当前版本*/
        aboutPre.summary = "v" + VersionInfo.getVersionName()
        /*about*/
        aboutPre.setOnPreferenceClickListener {
            DialogUtils.showAlert(
                requireActivity(),
                "关于" + StringUtils.getString(com.cydabex.zhongdan.R.string.app_name),
                "版本:v" + VersionInfo.getVersionName() + "\n" + "联系我们:contact@mail.example"
            )
            return@setOnPreferenceClickListener false
        }
        /*开源协议*/
        openSourceLicensePre.setOnPreferenceClickListener {
            IntentNavigator.openOpenSourceLicense(requireActivity())
            return@setOnPreferenceClickListener false
        }
        privacyPolicyPre.setOnPreferenceClickListener {
            IntentNavigator.openWeb(
                requireActivity(),
                "隐私政策",
                "https://www.site.example/privacy.html",
                WebType.NORMAL
            )
            return@setOnPreferenceClickListener false
        }
        userServiceAgreementPre.setOnPreferenceClickListener {
            IntentNavigator.openWeb(
                requireActivity(),
                "服务协议",
                "https://www.site.example/agreement.html",
                WebType.NORMAL
            )
            return@setOnPreferenceClickListener false
        }
        outLoginPre.setOnPreferenceClickListener {
            DialogUtils.showConfirmAlert(requireActivity(),
                "提示",
                "确定退出登录吗？",
                {},
                {
                    logout()
                })
            return@setOnPreferenceClickListener false
        }
        /*注销账户*/
        logoutUidPre.setOnPreferenceClickListener {
            // Blocks a repeat request by adding two days to the stored lastLogoutTime. For
            // example, if the last successful request was 30 hours ago, the deadline is 18 hours
            // in the future, so a snackbar is shown and the confirmation dialog never opens.
            DialogUtils.showLogoutDialog(requireActivity()) {
                val calendar = GregorianCalendar()
                calendar.time = TimeUtils.millis2Date(CallRecordPrefs.lastLogoutTime)
                calendar.add(GregorianCalendar.DAY_OF_MONTH, 2)
                if (calendar.time.time > TimeUtils.getNowMills()) {
                    showSnackbar("请勿重复提交，48小时内处理")
                    return@showLogoutDialog
                }
                DialogUtils.showConfirmDialog(requireActivity(),
                    null,
                    "您确定要再48小时内注销此账号吗？",
                    {},
                    {
                        // The actual request is made through UserViewModel, and its outcome
                        // arrives in the commonResultsLive observer set up in onActivityCreated.
                        userViewModel.sendSms("类型:注销")
                    })
            }
            return@setOnPreferenceClickListener false
        }
        customerServicePre.setOnPreferenceClickListener {
            IntentNavigator.openEmptyChat(requireActivity())
            return@setOnPreferenceClickListener false
        }
        feedBackPre.setOnPreferenceClickListener {
            IntentNavigator.openFeedBack(requireActivity(), FeedBackType.REPORT)
            return@setOnPreferenceClickListener false
        }
        // The switch starts checked only when locationState is exactly the string "00"; any other
        // value, including null, leaves it unchecked.
        locationStatePre.isChecked = userInfo.locationState == "00"
        locationStatePre.setOnPreferenceChangeListener { _, newValue ->
            val message = if (locationStatePre.isChecked) {
                "确定不隐藏位置吗"
            } else {
                "确定要隐藏位置吗"
            }
            DialogUtils.showConfirmDialog(
                requireActivity(), null, message, {},
                {
                    // The switch only changes when the user confirms. For example, if the switch
                    // is on and the user taps it, newValue is false; on confirm,
                    // updateLocationState(false) is called and the switch turns off, while on
                    // cancel it stays on.
                    settingsViewModel.updateLocationState(newValue as Boolean)
                    locationStatePre.isChecked = newValue
                })
            // Returning false rejects the framework's own change, so the confirm callback is the
            // only path that alters the switch.
            return@setOnPreferenceChangeListener false
        }
    }

    /**
     * 退出登录
     */
    private fun logout() {
        // Clears the locally stored identity fields before signing out of the SDKs, so nothing
        // reading UserPrefs afterward still sees the old session.
        UserPrefs.isLogin = false
        UserPrefs.uid = ""
        UserPrefs.avatarUrl = ""
        UserPrefs.name = ""
        UserPrefs.setVip(0, 0)
        /*退出三方sdk登录*/
        MimcUtils.logout()
        AnalyticsTracker.signOut()
        val intent = Intent(requireActivity(), LoginActivity::class.java).apply {
            /*清空任务栈，此栈的routes*/
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        requireActivity().startActivity(intent)
    }

    /**
     * Declared after the methods but handled like the other lateinit preferences; it must be
     * assigned in initPreferences before bindPreferences attaches its click listener.
     */
    private lateinit var customerServicePre: Preference
}
