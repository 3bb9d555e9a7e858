/*
 * Wraps the analytics SDK in one object. preInit and initSdk set up the SDK, page collection, the
 * sharing platform and the scenario type. trackEvent reports events tagged with a user id, falling
 * back to the stored UserPrefs.uid. signIn and signOut attach or clear the account, and both pause
 * methods report a context leaving the foreground.
 */
package app.analytics

import android.content.Context

import com.blankj.utilcode.util.AppUtils
import com.cydabex.app.App
import com.cydabex.app.utils.ext.ValueExt
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig

import app.prefs.UserPrefs

object AnalyticsTracker {

    /**
     * Picks the id to report. A uid that ValueExt.isEmptyValue does not flag is used as given.
     * Otherwise the stored UserPrefs.uid is used. Example: trackEvent("open") with stored uid "42"
     * reports "42".
     */
    fun trackEvent(eventId: String, uid: String? = null){
        var mUid: String? = uid
        if (ValueExt.isEmptyValue(uid)) {
            // A blank or whitespace-only stored id is reported as an empty string instead of as
            // stored.
            mUid = if(UserPrefs.uid.isBlank()) {
                ""
            } else {
                UserPrefs.uid
            }
        }
        MobclickAgent.onEvent(App.application, eventId, mUid);
    }

    fun initSdk() {
        //友盟初始化
        UMConfigure.init(
            App.application,
            "",
            "zhongdanVivo",
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )

        // 选用AUTO页面采集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)

        // Authority built from the package name, e.g. package "com.foo" gives "com.foo.provider".
        val fileName = AppUtils.getAppPackageName() + ".provider"
        PlatformConfig.setWeixin("", "")
        //微信分享图片，需要用FileProvider 的文件，注意 这里是 FileProvider文件的 “权限内容声明”，具体需知道 FileProvide文件利用流程。
        PlatformConfig.setWXFileProvider(fileName)
        //场景类型设置为普通统计场景类型 ，游戏统计场景类型为 EScenarioType.E_UM_GAME
        MobclickAgent.setScenarioType(App.application, MobclickAgent.EScenarioType.E_UM_NORMAL)
    }

    /**
     * Forwards the context to the SDK's onPause, the same call pauseSession makes.
     */
    fun pauseTracking(context: Context) {
        //友盟统计
        MobclickAgent.onPause(context)
    }

    /**
     * 设置用户的账号ID。
     */
    fun signIn(uid: String?) {
        // The uid is passed through unchanged, including null.
        MobclickAgent.onProfileSignIn(uid)
    }

    /**
     * 取消用户的账号ID。
     */
    fun signOut() {
        MobclickAgent.onProfileSignOff()
    }

    fun pauseSession(context: Context) {
        //友盟统计
        MobclickAgent.onPause(context)
    }

    /**
     * Uses the same channel argument as the init call in initSdk.
     */
    fun preInit(){
        UMConfigure.preInit(App.application, "", "zhongdanVivo")
    }

}
