/*
 * Tests the splash start, the main shell's bottom navigation and the home tabs under Robolectric,
 * using AccountSteps for their shared steps. Sign-in and sign-out only write the prefs flags
 * directly, unlike PostJobsTest, whose sign-in lets the main screen finish the login. waitUntil
 * drives the main looper's clock forward in 50 ms steps, and started pops the next activity start
 * recorded on the application. Tests that change the rooted flag or the location fix restore them
 * in finally blocks.
 */
package com.cydabex.app.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.prefs.AppPrefs
import app.prefs.UserPrefs
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.amap.api.location.AMapLocationClient
import com.cydabex.app.AppTest
import com.cydabex.app.ShadowDeviceUtils
import com.cydabex.app.texts
import com.cydabex.app.ui.login.LoginActivity
import com.cydabex.app.ui.main.MainActivity
import com.cydabex.app.ui.splash.SplashActivity
import com.cydabex.app.jobs.AccountSteps.find
import com.cydabex.app.jobs.AccountSteps.positive
import com.cydabex.app.jobs.AccountSteps.signIn
import com.cydabex.app.jobs.AccountSteps.signOut
import com.cydabex.app.jobs.AccountSteps.started
import com.cydabex.app.jobs.AccountSteps.dialogTexts
import com.cydabex.app.jobs.AccountSteps.waitUntil
import com.cydabex.zhongdan.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The start, the main shell with its bottom navigation, the home tabs. */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest : AppTest() {

    @Test
    fun rootedDeviceAndDeclinedConsentStopTheStart() {
        // A first open would show the consent dialog after the root check.
        AppPrefs.isFirstOpen = true
        ShadowDeviceUtils.rooted = true
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            idle()
            assertTrue(dialogTexts().contains("当前设备已root或存在风险，将无法运行"))
            // Confirming the root warning finishes the splash without starting anything.
            positive()
            assertTrue(splash.isFinishing)
            assertNull(started())
        } finally {
            // Reset even on failure, so later tests do not start on a rooted device.
            ShadowDeviceUtils.rooted = false
        }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        // Declining consent also finishes the splash, and isFirstOpen stays true so consent is
        // asked again on the next start.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.disagree).performClick()
        idle()
        assertTrue(splash.isFinishing)
        assertNull(started())
        assertTrue(AppPrefs.isFirstOpen)
    }

    @Test
    fun signedInStartSkipsConsentAndGoesThroughAdTimer() {
        AppPrefs.isFirstOpen = false
        signIn("13800000001")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertNull(ShadowDialog.getLatestDialog())
        assertNull(started())
        // Nothing starts at once; after 100 ms of looper time the ad timer has passed and
        // MainActivity starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(MainActivity::class.java.name, started()?.component?.className)
    }

    @Test
    fun signedOutShellStoresLocationAndSendsGuardedTabsToLogin() {
        signOut()
        AMapLocationClient.setDeviceFix(22.5431, 113.9298, "深圳市", "广东省深圳市南山区科技园")
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            waitUntil("the location fix") { UserPrefs.latitude == "22.5431" && UserPrefs.city == "深圳市" }
            val pager = main.findViewById<ViewPager2>(R.id.view_pager)
            // Each guarded tab starts LoginActivity and leaves the pager on page 0.
            for (tab in listOf(R.id.nav_chat_list, R.id.nav_people, R.id.nav_mine, R.id.nav_publish)) {
                main.findViewById<View>(tab).performClick()
                idle()
                assertEquals(LoginActivity::class.java.name, started()?.component?.className)
                assertEquals(0, pager.currentItem)
            }
        } finally {
            // Restores the Shanghai fix, which other tests expect as the device's default
            // location.
            AMapLocationClient.setDeviceFix(31.230416, 121.473701, "上海市", "上海市黄浦区人民大道200号")
        }
    }

    @Test
    fun signedInStartRefreshesUserLogsLoginAndSwitchesTabs() {
        signIn("13800000001")
        // Clearing the name makes the wait prove the user was fetched again.
        UserPrefs.name = ""
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("user refresh and login log") {
            UserPrefs.name == "张师傅" && server.store().loginLogs().any { it["u_id"] == "13800000001" }
        }
        val pager = main.findViewById<ViewPager2>(R.id.view_pager)
        waitUntil("the bottom navigation") { pager.adapter != null }
        // Tab to page: chat 1, people 2, mine 3, home 0; a signed-in user stays in the shell and
        // nothing starts.
        for ((tab, page) in listOf(R.id.nav_chat_list to 1, R.id.nav_people to 2, R.id.nav_mine to 3, R.id.nav_home to 0)) {
            main.findViewById<View>(tab).performClick()
            idle()
            assertEquals(page, pager.currentItem)
        }
        assertNull(started())
    }

    @Test
    fun homeTabsSwitchFeedsAndNoticeLineScrolls() {
        signOut()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("the home feed") { texts(main.window.decorView).contains("接单报价") }
        // ViewPager2's child 0 is its internal RecyclerView; the home page's own view_pager is
        // searched inside it.
        val home = main.findViewById<ViewPager2>(R.id.view_pager).let { outer -> (outer.getChildAt(0) as View).findViewById<ViewPager2>(R.id.view_pager) }
        title(main, "附近").performClick()
        idle()
        assertEquals(1, home.currentItem)
        home.currentItem = 3
        idle()
        // The selected title is drawn with larger text than an unselected one.
        assertTrue(title(main, "工程").textSize > title(main, "附近").textSize)
        val notice = main.findViewById<TextView>(R.id.tv_alert)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val first = notice.text.toString()
        assertTrue(first.isNotEmpty())
        // The notice line should change within six 5-second steps after the first text shows.
        val seen = (1..6).map { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); notice.text.toString() }
        assertTrue(seen.any { it != first })
    }

    /**
     * The first visible TextView whose text equals text exactly; !! fails when there is none.
     */
    private fun title(a: Activity, text: String): TextView = find<TextView>(a.window.decorView) { it.text.toString() == text }!!
}

/** Steps shared by the account and shell job tests. */
object AccountSteps {
    /**
     * Writes the login flags directly, with no backend call.
     */
    fun signIn(uid: String) {
        UserPrefs.isLogin = true
        UserPrefs.uid = uid
    }

    fun signOut() {
        // Marking it not a first open keeps the consent dialog away in signed-out tests.
        AppPrefs.isFirstOpen = false
        UserPrefs.isLogin = false
        UserPrefs.uid = ""
    }

    /**
     * nextStartedActivity removes the intent it returns, so each call sees the next start, or null
     * when none is left.
     */
    fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * Throws when no dialog was shown or the latest one is not a MaterialDialog.
     */
    fun dialog() = ShadowDialog.getLatestDialog() as MaterialDialog

    fun dialogTexts() = texts(dialog().window!!.decorView)

    fun positive() {
        dialog().getActionButton(WhichButton.POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper, its clock moving on (the app's requests wait 200 ms on Main), until [done] holds. */
    fun waitUntil(what: String, done: () -> Boolean) {
        // Up to 300 rounds of 50 ms looper time plus 10 ms of real sleep: 15 s of looper time and
        // at least 3 s of real time before it fails.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Depth first, a parent before its children; hidden views are skipped and hidden groups are
     * not searched, so a match under a hidden parent is never found.
     */
    fun <V : View> find(v: View, cls: Class<V>, match: (V) -> Boolean): V? =
        if (cls.isInstance(v) && v.visibility == View.VISIBLE && match(cls.cast(v)!!)) cls.cast(v)
        else if (v is ViewGroup && v.visibility == View.VISIBLE) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), cls, match) } else null

    inline fun <reified V : View> find(v: View, noinline match: (V) -> Boolean): V? = find(v, V::class.java, match)
}
