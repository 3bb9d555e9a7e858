package com.cydabex.app

import android.os.Looper
import app.prefs.AppPrefs
import backend.BackendServer
import com.cydabex.app.ui.main.MainActivity
import com.cydabex.app.ui.splash.SplashActivity
import com.cydabex.zhongdan.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What a screen shows: each visible view with an id or a text, indented by depth. */
fun describe(v: android.view.View, depth: Int = 0): String {
    if (v.visibility != android.view.View.VISIBLE) return ""
    val id = if (v.id ushr 24 == 0x7f || v.id ushr 24 == 0x01) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
    val text = (v as? android.widget.TextView)?.text?.takeIf { it.isNotBlank() }
    val line = if (id != null || text != null) "  ".repeat(depth) + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: "") + "\n" else ""
    return line + if (v is android.view.ViewGroup) (0 until v.childCount).joinToString("") { describe(v.getChildAt(it), depth + 1) } else ""
}

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        AppPrefs.baseUrl = server.baseUrl()
        AppPrefs.notifyUrl = server.baseUrl()
        AppPrefs.chatUrl = server.baseUrl()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun acceptedConsentReachesMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.agree).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println(describe(main.window.decorView))
    }
}
