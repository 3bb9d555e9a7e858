/*
 * Robolectric tests drive the chat list, the one-to-one chat screen and chat notifications against
 * the chat server that AppTest provides as server. A Peer logs a separate chat user into that
 * server, sends text to the app's account and records what it receives, so each test can check
 * both directions. logIn stores a signed-in uid and builds MainActivity, and await then polls with
 * the device clock advanced and the main looper idled. Every activity the test builds is kept in
 * opened so that leave can tear it down, together with the chat logins. freshProcess first
 * unregisters EventBus subscribers left over from an earlier test, and open must follow the click
 * that started the screen it builds.
 */
package com.cydabex.app.jobs

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.app.PendingIntent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.ActivityChatBinding
import app.prefs.UserPrefs
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.alibaba.fastjson.JSON
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Polyline
import com.cydabex.app.AppTest
import com.cydabex.app.mimc.MimcUtils
import com.cydabex.app.mimc.bean.Msg
import com.cydabex.app.mimc.common.UserManager
import com.cydabex.app.texts
import com.cydabex.app.ui.chat.ChatActivity
import com.cydabex.app.ui.chat.ChatListFragment
import com.cydabex.app.ui.common_single.CommonSingleActivity
import com.cydabex.app.ui.main.MainActivity
import com.cydabex.app.utils.IntentNavigator
import com.cydabex.app.widget.MultiTypeRecyclerView
import com.cydabex.zhongdan.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.xiaomi.mimc.MIMCMessage
import com.xiaomi.mimc.MIMCMessageHandler
import com.xiaomi.mimc.MIMCServerAck
import com.xiaomi.mimc.MIMCUser
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.CopyOnWriteArrayList

/** The conversation list, one-to-one chat and the partner's location, between two seeded accounts. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest : AppTest() {
    /**
     * Two seeded accounts that act as the two sides of the conversations; the trailing comments
     * give the display names the screens are expected to show for them.
     */
    private val a = "13800000001"   // 张师傅
    private val b = "13800000002"   // 李老板

    /** The other person: a chat user of its own, outside the app, who keeps what reaches it. */
    inner class Peer(account: String) : MIMCMessageHandler {
        /**
         * A copy-on-write list, because handleMessage may add to it from the chat library's
         * callback thread while the test thread reads it inside await.
         */
        val got = CopyOnWriteArrayList<String>()
        /**
         * The user logs in against the test server's base URL and fetches its token from the
         * server's store for the account; the handler is registered before login so that no early
         * message is missed.
         */
        val user: MIMCUser = MIMCUser.newInstance(0, account, server.baseUrl()).apply {
            registerTokenFetcher { server.store().chatToken(account) }
            registerMessageHandler(this@Peer)
            login()
        }
        /**
         * The user is added to peers so that leave logs it out. The loop polls up to 500 times at
         * 10 ms, about 5 s, and the assertion fails the test if the user is still offline.
         */
        init { peers += user; repeat(500) { if (!user.isOnline) Thread.sleep(10) }; assertTrue(user.isOnline) }
        /**
         * The text is wrapped in a Msg and serialized to JSON bytes with type "TEXT", which is the
         * shape handleMessage decodes through MimcUtils.bytesToMsg.
         */
        fun send(to: String, text: String) = user.sendMessage(to, JSON.toJSONBytes(Msg().apply { payload = text.toByteArray() }), "TEXT")
        /**
         * Each incoming payload is decoded back to its text and recorded; server acks and send
         * timeouts are ignored.
         */
        override fun handleMessage(messages: List<MIMCMessage>) { messages.forEach { got += String(MimcUtils.bytesToMsg(it.payload).payload) } }
        override fun handleServerAck(serverAck: MIMCServerAck) {}
        override fun handleSendMessageTimeout(message: MIMCMessage) {}
    }

    /**
     * Every Peer's chat user is added here when it is constructed, so that leave logs them all
     * out.
     */
    private val peers = mutableListOf<MIMCUser>()

    /** A fresh process: no screen of an earlier test still hears the app's events. */
    @Before
    fun freshProcess() = EventBus.getDefault().let { bus ->
        field<Map<Any, *>>(bus, "typesBySubscriber").keys.toList().forEach { bus.unregister(it) }
    }

    /**
     * Logs out the app's chat user and every peer, then pauses, stops and destroys each activity
     * still in opened; runCatching keeps an exception from one teardown from skipping the rest.
     */
    @After
    fun leave() { MimcUtils.logout(); peers.forEach { it.logout() }; opened.values.forEach { runCatching { it.pause().stop().destroy() } } }

    /** Signed in as the login screen leaves it: the account's uid stored; MainActivity does the rest. */
    private fun logIn(phone: String): MainActivity {
        // The uid and login flag are set before MainActivity is built, so that it starts already
        // signed in.
        UserPrefs.uid = phone; UserPrefs.isLogin = true
        // Location and notification permissions are granted up front, so that code checking them
        // finds them granted.
        app.grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        // The controller is recorded in opened so that leave can destroy MainActivity after the
        // test.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened[it.get()] = it }.get()
        // Signing in is complete only when the chat user held by UserManager reports that it is
        // online.
        await("the chat login") { UserPrefs.isLogin && UserManager.getInstance().mimcUser?.isOnline == true }
        return main
    }

    private fun screen(a: Activity) = texts(a.window.decorView)
    private fun <T> field(o: Any, name: String) = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o) as T
    /**
     * Depth-first pre-order walk that returns the view itself, if it matches, followed by every
     * matching descendant; find takes the first match, or null when nothing matches.
     */
    private fun <T : View> finds(v: View, cls: Class<T>): List<T> = listOfNotNull(if (cls.isInstance(v)) cls.cast(v) else null) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { finds(g.getChildAt(it), cls) } } ?: emptyList())
    private fun <T : View> find(v: View, cls: Class<T>): T? = finds(v, cls).firstOrNull()
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())
    /**
     * Exactly one ChatListFragment must exist (single throws otherwise) and its view must already
     * be created; the list is the first MultiTypeRecyclerView inside that view.
     */
    private fun chatList(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<ChatListFragment>().single()
        .requireView().let { find(it, MultiTypeRecyclerView::class.java)!! }
    /**
     * Returns the first laid-out row, or null when the list is empty because getChildAt returns
     * null out of range, which is why callers use ?.let.
     */
    private fun row(main: MainActivity) = chatList(main).recyclerView.getChildAt(0)
    /** The device clock (the app's "now") set to the time the chat server keeps. */
    private fun tick() = SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
    /** Like waitFor, with the device clock running meanwhile (the app waits on it before showing replies). */
    private fun await(what: String, done: () -> Boolean) = waitFor(what) { tick(); idle(); done() }
    /**
     * About half a second of ticking and idling (50 rounds of 10 ms), used where there is no
     * condition to wait for, such as before asserting that something has stayed absent.
     */
    private fun settle() = repeat(50) { tick(); idle(); Thread.sleep(10) }
    /**
     * Calls the SwipeRefreshLayout's stored listener, read from its private field, so that a
     * refresh runs without a swipe gesture.
     */
    private fun pullToRefresh(main: MainActivity) =
        field<SwipeRefreshLayout.OnRefreshListener>(chatList(main).swipeRefreshLayout, "mListener").onRefresh()
    /**
     * Selecting the bottom-navigation item, as a tap would, shows the chat list tab.
     */
    private fun chatTab(main: MainActivity) { main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.nav_chat_list }

    /**
     * Maps each activity the test built to its controller; close removes an entry and leave
     * destroys whatever remains.
     */
    private val opened = mutableMapOf<Activity, ActivityController<*>>()
    /**
     * Consumes the next intent started on the application, checks that it targets cls, and builds
     * the activity from that intent so its extras arrive; each call therefore needs a fresh start.
     */
    private fun <T : Activity> open(cls: Class<T>): T {
        val next = app.nextStartedActivity
        assertEquals(cls.name, next.component?.className)
        return Robolectric.buildActivity(cls, next).setup().also { opened[it.get()] = it }.get()
    }
    /** Back out of a screen: it finishes and is destroyed. */
    private fun close(a: Activity) { a.finish(); opened.remove(a)!!.pause().stop().destroy(); idle() }

    /**
     * B signs in and opens the chat tab before peer A exists, so A's row must come from a live
     * message. Reading the conversation clears its unread count, and deleting the row keeps it
     * gone only until A writes again.
     */
    @Test
    fun conversationListShowsCountsOpensAndDeletes() {
        val main = logIn(b)
        chatTab(main)
        val peer = Peer(a)
        peer.send(b, "明天来看房")
        // The lone "1" is the unread count shown in A's row.
        await("A in B's list with one unread") { row(main)?.let { texts(it).containsAll(listOf("张师傅", "明天来看房", "1")) } == true }
        row(main)!!.performClick()
        val chat = open(ChatActivity::class.java)
        await("the history") { screen(chat).contains("明天来看房") }
        close(chat)
        // A refresh after closing the chat reloads the row, which must then show the message
        // without the count.
        pullToRefresh(main)
        await("count reset") { row(main)?.let { texts(it).contains("明天来看房") && !texts(it).contains("1") } == true }

        row(main)!!.performLongClick()
        // The long press must have shown a MaterialDialog as the latest dialog; the cast fails
        // otherwise.
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(texts(dialog.window!!.decorView).contains("是否要删除会话?"))
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        await("A gone") { !screen(main).contains("张师傅") }
        // A refresh and a settle give a reloaded list the chance to bring the deleted row back
        // before its absence is asserted.
        pullToRefresh(main); settle()
        assertFalse(screen(main).contains("张师傅"))
        // a new message from A brings the conversation back (extra older than the last message)
        peer.send(b, "还在吗")
        await("A back") { row(main)?.let { texts(it).containsAll(listOf("张师傅", "还在吗")) } == true }
    }

    /**
     * B's message is sent before A signs in, so the chat screen has to show it from history rather
     * than from a live receive.
     */
    @Test
    fun chatLoadsHistorySendsAndReceives() {
        val peer = Peer(b)
        peer.send(a, "在吗")
        val main = logIn(a)
        IntentNavigator.openChat(main, b)
        val chat = open(ChatActivity::class.java)
        await("history and the partner's name") { screen(chat).containsAll(listOf("在吗", "李老板")) }
        // The screen's binding is read from its private field.
        val binding = field<ActivityChatBinding>(chat, "binding")
        // The send button follows the input: it is disabled when the input is empty and enabled
        // when it is not, which is checked in both directions.
        assertFalse(binding.sendButton.isEnabled)
        binding.inputEdit.setText("在，马上到")
        assertTrue(binding.sendButton.isEnabled)
        binding.inputEdit.setText("")
        assertFalse(binding.sendButton.isEnabled)
        binding.inputEdit.setText("在，马上到")
        binding.sendButton.performClick()
        await("delivery to B and the echo") { peer.got.contains("在，马上到") && screen(chat).contains("在，马上到") }
        // A successful send clears the input.
        assertEquals("", binding.inputEdit.text.toString())

        // A third account writes first, so that by the time the partner's reply is shown, a
        // misplaced message would most likely be shown too.
        Peer("10000000000").send(a, "别的会话")
        peer.send(a, "好的")
        await("live receive") { screen(chat).contains("好的") }
        assertFalse(screen(chat).contains("别的会话"))                     // another contact's message stays out of this conversation
        // Settling lets the notification be posted, and cancelAll clears it so that the later
        // single() sees only the notification for the message sent after the chat is closed.
        settle(); main.getSystemService(NotificationManager::class.java).cancelAll()   // (it was told by a notification)

        // the partner's position: the route on the map ends there; a tap opens the map full screen
        val map = find(binding.container, MapView::class.java)!!.map
        // AMap keeps its polylines in a private field, which is read by reflection.
        val lines = AMap::class.java.getDeclaredField("polylines").apply { isAccessible = true }
        // The last point of the last polyline drawn must be the partner's position.
        await("the route to the partner") { (lines.get(map) as List<Polyline>).lastOrNull()?.points?.last() == LatLng(22.5410, 114.0553) }
        // A touch-down at (5, 5) inside the container is enough to open the full-screen map; only
        // the started intent is checked, and no activity is built from it.
        binding.container.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        assertEquals(CommonSingleActivity::class.java.name, app.nextStartedActivity.component?.className)

        close(chat)
        // With the chat screen closed, a new message must arrive as a notification.
        peer.send(a, "到哪了")
        val nm = shadowOf(main.getSystemService(NotificationManager::class.java))
        await("the notification") { nm.allNotifications.isNotEmpty() }
        // Exactly one notification must be present, which relies on the earlier cancelAll.
        val n = nm.allNotifications.single()
        // The key "android.text" is the notification's main text extra.
        assertEquals("到哪了", n.extras.getCharSequence("android.text").toString())
        // The content intent must be created immutable.
        assertTrue(shadowOf(n.contentIntent).flags and PendingIntent.FLAG_IMMUTABLE != 0)
        // Firing the content intent must start MainActivity.
        n.contentIntent.send()
        assertEquals(MainActivity::class.java.name, app.nextStartedActivity.component?.className)
    }

    @Test
    fun chatWithNoPartnerSendsNothingAndServiceKeepsItsTitle() {
        val main = logIn(a)
        IntentNavigator.openEmptyChat(main)
        val empty = open(ChatActivity::class.java)
        // With no partner, the screen shows the generic "消息" title.
        assertTrue(screen(empty).contains("消息"))
        val binding = field<ActivityChatBinding>(empty, "binding")
        binding.inputEdit.setText("有人吗")
        binding.sendButton.performClick(); settle()
        assertEquals("有人吗", binding.inputEdit.text.toString())   // nothing sent: send returns before clearing the input
        close(empty)

        // This account has no position, so once its info loads, the map container is hidden and
        // the partner's title stays shown.
        IntentNavigator.openChat(main, "10000000000")
        val service = open(ChatActivity::class.java)
        val map = field<ActivityChatBinding>(service, "binding").container
        await("the partner's info (no position: no map)") { map.visibility == View.GONE }
        assertTrue(screen(service).contains("Zhongdan客服"))
    }
}
