/*
 * Robolectric tests check the mine tab: the profile with wallet and professions, the avatar
 * upload, profession and signature edits, the admin tools and the bundled help videos.
 * signedInMain grants location, sets a device fix, stores a signed-in uid and builds MainActivity,
 * and mineTab switches to the tab and returns the root whose child positions the tests index with
 * child. The server store seeds data such as a recharge and exposes what the app sent, such as
 * messages to the service desk. until advances the main looper 20 ms per poll, started builds
 * whatever activity was started last, and input and clickText act on the dialogs the screens show.
 */
package com.cydabex.app.jobs

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.prefs.UserPrefs
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.amap.api.location.AMapLocationClient
import com.cydabex.app.AppTest
import com.cydabex.app.texts
import com.cydabex.app.ui.main.MainActivity
import com.cydabex.app.ui.mine.MineFragment
import com.cydabex.zhongdan.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL
import java.time.Duration

/** Mine (profile, wallet, professions), avatar, profession slot and signature, admin tools, help videos. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")                                             // tall enough to lay out every row of the plain layouts
class MineJobsTest : AppTest() {

    /**
     * A 50.00 recharge is recorded for the account before sign-in, so the wallet must show
     * "50.00元".
     */
    @Test
    fun mineShowsProfileWalletAndProfessions() {
        server.store().paidForTest("13800000001", "recharge", "50.00")
        val mine = mineTab(signedInMain())
        until("the profile") { texts(mine).containsAll(listOf("张师傅", "50.00元", "企业品牌:深圳安居装饰", "水电维修", "空调安装")) }
        assertEquals(4, mine.findViewById<RecyclerView>(R.id.recycler_view).childCount)  // two filled slots, two empty ones
    }

    @Test
    fun changedAvatarIsUploadedAndShown() {
        val main = signedInMain()
        val mine = mineTab(main)
        until("the profile") { texts(mine).contains("张师傅") }
        // The first child of the mine root opens the avatar dialog, and "修改" starts picking an
        // image.
        child(mine, 0).performClick()
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "修改")
        // A temporary .jpg file with fixed bytes is handed over as the chosen image.
        val picked = File.createTempFile("avatar", ".jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, 1, 2, 3)) }
        // The picture selector's static result listener is called directly, so no picker screen is
        // involved.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { path = picked.path }))
        until("the new avatar") { UserPrefs.avatarUrl.endsWith(".jpg") }
        // The server must serve back the uploaded file at upload/userFiles/ plus the new
        // avatarUrl, byte for byte.
        assertArrayEquals(picked.readBytes(), URL(server.baseUrl() + "upload/userFiles/" + UserPrefs.avatarUrl).readBytes())
    }

    @Test
    fun professionSlotAndSignatureEdited() {
        // This account has no profession and no company, so all four slots start empty.
        val mine = mineTab(signedInMain("10000000000"))
        until("four empty slots") { texts(mine).contains("暂未加入企业") && mine.findViewById<RecyclerView>(R.id.recycler_view).childCount == 4 }
        // Tapping the first slot's empty marker opens the input dialog for a profession.
        mine.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).findViewById<View>(R.id.no_profession).performClick()
        input("电工")
        until("the filled slot") { texts(mine.findViewById(R.id.recycler_view)).contains("电工") }
        child(mine, 7).performClick()                                                // the brand line: 修改企业
        input("客服之家")
        until("the signature as brand") { texts(mine).contains("企业品牌:客服之家") }
    }

    /**
     * The admin screen is reached even though its row is hidden, because performClick fires on a
     * view that is GONE. An empty phone number is rejected locally, and an unknown number gets a
     * refusal with no dialog left open. A seeded number shows its info, and the other buttons then
     * act on that number.
     */
    @Test
    fun adminToolsActOnTheTypedAccount() {
        val main = signedInMain()
        val mine = mineTab(main)
        assertEquals(View.GONE, child(mine, 6).visibility)                           // 账户信息: shown only in the service-desk build
        child(mine, 6).performClick()
        val admin = started(main)
        child(admin, 2).performClick()
        idle()
        assertTrue(texts(admin.window.decorView).contains("请先输入手机号"))
        (child(admin, 0) as EditText).setText("13900000000")
        child(admin, 2).performClick()
        until("the refusal") { texts(admin.window.decorView).any { it.contains("1009") } }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        (child(admin, 0) as EditText).setText("13800000002")
        child(admin, 2).performClick()
        until("the account's info") { ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView).any { t -> t.contains("姓名:李老板") } } == true }
        child(admin, 4).performClick()
        // The message must reach the server's store and name the typed account.
        until("the message to the service desk") { server.store().notifyMessages().any { "${it["content"]}".contains("账号:13800000002") } }
        child(admin, 6).performClick()
        // The started screen receives the typed account as uid inside the "bundle" extra.
        assertEquals("13800000002", shadowOf(admin).nextStartedActivity.getBundleExtra("bundle")!!.getString("uid"))
        child(admin, 3).performClick()
        // The dial intent carries the typed number as a tel: URI.
        assertEquals("tel:13800000002", shadowOf(admin).nextStartedActivity.dataString)
        child(admin, 5).performClick()
        assertTrue(shadowOf(admin).nextStartedActivity.component!!.className.endsWith("CommonSingleActivity"))
    }

    /**
     * Each of the three help icons must open a video screen whose player shows the matching title,
     * is playing, and points at a raw resource with the expected entry name that reads as
     * non-empty.
     */
    @Test
    fun helpVideosPlayTheBundledRawVideos() {
        val main = signedInMain()
        val mine = mineTab(main)
        for ((icon, title, name) in listOf(Triple(R.id.video_player3, "关于接单", "help_about_orders"),
                Triple(R.id.video_player1, "找人发单", "help_find_people"), Triple(R.id.video_player2, "赚钱省钱", "help_earn_money"))) {
            mine.findViewById<View>(icon).performClick()
            val video = started(main)
            val player = video.findViewById<StandardGSYVideoPlayer>(R.id.video_player)
            assertEquals(title, player.titleTextView.text.toString())
            assertTrue(player.isInPlayingState)
            // The last path segment of the player's URL is parsed as the raw resource id.
            val id = player.url.substringAfterLast('/').toInt()
            assertEquals(name, video.resources.getResourceEntryName(id))
            assertTrue(video.contentResolver.openInputStream(android.net.Uri.parse(player.url))!!.use { it.readBytes().isNotEmpty() })
        }
    }

    // ---- helpers

    private fun signedInMain(uid: String = "13800000001"): MainActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        AMapLocationClient.setDeviceFix(22.5431, 113.9298, "深圳市", "广东省深圳市南山区科技园")
        UserPrefs.uid = uid
        UserPrefs.isLogin = true
        // Idling after setup lets the posted start-up work run before the caller continues.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    private fun mineTab(main: MainActivity): View {
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.nav_mine
        idle()
        // The fragment's view wraps a single root, and the child indexes used in the tests count
        // from that root.
        return main.supportFragmentManager.fragments.first { it is MineFragment }.requireView().let { (it as ViewGroup).getChildAt(0) }
    }

    /**
     * Each poll advances the main looper by 20 ms, so delayed posts also run between checks.
     */
    private fun until(what: String, done: () -> Boolean) = waitFor(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); done() }

    private fun child(v: View, n: Int): View = (v as ViewGroup).getChildAt(n)
    /**
     * For an activity, indexing starts at the first child of its content view.
     */
    private fun child(a: Activity, n: Int): View = child(a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0), n)

    private fun started(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        // Builds whichever activity class the intent names; component must be set, or the !!
        // fails.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get().also { idle() }
    }

    private fun clickText(v: View, text: String) {
        fun find(x: View): View? = if (x is TextView && x.text.toString() == text) x else (x as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Waits until a TextView whose text equals the given text exactly appears under v.
        until("\"$text\" shown") { find(v) != null }
        var at = find(v)!!
        // The matching text may sit inside a clickable container, so the loop climbs to the
        // nearest ancestor that has a click listener.
        while (!at.hasOnClickListeners()) at = at.parent as View
        at.performClick()
        idle()
    }

    /** Types into the open input dialog and confirms. */
    private fun input(text: String) {
        // The dialog shown last must be a MaterialDialog with an input field.
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.getInputField().setText(text)
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        idle()
    }
}
