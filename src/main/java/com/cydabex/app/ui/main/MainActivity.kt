/*
 * Hosts the main screen: once the layout is inflated, logged-in users are asked for location
 * permission, and everyone else goes straight to init, which starts analytics, MIMC and a location
 * request. The location callback stores the fix or shows a toast, and in both cases then builds
 * the bottom navigation, so the tabs and the role-specific publish button appear only after that
 * callback runs. getData separately refreshes the signed-in user's data when a uid is stored.
 * Permission results return through EasyPermissions into init.
 */
package com.cydabex.app.ui.main

import android.Manifest
import android.view.View
import androidx.activity.viewModels
import app.analytics.AnalyticsTracker
import app.binding.MainActivityBinding
import app.prefs.UserPrefs
import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.cydabex.app.mimc.MimcUtils
import com.cydabex.app.ui.publish.PublishType
import com.cydabex.app.utils.IntentNavigator
import com.cydabex.app.utils.LocationUtils
import com.cydabex.app.utils.LoginGuard
import com.cydabex.app.utils.RoleChecks
import com.cydabex.app.view_model.UserViewModel
import com.cydabex.zhongdan.R
import dagger.hilt.android.AndroidEntryPoint
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), EasyPermissions.PermissionCallbacks {

    private val userViewModel by viewModels<UserViewModel>()

    private lateinit var binding: MainActivityBinding

    /**
     * Both location permissions are checked and requested together under request code 1.
     */
    private var permissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
    )

    /**
     * A null location is the failure case, and the navigation is set up in either case, so the
     * screen works without a fix.
     */
    private fun onLocationResult(location: AMapLocation?) {
        if (location == null) {
            // 定位失败
            ToastUtils.showShort("位置信息错误，请检查位置权限")
        } else {
            // 定位成功
            UserPrefs.saveLocation(location)
        }
        setupBottomNav()
    }

    private fun setupBottomNav() {
        // 初始化底部导航与 ViewPager2
        MainNavController(this, binding).setup()

        // Only these two roles change the publish entry, and any other role leaves both the centre
        // button and the menu item as they are. For the first role the centre button takes over,
        // and the nav_publish menu item is blanked and disabled so it stays as an inert slot
        // rather than a second entry.
        if (RoleChecks.isZhengshiduo()) {
            // 由中间发布按钮进入发布页
            binding.publishButton.setOnClickListener { v ->
                if (LoginGuard.ensureLoggedIn(this@MainActivity)) return@setOnClickListener
                IntentNavigator.openPublish(this@MainActivity, PublishType.DYNAMIC)
            }
            // 清空并禁用底部导航栏里的发布菜单项（nav_publish ID）
            val menu = binding.bottomNavigationView.menu
            val totalCount = menu.size()
            if (totalCount > 0) {
                for (i in 0 until totalCount) {
                    val item = menu.getItem(i)
                    if (item.itemId == R.id.nav_publish) {
                        item.title = ""
                        item.icon = null
                        item.isEnabled = false
                    }
                }
            }
        } else if (RoleChecks.isZhongdan()) {
            // 隐藏底部发布按钮
            binding.publishButton.visibility = View.GONE
        }
    }

    private fun init() {
        AnalyticsTracker.initSdk()
        MimcUtils.init(activity)

        // Location is requested even after a denial, and the callback then handles a null result.
        LocationUtils.startLocation(activity) {
            onLocationResult(it)
        }
    }

    /**
     * EasyPermissions calls this method again once every permission for code 1 is granted, so this
     * code must match the one passed to requestPermissions below.
     */
    @AfterPermissionGranted(1)
    private fun requestPermissions() {
        if (EasyPermissions.hasPermissions(this, *permissions)) {
            init()
        } else {
            EasyPermissions.requestPermissions(
                this,
                "定位功能权限用于${StringUtils.getString(com.cydabex.zhongdan.R.string.app_name)}查找附近订单",
                1,
                *permissions
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding lets EasyPermissions dispatch to onPermissionsGranted or onPermissionsDenied
        // and to the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        init()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        ToastUtils.showShort("定位功能权限用于${StringUtils.getString(com.cydabex.zhongdan.R.string.app_name)}查找附近订单", 0)
        // A denial still runs init, so analytics, messaging and the navigation setup do not wait
        // on location permission.
        init()
    }

    override fun getData(refresh: Boolean) {
        // Runs only when the stored uid is non-blank; it then initialises MIMC again, signs
        // analytics in under that uid, and loads user info and a login log entry.
        if (!UserPrefs.uid.isBlank()) {
            MimcUtils.init(activity)
            AnalyticsTracker.signIn(UserPrefs.uid)
            userViewModel.loadUserInfo()
            userViewModel.insertLoginLog()
        }
    }

    override fun getLayoutView(): View {
        // binding is assigned here, and setupBottomNav and MainNavController read it, so this must
        // run before them.
        binding = MainActivityBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        if (UserPrefs.isLogin) {
            requestPermissions()
        } else {
            init()
        }
    }

    override fun onBackPressed() {
        // The activity is moved to the background instead of finishing, and with false this only
        // happens while it is the root of its task.
        moveTaskToBack(false)
    }

    companion object
}
