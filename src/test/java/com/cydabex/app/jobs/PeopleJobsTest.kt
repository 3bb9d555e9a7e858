/*
 * Robolectric tests of MainActivity's people tab: nearby people with their counters, visitors,
 * people search, companies and their search, company details, and another user's profile. Each
 * test grants location, sets the device fix through AMapLocationClient.setDeviceFix, writes the
 * signed-in user into UserPrefs, builds Main and selects the people tab. Views are reached by
 * their index in flat layouts through child(), and activities opened by taps are built from the
 * intents Robolectric records. Search results travel back through lastRequest, so startedFor must
 * run before giveBack. Home-page visits are recorded by posting straight to the test server before
 * Main loads.
 */
package com.cydabex.app.jobs

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import app.prefs.CallRecordPrefs
import app.prefs.UserPrefs
import com.amap.api.location.AMapLocationClient
import com.cydabex.app.AppTest
import com.cydabex.app.texts
import com.cydabex.app.ui.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.cydabex.zhongdan.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Nearby people, visitors, people search, companies, company details, another user's profile. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")                                             // tall enough to lay out every row of the plain layouts
class PeopleJobsTest : AppTest() {

    @Test
    fun nearbyPeopleWithVisitorAndRankCounters() {
        // Two other accounts open the signed-in user's page, which yields the visit count of 2
        // checked below.
        visit("13800000001", "13800000002", "10000000000")
        val main = signedInMain()
        val people = peopleTab(main)
        until("two nearby people") { rows(people).size == 2 }
        // The listener is read from SwipeRefreshLayout's private mListener and called directly, as
        // a pull-down would.
        val refresh = people.findViewById<SwipeRefreshLayout>(R.id.refresh)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        until("the list pulled again") { !refresh.isRefreshing }
        // After the refresh there are still 2 items, so reloading replaces the list instead of
        // appending to it.
        assertEquals(2, (people.findViewById<RecyclerView>(R.id.recycler_view).adapter as BaseQuickAdapter<*, *>).data.size)
        val shown = texts(people)
        // Names appear masked, next to the company and profession shown on each row.
        assertTrue(shown.toString(), shown.containsAll(listOf("李**", "客**", "福田家政服务", "装修设计")))
        assertTrue(shown.toString(), shown.contains("12.89km"))                   // 李老板, from the stored fix
        until("the counters") { count(people, R.id.peopleCount) == "2" && count(people, R.id.followCount) == "2" }  // region rank, visits
    }

    @Test
    fun noNearbyRegionHidesThePeopleList() {
        // Set before Main is built with fix = false, so the Shenzhen fix does not replace this
        // one.
        AMapLocationClient.setDeviceFix(31.2304, 121.4737, "上海市", "上海市黄浦区人民广场")
        val people = peopleTab(signedInMain(fix = false))
        until("no region ranked") { count(people, R.id.peopleCount) == "0" }
        child(people, 1).performClick()                                           // the people tab again, once the rank is known
        until("the location message") { texts(people).any { it.contains("无法获取定位信息") } }
        // With no region ranked, the list stays empty and only the location message shows.
        assertEquals(0, rows(people).size)
    }

    @Test
    fun visitorsOfTheSignedInUser() {
        visit("13800000001", "13800000002", "10000000000")
        val people = peopleTab(signedInMain())
        until("nearby people") { rows(people).size == 2 }
        // Child 2 of the people layout is the visitors switch.
        child(people, 2).performClick()
        until("two visitors") { rows(people).size == 2 && texts(people).containsAll(listOf("客**", "李**", "福田家政服务", "12.89km")) }
        assertEquals("客**", texts(rows(people)[0])[0])                              // the latest visitor first
    }

    @Test
    fun peopleSearchByProfessionAndByPhone() {
        val main = signedInMain()
        val people = peopleTab(main)
        until("nearby people") { rows(people).size == 2 }
        // Each case gives the radio to pick, the keyword to type, and the one masked name
        // expected.
        for ((radio, text, who) in listOf(Triple(R.id.profession, "装修", "李**"), Triple(R.id.uid, "10000000000", "客**"))) {
            // Child 0 opens the search screen for a result, which startedFor picks up.
            child(people, 0).performClick()
            val search = startedFor(main)
            search.findViewById<View>(radio).performClick()
            child(search, 0).performClick()
            assertFalse(search.isFinishing)                                        // an empty keyword is ignored
            search.findViewById<EditText>(R.id.et_search).setText(text)
            child(search, 0).performClick()
            // A non-empty keyword closes the search with a result, which giveBack passes to Main.
            assertTrue(search.isFinishing)
            giveBack(main, search)
            until("one result") { rows(people).size == 1 && texts(people).contains(who) }
        }
    }

    @Test
    fun companiesListedAndSearchedByNameOrProfession() {
        val main = signedInMain()
        val people = peopleTab(main)
        until("nearby people") { rows(people).size == 2 }
        // Child 3 switches the list to companies.
        child(people, 3).performClick()
        until("two companies") { rows(people).size == 2 && texts(people).containsAll(listOf("深圳安居装饰", "福田家政服务")) }
        // One search is by company name and one by profession, and each must leave exactly one
        // company.
        for ((radio, text, company) in listOf(Triple(R.id.name, "福田", "福田家政服务"), Triple(R.id.profession, "水电", "深圳安居装饰"))) {
            child(people, 0).performClick()
            val search = startedFor(main)
            search.findViewById<View>(radio).performClick()
            search.findViewById<EditText>(R.id.et_search).setText(text)
            child(search, 0).performClick()
            giveBack(main, search)
            until("one company") { rows(people).size == 1 && texts(people).contains(company) }
        }
    }

    @Test
    fun companyDetailsWithPreviewCallChatReport() {
        val main = signedInMain()
        val people = peopleTab(main)
        until("nearby people") { rows(people).size == 2 }
        child(people, 3).performClick()
        until("companies") { rows(people).size == 2 }
        rows(people).first { texts(it).contains("深圳安居装饰") }.performClick()
        // The company's row starts the details screen from Main, so the intent is taken from Main.
        val details = started(main)
        until("the company's professions") { texts(details.window.decorView).containsAll(listOf("深圳安居装饰", "水电维修", "空调安装")) }
        child(details, 0).performClick()
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("1/1"))  // the first of the company's pictures
        // Child 1 opens chat with the company's uid in the "bundle" extra.
        child(details, 1).performClick()
        assertEquals("075500000001", shadowOf(details).nextStartedActivity.getBundleExtra("bundle")!!.getString("uid"))
        // Child 2 opens the report form, with the reported account text in the "bundle" extra.
        child(details, 2).performClick()
        assertEquals("被举报账号:C1", shadowOf(details).nextStartedActivity.getBundleExtra("bundle")!!.getString("data"))
        // Both call counters are cleared, so earlier calls do not count toward the limit.
        CallRecordPrefs.callPhoneCount = 0
        CallRecordPrefs.lastCallPhoneTime = 0
        // Ten calls in a row are allowed, and each one dials the company number.
        repeat(10) {
            child(details, 3).performClick()
            assertEquals("tel:075500000001", shadowOf(details).nextStartedActivity.dataString)
        }
        child(details, 3).performClick()                                          // the eleventh within 20 minutes
        // The eleventh call starts nothing and shows the too-frequent dialog instead.
        assertEquals(null, shadowOf(details).nextStartedActivity)
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).any { it.contains("操作频繁") })
    }

    @Test
    fun anotherUsersProfileWithCallChatReportPosts() {
        val main = signedInMain()
        val people = peopleTab(main)
        until("nearby people") { rows(people).size == 2 }
        rows(people).first { texts(it).contains("李**") }.performClick()
        val user = started(main)
        until("the user's professions") { texts(user.window.decorView).containsAll(listOf("李**", "装修设计", "企业品牌:福田家政服务")) }
        // On the profile, child 3 is chat, child 4 is call and child 5 is report.
        child(user, 3).performClick()
        assertEquals("13800000002", shadowOf(user).nextStartedActivity.getBundleExtra("bundle")!!.getString("uid"))
        child(user, 5).performClick()
        assertEquals("被举报账号:13800000002", shadowOf(user).nextStartedActivity.getBundleExtra("bundle")!!.getString("data"))
        // Only the count is cleared here, which leaves the first call within the limit.
        CallRecordPrefs.callPhoneCount = 0
        child(user, 4).performClick()
        assertEquals("tel:13800000002", shadowOf(user).nextStartedActivity.dataString)
        user.findViewById<View>(R.id.my_dynamic).performClick()                   // the avatar area: the user's posts
        val posts = started(user)
        until("the user's posts") { texts(posts.window.decorView).contains("【装修设计】新房装修项目招标，欢迎报价") }
        // The list shows only this user's posts, so the other post the backend holds is absent.
        assertFalse(texts(posts.window.decorView).contains("【水电维修】承接水电维修、线路改造，随叫随到"))
    }

    // ---- helpers

    /** Waits as [waitFor] does, letting the main looper's clock move on too (delayed results and layout passes). */
    private fun until(what: String, done: () -> Boolean) = waitFor(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); done() }

    /** MainActivity for a signed-in user (what a login stores), location granted, the device in Shenzhen. */
    private fun signedInMain(uid: String = "13800000001", fix: Boolean = true): MainActivity {
        // Location permissions are granted before Main is built, so location is available once
        // Main starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        if (fix) AMapLocationClient.setDeviceFix(22.5431, 113.9298, "深圳市", "广东省深圳市南山区科技园")
        UserPrefs.uid = uid
        UserPrefs.isLogin = true
        // The idle runs what Main posts while it starts.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    private fun peopleTab(main: MainActivity): View {
        // Setting selectedItemId selects the tab the way a tap on the bottom bar does.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.nav_people
        idle()
        // The first child of PeopleFragment's root is the flat layout whose children child()
        // indexes.
        return main.supportFragmentManager.fragments.first { it is com.cydabex.app.ui.people.PeopleFragment }.requireView().let { (it as ViewGroup).getChildAt(0) }
    }

    /** The list's rows (not the load-more footer). */
    private fun rows(v: View): List<View> = v.findViewById<RecyclerView>(R.id.recycler_view).let { r ->
        (0 until r.childCount).map { r.getChildAt(it) }.filter { r.getChildAdapterPosition(it) < (r.adapter as BaseQuickAdapter<*, *>).data.size }
    }

    /**
     * Reads a counter's current text, such as "2".
     */
    private fun count(v: View, id: Int) = v.findViewById<android.widget.TextView>(id).text.toString()

    /** The n-th child of a screen's (flat) layout root. */
    private fun child(v: View, n: Int): View = (v as ViewGroup).getChildAt(n)
    /**
     * Starts from the first child of the content frame, which is the layout the activity set.
     */
    private fun child(a: Activity, n: Int): View = child(a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0), n)

    /**
     * The target class is loaded by name from the recorded intent and built with that intent.
     */
    private fun started(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get().also { idle() }
    }

    /**
     * The recorded request is kept in lastRequest, so giveBack can answer it later.
     */
    private fun startedFor(from: Activity): Activity {
        val req = shadowOf(from).nextStartedActivityForResult
        return Robolectric.buildActivity(Class.forName(req.intent.component!!.className) as Class<Activity>, req.intent).setup().get().also { idle(); lastRequest = req }
    }

    /**
     * Stays null until startedFor runs, and giveBack's `!!` depends on that order.
     */
    private var lastRequest: org.robolectric.shadows.ShadowActivity.IntentForResult? = null

    private fun giveBack(to: Activity, from: Activity) {
        // Delivers the search screen's result code and data to `to`, matched to the original
        // request intent.
        shadowOf(to).receiveResult(lastRequest!!.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)
        idle()
    }

    /** Other users open [owner]'s page (the posts list the backend counts as a home-page visit). */
    private fun visit(owner: String, vararg visitors: String) = visitors.forEach { v ->
        val c = URL(server.baseUrl() + "dynamic").openConnection() as HttpURLConnection
        // The form body names the page owner and the visitor, and each visitor is sent on its own
        // connection.
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write("userId=$owner&loginId=$v".toByteArray()) }
        // Reading the response code sends the request, and the server must accept it with 200.
        assertEquals(200, c.responseCode)
    }
}
