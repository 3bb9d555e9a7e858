/*
 * Robolectric tests drive the wallet screens (balance, recharge, transaction list, withdraw, VIP
 * purchase and margin) against the test server that AppTest provides as `server`. Each test seeds
 * that server's store with paidForTest and later reads back its orders and withdrawals. A test
 * signs in by writing UserPrefs, captures the intent a real caller fires, builds the target
 * activity from it, and pumps the main looper with until() until the screen or the store shows the
 * expected state. Alipay outcomes are chosen beforehand with PayTask.setNextResultForTest, while
 * WeChat replies are pushed into the wxapi entry activities by wechatAnswers. The helpers share
 * one lazily built MainActivity in `main`, which withdraw and balanceShows need for its Mine tab.
 */
package com.cydabex.app.jobs

import android.Manifest
import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.binding.ActivityMarginBinding
import app.binding.ActivityTransactionBinding
import app.binding.MineFragmentBinding
import app.binding.RechargeBinding
import app.binding.VipActivityBinding
import app.binding.WithdrawBinding
import app.prefs.AppPrefs
import app.prefs.UserPrefs
import com.alipay.sdk.app.PayTask
import com.cydabex.app.AppTest
import com.cydabex.app.data.bean.UserProfession
import com.cydabex.app.describe
import com.cydabex.app.texts
import com.cydabex.app.ui.balance.BalanceActivity
import com.cydabex.app.ui.main.MainActivity
import com.cydabex.app.ui.margin.MarginActivity
import com.cydabex.app.ui.mine.MineFragment
import com.cydabex.app.ui.recharge.RechargeActivity
import com.cydabex.app.ui.transaction.TransactionActivity
import com.cydabex.app.ui.vip.VipActivity
import com.cydabex.app.ui.withdraw.WithdrawActivity
import com.cydabex.app.utils.IntentNavigator
import com.cydabex.zhongdan.R
import com.cydabex.zhongdan.wxapi.WXEntryActivity
import com.cydabex.zhongdan.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** Wallet balance, recharge, transactions, withdraw, VIP, margin and the WeChat callbacks. */
@RunWith(RobolectricTestRunner::class)
class MoneyJobsTest : AppTest() {
    /**
     * A getter, so the application is looked up again on each use rather than captured once.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test, so WeChat requests reach the test server and the device clock
     * matches the JVM clock that daysAgo also reads; this keeps the 30-day margin check
     * consistent.
     */
    @Before
    fun wechatHostAndClock() {
        AppPrefs.wechatUrl = server.baseUrl()
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())   // the app's "now" (blankj TimeUtils) is the device clock
    }

    @Test
    fun balanceShowsAccountAndLeadsToRechargeWithdrawAndRecord() {
        signIn()
        // Seeds a 50.00 recharge for the signed-in account, which the wallet must then show as
        // 50.00元.
        server.store().paidForTest("13800000001", "recharge", "50.00")
        val balance = balanceShows("50.00元")
        // All three labels are tapped on the same wallet screen; nextStartedActivity consumes each
        // intent, so each pass checks only the one its own tap fired.
        for ((label, screen) in listOf("充值" to RechargeActivity::class, "提现" to WithdrawActivity::class, "交易明细" to TransactionActivity::class)) {
            click(balance.window.decorView, label)
            assertEquals(label, screen.java.name, shadowOf(balance).nextStartedActivity.component?.className)
        }
    }

    @Test
    fun rechargeByAlipayAndWeChatStaysUnpaidUnlessBillingSaysPaid() {
        signIn()
        val recharge = start<RechargeActivity>()
        val b = recharge.bound<RechargeBinding>()
        // With the amount field empty, the tap is refused with a message and no payment dialog
        // opens.
        b.sendButton.performClick()
        assertTrue("请输入金额" in shown(recharge))
        // 12.5 is sent as 12.50 on the Alipay order and as 1250 (hundredths) on the WeChat order,
        // as the two asserts below check.
        b.input.setText("12.5")
        b.sendButton.performClick()
        click(dialog(), "支付宝支付")
        // With no preset Alipay result the payment is not confirmed, so the failure toast appears
        // and the order stays unpaid on the server.
        until("the unpaid answer") { ShadowToast.getTextOfLatestToast() == "支付失败" }
        assertEquals("12.50|WAIT_BUYER_PAY", server.store().orders().last().let { "${it["total"]}|${it["trade_state"]}" })
        b.sendButton.performClick()
        click(dialog(), "微信支付")
        // The WeChat order is identified by its channel, since the Alipay order is still the
        // previous last one until this arrives.
        until("the WeChat order") { server.store().orders().last()["channel"] == "wechat" }
        assertEquals("1250|NOTPAY", server.store().orders().last().let { "${it["total_fee"]}|${it["trade_state"]}" })
        // No WeChat reply has been delivered, so the recharge screen must still be open.
        assertFalse(recharge.isFinishing)
        // Presets the result of the next PayTask call, which makes the app report success and
        // close the screen.
        PayTask.setNextResultForTest("9000")
        b.sendButton.performClick()
        click(dialog(), "支付宝支付")
        until("the paid answer") { ShadowToast.getTextOfLatestToast() == "支付成功" && recharge.isFinishing }
        balanceShows("0.00元")   // what was paid reaches the balance only through the billing server's notice
    }

    @Test
    fun transactionsPageByPageAndOneRecordOpened() {
        signIn()
        // Eleven 5.00 records plus one 0.50 gives twelve, so the first page loads 10 rows and
        // scrolling to the end loads the remaining 2.
        repeat(11) { server.store().paidForTest("13800000001", "recharge", "5.00") }
        // Seeded last so that it is the record at position 0, which means the newest record is
        // listed first.
        server.store().paidForTest("13800000001", "recharge", "0.50")
        // Opened through IntentNavigator.openTransaction with the uid, as the app's callers open
        // it.
        val list = start<TransactionActivity>(IntentNavigator::openTransaction, UserPrefs.uid)
        val rv = list.bound<ActivityTransactionBinding>().recyclerView.recyclerView
        val adapter = rv.adapter as com.cydabex.app.adapter.TransactionAdapter
        until("page 1") { adapter.data.size == 10 }
        rv.scrollToPosition(adapter.itemCount - 1)
        until("page 2") { adapter.data.size == 12 }
        rv.scrollToPosition(0)
        // Lets the scroll back to the top lay out row 0 before its view holder is looked up.
        idle()
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val record = shown(ShadowDialog.getLatestDialog())
        assertTrue(record, "交易明细" in record && "+0.50" in record && "钱包充值" in record && "支付宝" in record)
    }

    @Test
    fun withdrawToWeChatAfterSignInAndPayPassword() {
        // Main is started on its Mine tab first, because that is where the pay password is loaded;
        // the password check below depends on it.
        signIn(main = true)
        server.store().paidForTest("13800000001", "recharge", "50.00")
        val withdraw = start<WithdrawActivity>()
        val b = withdraw.bound<WithdrawBinding>()
        // 0.5 is under the 1 yuan minimum, so only the snackbar appears and no WeChat sign-in
        // starts.
        b.amountEdit.setText("0.5")
        b.submitButton.performClick()
        snackbar(withdraw, "请输入提现金额，且金额必须大于等于1元")
        b.amountEdit.setText("1.15")
        b.submitButton.performClick()
        // The WeChat authorization reply carries a code and the state value as the app sends it;
        // after this reply, the pay password dialog is expected.
        wechatAnswers(WXEntryActivity::class.java, SendAuth.Resp().apply { code = "c-1"; state = "apptixian" })
        until("the pay password") { "请输入支付密码" in shown(ShadowDialog.getLatestDialog()) }
        // A wrong password gives the error snackbar, and the submit button must be tapped again
        // before the correct one can be entered.
        payPassword("000000")
        snackbar(withdraw, "密码错误")
        b.submitButton.performClick()
        payPassword("147258")
        until("the withdrawal") { "提现成功,请到微信查看" in shown(ShadowDialog.getLatestDialog()) }
        val sent = server.store().withdrawals().last()
        // 1.15 yuan reaches the server as 115, in hundredths.
        assertEquals(115L, sent["amount"])
        assertTrue(sent["openid"].toString().startsWith("o"))
        click(dialog(), "OK")
        // 100 is more than the 50.00 balance, so the server records a second withdrawal refused
        // for insufficient balance and no success dialog follows.
        b.amountEdit.setText("100")
        b.submitButton.performClick()
        payPassword("147258")
        until("the refusal") { server.store().withdrawals().size == 2 }
        assertEquals("余额不足", server.store().withdrawals().last()["state"])
        assertFalse("提现成功,请到微信查看" in shown(ShadowDialog.getLatestDialog()))
    }

    @Test
    fun vipRefusedWhileAlreadyVip() {
        signIn("13800000002")
        // A paid "vip" record makes this second account already a member.
        server.store().paidForTest("13800000002", "vip", "")
        val vip = start<VipActivity>()
        // The button's check reads the loaded user, so the tap waits until that user is bound.
        until("the user") { vip.bound<VipActivityBinding>().userInfo != null }
        vip.bound<VipActivityBinding>().vipButton.performClick()
        assertTrue("请在会员到期后续费" in shown(vip))
    }

    @Test
    fun buyVipByAlipayAndWeChat() {
        signIn()
        val vip = start<VipActivity>()
        val b = vip.bound<VipActivityBinding>()
        until("the user") { b.userInfo != null }
        b.vipButton.performClick()
        click(dialog(), "支付宝支付")
        // Only the toast count is checked here, and the order total must be the 66.00 price.
        until("the unpaid answer") { server.store().orders().lastOrNull()?.get("total") == "66.00" && ShadowToast.shownToastCount() > 0 }
        b.vipButton.performClick()
        click(dialog(), "微信支付")
        // The same 66.00 price appears on the WeChat order as 6600 hundredths.
        until("the WeChat order") { server.store().orders().last()["total_fee"] == "6600" }
        // A cancelled WeChat reply tagged VIP_PAY must not show the success dialog.
        wechatAnswers(WXPayEntryActivity::class.java, PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL; extData = "VIP_PAY" })
        assertFalse("支付成功" in shown(ShadowDialog.getLatestDialog()))
        // A fresh VIP screen reloads the user, so the check reflects what the server says after
        // the cancelled payment.
        val again = start<VipActivity>().bound<VipActivityBinding>()
        until("the user again") { again.userInfo != null }
        assertEquals("unpaid gives no VIP", 0, again.userInfo!!.vip)
        assertFalse(UserPrefs.isVip)
        // An OK reply with the same tag shows the success dialog.
        wechatAnswers(WXPayEntryActivity::class.java, PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK; extData = "VIP_PAY" })
        assertTrue("支付成功" in shown(ShadowDialog.getLatestDialog()))
    }

    @Test
    fun payMarginAtLeast100AndDecimalOnWeChat() {
        signIn()
        // The profession has a 200.00 deposit made 40 days ago.
        val margin = startMargin(UserProfession("138000000011", "水电维修", "200.00", daysAgo(40), ""))
        val b = margin.bound<ActivityMarginBinding>()
        // 99 is under the 100 minimum per payment, so no payment dialog opens.
        b.marginEdit.setText("99")
        b.addButton.performClick()
        assertTrue("质保单次最少充值100！" in shown(margin))
        b.marginEdit.setText("150.5")
        b.addButton.performClick()
        click(dialog(), "微信支付")
        until("the WeChat order") { server.store().orders().lastOrNull()?.get("channel") == "wechat" }
        // 150.5 becomes 15050 hundredths. The attach field joins the signed-in uid, a fixed part
        // and the profession's number, as the app builds it.
        assertEquals("15050|13800000001_3_13800000001_138000000011", server.store().orders().last().let { "${it["total_fee"]}|${it["attach"]}" })
        b.addButton.performClick()
        click(dialog(), "支付宝支付")
        until("the unpaid answer") { ShadowToast.getTextOfLatestToast() == "支付失败" }
        wechatAnswers(WXPayEntryActivity::class.java, PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK; extData = "MARGIN_PAY" })
        assertTrue("支付成功" in shown(ShadowDialog.getLatestDialog()))
    }

    @Test
    fun takeMarginBackNotAboveDepositNorBeforeAMonth() {
        signIn()
        // Funds the account's margin record with 200.00, which the extraction below draws from.
        server.store().paidForTest("13800000001", "margin1", "200.00")
        // A deposit dated today is refused with the message about keeping the deposit at least 30
        // days.
        val recent = startMargin(UserProfession("138000000012", "空调安装", "100.00", daysAgo(0), ""))
        recent.bound<ActivityMarginBinding>().run { marginEdit.setText("50"); withdrawButton.performClick() }
        assertTrue("质保存留至少30天" in shown(ShadowDialog.getLatestDialog()))
        val old = startMargin(UserProfession("138000000011", "水电维修", "200.00", daysAgo(40), ""))
        val b = old.bound<ActivityMarginBinding>()
        // 250 is above the 200.00 deposit, so the user is asked to enter the amount again.
        b.marginEdit.setText("250")
        b.withdrawButton.performClick()
        assertTrue("请重新输入金额" in shown(old))
        b.marginEdit.setText("80")
        b.withdrawButton.performClick()
        until("the extraction") { "提取成功，请到余额查看" in shown(ShadowDialog.getLatestDialog()) }
        // An extraction of 80 goes to the wallet, which then reads 80.00元.
        balanceShows("80.00元")
    }

    // ---------------------------------------------------------------- helpers

    private var main: MainActivity? = null

    /** Signed in as login leaves it; with [main], Main starts on its Mine tab. */
    private fun signIn(phone: String = "13800000001", main: Boolean = false) {
        // Writes only what a login leaves in UserPrefs, so no login screen is involved.
        UserPrefs.isLogin = true
        UserPrefs.uid = phone
        if (main) mine()
    }

    /** Main (started once) on its Mine tab, which stores the pay password. */
    private fun mine(): MainActivity {
        // JUnit makes a new test instance per test, so `main` starts null and Main is built at
        // most once within a test.
        val m = main ?: run {
            // Location is granted before Main is built, as in the people tests, so Main starts
            // with those permissions already held.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get().also { main = it }
        }
        // The Mine tab is tapped only after the pager has its adapter, so the tap lands on a ready
        // tab.
        until("the tabs") { m.findViewById<ViewPager2>(R.id.view_pager).adapter != null }
        m.findViewById<View>(R.id.nav_mine).performClick()
        // A non-empty pay password shows that the Mine tab has loaded the account.
        until("the account") { UserPrefs.payPwd.isNotEmpty() }
        return m
    }

    /** Opens a screen the way its callers do ([open], IntentNavigator's by default a plain intent). */
    private inline fun <reified A : Activity> start(open: (Activity, String) -> Unit = { a, _ -> a.startActivity(Intent(a, A::class.java)) }, arg: String = ""): A {
        // A bare host activity stands in as the caller. Its recorded intent is checked against A
        // and then used to build A, so A receives the same extras a real caller sends. The default
        // `open` ignores `arg`.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        open(from, arg)
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(A::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    /** The wallet, opened as a user does (the Mine tab's balance line), once it shows [balance]. */
    private fun balanceShows(balance: String): BalanceActivity {
        // Each call fires a new intent from the shared Main and builds a new wallet screen, so the
        // balance is loaded fresh every time.
        val main = mine()
        main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().bound<MineFragmentBinding>().balanceText.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(BalanceActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(BalanceActivity::class.java, intent).setup().get()
            .also { until("the balance $balance") { balance in texts(it.window.decorView) } }
    }

    /**
     * Works like start, but IntentNavigator.openMargin takes a UserProfession rather than a
     * string.
     */
    private fun startMargin(p: UserProfession): MarginActivity {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        IntentNavigator.openMargin(from, p)
        return Robolectric.buildActivity(MarginActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
    }

    /** WeChat answers the app: the response sent to the app's wxapi entry the way the WeChat app sends it. */
    private fun wechatAnswers(entry: Class<out Activity>, resp: BaseResp) {
        // A context that reports the WeChat package name, so the message appears to come from the
        // WeChat app.
        val wechat = object : ContextWrapper(app) { override fun getPackageName() = "com.tencent.mm" }
        // MMessageActV2.send starts the named entry activity in the app's package with the
        // response bundle that resp writes.
        MMessageActV2.send(wechat, MMessageActV2.Args().apply {
            targetPkgName = app.packageName; targetClassName = entry.name; content = "weixin://sendresp?appid=wxstandin"
            bundle = Bundle().also(resp::toBundle)
        })
        // Robolectric records the started intent, and the token extra that the SDK's receiving
        // side checks is added before the entry activity is built from the intent.
        val intent = shadowOf(app).nextStartedActivity.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        assertEquals(entry.name, intent.component?.className)
        // setup runs the entry activity's creation, which is where it handles the response; the
        // idle afterwards runs what that posts.
        Robolectric.buildActivity(entry, intent).setup()
        idle()
    }

    /** Runs the main looper, its clock moving on (requests answer after a 200 ms delay), until [done] holds. */
    private fun until(what: String, done: () -> Boolean) {
        // Up to 300 rounds of 50 ms looper time each, which is 15 s of simulated time, while the
        // real 10 ms sleep gives server threads time to answer; about 3 s of wall time at most
        // before the test fails.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    /** A snackbar shows [text], then goes (the next one waits for it). */
    private fun snackbar(a: Activity, text: String) {
        // After the text shows, snackbarGone waits for the snackbar to leave, so the next snackbar
        // is not queued behind it.
        until(text) { text in shown(a) }
        snackbarGone(a)
    }

    private fun payPassword(digits: String) {
        // The latest dialog is the keypad, and each digit is tapped by its label.
        val pad = ShadowDialog.getLatestDialog().window!!.decorView
        digits.forEach { click(pad, it.toString()) }
        idle()
    }

    /**
     * For example, daysAgo(40) is the time 40 days before now, formatted as year to seconds with
     * no separators, as UserProfession takes it.
     */
    private fun daysAgo(d: Long) = LocalDateTime.now().minusDays(d).format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))

    /**
     * Idles first, so a dialog that is still pending has been shown before the latest one is
     * taken.
     */
    private fun dialog(): View { idle(); return ShadowDialog.getLatestDialog().window!!.decorView }

    /**
     * Texts are joined by newlines, so `in` checks a substring of any single view's text.
     */
    private fun shown(a: Activity): String { idle(); return texts(a.window.decorView).joinToString("\n") }

    /**
     * With no dialog this returns an empty string, so an `in` check is false instead of throwing.
     */
    private fun shown(d: android.app.Dialog?): String { idle(); return d?.window?.decorView?.let { texts(it).joinToString("\n") } ?: "" }

    /** Taps the view showing [text], or the nearest clickable view around it. */
    private fun click(root: View, text: String) {
        // Looks for an exact whole-text match; if nothing matches, the error prints the view tree.
        var v: View? = find(root, text) ?: error("no \"$text\" in\n" + describe(root))
        // Labels often sit inside clickable rows, so the walk climbs through the parents to the
        // first clickable view. If none is clickable up to the root, the `!!` throws.
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        idle()
    }

    /**
     * A depth-first, pre-order search that returns the first TextView whose whole text equals
     * `text`.
     */
    private fun find(v: View, text: String): View? =
        if (v is TextView && v.text.toString() == text) v
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    /**
     * Reads the private `binding` field declared on the runtime class itself, not on its
     * superclasses. The reified cast throws if the field holds another type.
     */
    private inline fun <reified T> Any.bound(): T =
        javaClass.getDeclaredField("binding").run { isAccessible = true; get(this@bound) } as T
}
