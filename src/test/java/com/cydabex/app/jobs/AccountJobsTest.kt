package com.cydabex.app.jobs

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.prefs.AppPrefs
import app.prefs.CallRecordPrefs
import app.prefs.UserPrefs
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.TimeUtils
import com.cydabex.app.AppTest
import com.cydabex.app.allTexts
import com.cydabex.app.describe
import com.cydabex.app.texts
import com.cydabex.app.ui.feed_back.FeedBackActivity
import com.cydabex.app.ui.feed_back.FeedBackType
import com.cydabex.app.ui.forgot_pay_pwd.ForgotPayPwdActivity
import com.cydabex.app.ui.forgot_pwd.ForgotPwdActivity
import com.cydabex.app.ui.login.LoginActivity
import com.cydabex.app.ui.main.MainActivity
import com.cydabex.app.ui.open_source.OpenSourceLicenseActivity
import com.cydabex.app.ui.register.RegisterActivity
import com.cydabex.app.ui.setting.SettingsActivity
import com.cydabex.app.ui.web.WebActivity
import com.cydabex.app.jobs.AccountSteps.dialog
import com.cydabex.app.jobs.AccountSteps.dialogTexts
import com.cydabex.app.jobs.AccountSteps.find
import com.cydabex.app.jobs.AccountSteps.positive
import com.cydabex.app.jobs.AccountSteps.signIn
import com.cydabex.app.jobs.AccountSteps.signOut
import com.cydabex.app.jobs.AccountSteps.started
import com.cydabex.app.jobs.AccountSteps.waitUntil
import com.cydabex.zhongdan.R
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Log in, register, reset the login and pay passwords, settings, feedback. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp", shadows = [ShadowRelaunch::class])
class AccountJobsTest : AppTest() {

    /** The snackbar queue is a static singleton: one left showing by an earlier test's activity would hold back every later one. */
    @Before
    fun clearSnackbarQueue() {
        val manager = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredMethod("getInstance")
            .apply { isAccessible = true }.invoke(null)
        for (f in listOf("currentSnackbar", "nextSnackbar")) manager.javaClass.getDeclaredField(f).apply { isAccessible = true }.set(manager, null)
    }

    @Test
    fun loginSignsInAndOpensMain() {
        signOut()
        val login = login("13800000001", "123456")
        waitUntil("MainActivity") { peek()?.component?.className == MainActivity::class.java.name }
        assertEquals("13800000001", UserPrefs.uid)
        assertTrue(UserPrefs.isLogin && login.isFinishing)
    }

    @Test
    fun loginRefusesWhatTheCodeChecks() {
        signOut()
        assertShows(login("", "123456"), "信息不完整")
        login("abcdefghijk", "123456"); assertEquals("无效的手机号", toast())
        login("13800000001", "12"); assertEquals("密码必须大于5位", toast())
        login("13800000001", "123456", agree = false)
        assertShows(null, "请先勾选并同意服务协议和隐私政策")
        for (account in listOf("13800000001", "13899999999")) {
            login(account, "654321")
            waitUntil("the refusal") { toast() == "请检查号码是否正确，或点击忘记密码" }
            ShadowToast.reset()
        }
        assertFalse(UserPrefs.isLogin)
        val login = start<LoginActivity>()
        tap(label(login, "忘记密码"))
        assertEquals(ForgotPwdActivity::class.java.name, started()?.component?.className)
        tap(label(login, "登录遇到问题"))
        assertEquals(FeedBackActivity::class.java.name, started()?.component?.className)
    }

    @Test
    fun registerWithSmsCodeReturnsToFilledLogin() {
        signOut()
        val login = start<LoginActivity>()
        tap(label(login, "注册账号"))
        val launch = started()!!
        val reg = Robolectric.buildActivity(RegisterActivity::class.java, launch).setup().get()
        edit(reg, "手机号").setText("13900000009")
        tap(label(reg, "发送"))
        val code = smsCode("13900000009")
        edit(reg, "姓名").setText("王五")
        tap(label(reg, "性别"))
        pick("男")
        edit(reg, "密码").setText("abc123")
        edit(reg, "确认密码").setText("abc124")
        edit(reg, "验证码").setText(code)
        reg.findViewById<View>(android.R.id.content).let { find<CheckBox>(it) { true } }!!.isChecked = true
        tap(label(reg, "注册")); assertShows(reg, "两次密码不一致")
        edit(reg, "确认密码").setText("abc123")
        edit(reg, "验证码").setText(if (code == "000000") "111111" else "000000")
        tap(label(reg, "注册")); assertShows(reg, "验证码错误")
        edit(reg, "验证码").setText(code)
        tap(label(reg, "注册"))
        waitUntil("the registration") { runCatching { dialogTexts().contains("注册成功,请登录") }.getOrDefault(false) }
        positive()
        assertTrue(reg.isFinishing && server.store().user("13900000009") != null)
        shadowOf(login).receiveResult(launch, Activity.RESULT_OK, shadowOf(reg).resultIntent)
        idle()
        assertEquals("13900000009", edit(login, "手机号").text.toString())
        assertEquals("abc123", edit(login, "密码").text.toString())
    }

    @Test
    fun resetLoginPasswordThenOnlyTheNewOneSignsIn() {
        signOut()
        tap(label(start<LoginActivity>(), "忘记密码"))
        val reset = Robolectric.buildActivity(ForgotPwdActivity::class.java, started()).setup().get()
        edit(reset, "手机号").setText("13800000002")
        tap(label(reset, "发送"))
        edit(reset, "验证码").setText(smsCode("13800000002"))
        edit(reset, "新密码").setText("abc789")
        edit(reset, "确认密码").setText("abc780")
        tap(label(reset, "确定")); assertShows(reset, "密码输入不一致")
        edit(reset, "确认密码").setText("abc789")
        tap(label(reset, "确定"))
        waitUntil("the reset") { toast() == "找回密码成功" && reset.isFinishing }
        login("13800000002", "123456")
        waitUntil("the old password refused") { toast() == "请检查号码是否正确，或点击忘记密码" }
        login("13800000002", "abc789")
        waitUntil("MainActivity") { peek()?.component?.className == MainActivity::class.java.name }
    }

    @Test
    fun payPasswordTakesSixDigitsTwice() {
        signIn("13800000001")
        val pay = start<ForgotPayPwdActivity>()
        fun submit(first: String, second: String) {
            edit(pay, "支付密码(6位数字)").setText(first)
            edit(pay, "确认支付密码").setText(second)
            tap(label(pay, "确定"))
        }
        submit("12345", "12345"); assertShows(pay, "密码必须6位数字")
        submit("123456", "123457"); assertShows(pay, "密码输入不一致")
        submit("246810", "246810")
        waitUntil("the pay password") { shows(pay, "密码修改成功") }
        assertEquals("246810", server.store().merAccountOf("13800000001")["paypassword"])
    }

    @Test
    fun settingsHideLocationClearCacheAboutLicencesAgreements() {
        signIn("13800000001")
        val junk = File(RuntimeEnvironment.getApplication().cacheDir, "junk.bin").apply { writeBytes(ByteArray(10240)) }
        val settings = openSettings()
        val hidden = server.store().user("13800000001")!!["locationState"] == "00"
        row(settings, "隐藏位置")
        assertShows(null, if (hidden) "确定不隐藏位置吗" else "确定要隐藏位置吗")
        positive()
        waitUntil("locationState") { server.store().user("13800000001")!!["locationState"] == if (hidden) "01" else "00" }
        row(settings, "清理缓存")
        positive()
        assertFalse(junk.exists())
        row(settings, "关于")
        assertShows(null, "联系我们:contact@mail.example")
        row(settings, settings.getString(R.string.setting_open_source_license))
        assertEquals(OpenSourceLicenseActivity::class.java.name, started()?.component?.className)
        for ((title, page) in listOf("隐私政策" to "privacy.html", "服务协议" to "agreement.html")) {
            row(settings, title)
            val web = started()!!
            assertEquals(WebActivity::class.java.name, web.component?.className)
            assertTrue(web.getBundleExtra("bundle")!!.getString("url")!!.endsWith(page))
        }
    }

    @Test
    fun logOutAndAccountDeletionRequest() {
        signIn("13800000001")
        row(openSettings(), "退出登录")
        positive()
        assertEquals(LoginActivity::class.java.name, started()?.component?.className)
        assertTrue(UserPrefs.uid.isEmpty() && !UserPrefs.isLogin)

        signIn("13800000002")
        CallRecordPrefs.lastLogoutTime = TimeUtils.getNowMills() - 3 * 86_400_000L
        var settings = openSettings()
        row(settings, "注销账户")
        positive()
        positive()
        waitUntil("the deletion request") {
            server.store().notifyMessages().any { (it["content"] as String).let { c -> c.startsWith("类型:注销") && c.contains("账号:13800000002") } }
        }
        waitUntil("the confirmation") { runCatching { dialog().isShowing && dialogTexts().none { it.contains("您确定") } }.getOrDefault(false) }
        positive()
        assertEquals(LoginActivity::class.java.name, started()?.component?.className)
        assertTrue(UserPrefs.uid.isEmpty())

        signIn("13800000002")
        settings = openSettings()
        row(settings, "注销账户")
        positive()
        assertShows(settings, "请勿重复提交，48小时内处理")
        assertEquals(1, server.store().notifyMessages().size)
    }

    @Test
    fun tenToolbarTapsSwitchTheServer() {
        signIn("13800000001")
        val settings = openSettings()
        repeat(10) { settings.findViewById<View>(R.id.toolbar).performClick() }
        idle()
        assertShows(null, "Debug调试")
        pick("http://127.0.0.1:8080/SGConsole/")
        assertEquals("http://127.0.0.1:8080/SGConsole/", AppPrefs.baseUrl)
        assertEquals(1, ShadowRelaunch.relaunches)
    }

    @Test
    fun feedbackReachesNotifyServiceOncePerHour() {
        signIn("13800000001")
        UserPrefs.name = "张师傅"
        CallRecordPrefs.lastFeedBackTime = TimeUtils.getNowMills() - 2 * 3_600_000L
        val intent = Intent(RuntimeEnvironment.getApplication(), FeedBackActivity::class.java)
            .putExtra("bundle", bundleOf("type" to FeedBackType.REPORT))
        val feedback = Robolectric.buildActivity(FeedBackActivity::class.java, intent).setup().get()
        tap(label(feedback, "提交")); assertShows(feedback, "请完善信息后提交")
        edit(feedback, "内容").setText("有人冒用我的名义接单")
        tap(label(feedback, "提交"))
        waitUntil("the message") {
            server.store().notifyMessages().any { (it["content"] as String).let { c ->
                c.startsWith("类型:举报\n内容:有人冒用我的名义接单") && c.contains("姓名:张师傅") && c.contains("账号:13800000001") } }
        }
        waitUntil("the confirmation") { runCatching { dialogTexts().contains("投诉信息提交成功") }.getOrDefault(false) }
        positive()
        assertTrue(feedback.isFinishing)
        val again = Robolectric.buildActivity(FeedBackActivity::class.java, intent).setup().get()
        edit(again, "内容").setText("再次提交")
        tap(label(again, "提交"))
        assertShows(again, "请勿重复提交，1小时后可重新提交")
        assertEquals(1, server.store().notifyMessages().size)
    }

    // ---- how a user goes about it

    private inline fun <reified T : Activity> start(): T =
        Robolectric.buildActivity(T::class.java, Intent(RuntimeEnvironment.getApplication(), T::class.java)).setup().get()

    private fun login(account: String, pwd: String, agree: Boolean = true): LoginActivity {
        val login = start<LoginActivity>()
        edit(login, "手机号").setText(account)
        edit(login, "密码").setText(pwd)
        find<CheckBox>(login.window.decorView) { true }!!.isChecked = agree
        tap(find<Button>(login.window.decorView) { it.text.toString() == "登录" }!!)
        return login
    }

    private fun openSettings(): SettingsActivity {
        val settings = start<SettingsActivity>()
        waitUntil("the settings list") { shows(settings, "隐藏位置") }
        return settings
    }

    private fun row(a: Activity, title: String) {
        var v: View = label(a, title)
        while (v.parent !is RecyclerView) v = v.parent as View
        tap(v)
    }

    private fun pick(item: String) {
        var v: View = find<TextView>(dialog().window!!.decorView) { it.text.toString() == item }!!
        while (v.parent !is RecyclerView) v = v.parent as View
        v.performClick()
        idle()
    }

    private fun smsCode(phone: String): String {
        // the reply reaches the screen (its progress dialog closes) and its "已发送" snackbar goes
        waitUntil("the SMS") { server.store().smsSent().any { it["phone"] == phone } && ShadowDialog.getShownDialogs().none { it is ProgressDialog && it.isShowing } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        return server.store().smsSent().last { it["phone"] == phone }["code"] as String
    }

    private fun tap(v: View) {
        assertTrue("enabled: $v", v.isEnabled)
        v.performClick()
        idle()
    }

    private fun edit(a: Activity, hint: String): EditText = find<EditText>(a.window.decorView) { it.hint?.toString() == hint }!!

    private fun label(a: Activity, text: String): TextView = find<Button>(a.window.decorView) { it.text.toString() == text }
        ?: find<TextView>(a.window.decorView) { it !is EditText && (it.text.toString() == text || it.hint?.toString() == text) }!!

    private fun shows(a: Activity, text: String): Boolean = texts(a.window.decorView).any { it.contains(text) }

    /** [text] is on the screen of [a] or in the latest dialog. */
    private fun assertShows(a: Activity?, text: String) {
        fun dialogView() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        repeat(60) {
            if (listOfNotNull(a?.window?.decorView, dialogView()).any { v -> allTexts(v).any { it.contains(text) } }) { a?.let { snackbarGone(it) }; return }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        val d = dialogView()
        throw AssertionError("\"$text\" not shown:\n" + (a?.let { describe(it.window.decorView) } ?: "") + "dialog:\n" + (d?.let { describe(it) } ?: ""))
    }

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()
        ?: ShadowToast.getLatestToast()?.view?.let { texts(it).firstOrNull { t -> t.isNotBlank() } }

    private fun peek(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
}

/** The relaunch the server switch asks for kills the process; here it is counted instead. */
@Implements(AppUtils::class)
object ShadowRelaunch {
    @JvmStatic
    var relaunches = 0

    @JvmStatic
    @Implementation
    fun relaunchApp(isKillProcess: Boolean) {
        relaunches++
    }
}
