package com.cydabex.app

import android.app.Activity
import android.content.Intent
import com.cydabex.app.data.bean.UserProfession
import com.cydabex.app.ui.details.DetailsClickType
import com.cydabex.app.ui.dynamic.DynamicType
import com.cydabex.app.ui.feed_back.FeedBackType
import com.cydabex.app.ui.forgot_pwd.ForgotPwdActivity
import com.cydabex.app.ui.login.LoginActivity
import com.cydabex.app.ui.publish.PublishType
import com.cydabex.app.ui.register.RegisterActivity
import com.cydabex.app.ui.web.WebType
import com.cydabex.app.utils.IntentNavigator
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Each screen opens from an intent built the way its callers build it, its ViewModel coming from Hilt's factory. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest : AppTest() {

    @Test
    fun everyScreenOpens() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val opens: List<(Activity) -> Unit> = listOf(
            { IntentNavigator.openLogin(it) },
            { it.startActivity(Intent(it, RegisterActivity::class.java)) },
            { it.startActivity(Intent(it, ForgotPwdActivity::class.java)) },
            { IntentNavigator.openForgotPayPwd(it) },
            { IntentNavigator.openSettings(it) },
            { IntentNavigator.openFeedBack(it, FeedBackType.LOGIN) },
            { IntentNavigator.openWeb(it, "协议", "http://127.0.0.1/agreement.html", WebType.NORMAL) },
            { IntentNavigator.openVideo(it, "android.resource://com.cydabex.zhongdan/raw/video1", "帮助") },
            { IntentNavigator.openOpenSourceLicense(it) },
            { IntentNavigator.openDynamicSingle(it, "13800000001", DynamicType.MY) },
            { IntentNavigator.openDetails(it, "13800000001", "1", "20260101120000", DynamicType.NEW, DetailsClickType.COMMENT) },
            { IntentNavigator.openPublish(it, PublishType.DYNAMIC) },
            { IntentNavigator.openCompanyDetails(it, "公司", "1") },
            { IntentNavigator.openUserDetails(it, "李师傅", "13800000001") },
            { IntentNavigator.openChat(it, "13800000001") },
            { IntentNavigator.openMapChoose(it) },
            { IntentNavigator.openMapSearch(it) },
            { IntentNavigator.openMapByPosition(it, "31.23|121.47") },
            { IntentNavigator.openBalance(it) },
            { IntentNavigator.openRecharge(it) },
            { IntentNavigator.openTransaction(it, "13800000001") },
            { IntentNavigator.openWithdraw(it) },
            { IntentNavigator.openVip(it) },
            { IntentNavigator.openMargin(it, UserProfession("1", "水电", "0", "", "")) },
            { IntentNavigator.openAdmin(it) },
        )
        for (open in opens) {
            open(host)
            val intent = shadowOf(host).nextStartedActivity
            val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            idle()
            assertFalse(intent.component!!.className, screen.isFinishing)
        }
    }
}
