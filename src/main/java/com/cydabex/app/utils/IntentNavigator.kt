/*
 * Starts the app's screens: each method picks a target class and optional arguments and launches
 * it. Most methods reuse the one sharedIntent. They put their arguments into a Bundle stored as
 * the single extra "bundle", set the target class, then start it directly or through a
 * caller-supplied ActivityResultLauncher so the result returns to that caller. openDynamicSingle
 * and openLocationFragment instead build a FragmentSingleConfig and start the Intent returned by
 * CommonSingleActivity.createIntent. Because sharedIntent is shared, the "bundle" extra set by one
 * call stays on it until a later call replaces it.
 */
package com.cydabex.app.utils

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import com.cydabex.app.data.bean.Dynamic
import com.cydabex.app.data.bean.UserProfession
import com.cydabex.app.ui.admin.AdminActivity
import com.cydabex.app.ui.balance.BalanceActivity
import com.cydabex.app.ui.chat.ChatActivity
import com.cydabex.app.ui.common_single.CommonSingleActivity
import com.cydabex.app.ui.common_single.FragmentSingleConfig
import com.cydabex.app.ui.company.CompanySearchActivity
import com.cydabex.app.ui.company_details.CompanyDetailsActivity
import com.cydabex.app.ui.details.DetailsActivity
import com.cydabex.app.ui.details.DetailsClickType
import com.cydabex.app.ui.dynamic.DynamicFragment
import com.cydabex.app.ui.dynamic.DynamicType
import com.cydabex.app.ui.feed_back.FeedBackActivity
import com.cydabex.app.ui.feed_back.FeedBackType
import com.cydabex.app.ui.forgot_pay_pwd.ForgotPayPwdActivity
import com.cydabex.app.ui.login.LoginActivity
import com.cydabex.app.ui.map_choose.MapChooseActivity
import com.cydabex.app.ui.map_search.MapSearchActivity
import com.cydabex.app.ui.margin.MarginActivity
import com.cydabex.app.ui.open_source.OpenSourceLicenseActivity
import com.cydabex.app.ui.prople_search.PeopleSearchActivity
import com.cydabex.app.ui.publish.PublishActivity
import com.cydabex.app.ui.publish.PublishType
import com.cydabex.app.ui.recharge.RechargeActivity
import com.cydabex.app.ui.setting.SettingsActivity
import com.cydabex.app.ui.transaction.TransactionActivity
import com.cydabex.app.ui.user_details.UserDetailsActivity
import com.cydabex.app.ui.video.VideoActivity
import com.cydabex.app.ui.vip.VipActivity
import com.cydabex.app.ui.web.WebActivity
import com.cydabex.app.ui.web.WebType
import com.cydabex.app.ui.withdraw.WithdrawActivity
import com.cydabex.app.utils.ext.isEmptyValue
import app.routemap.RouteMapFragment

object IntentNavigator {

    /**
     * One Intent mutated by most methods here; putExtra("bundle", ...) overwrites the previous
     * bundle, while methods that put none leave the last one attached.
     */
    private val sharedIntent: Intent = Intent()

    fun openVideo(activity: Activity, url: String, title: String) {
        // Arguments travel inside this Bundle under the extra key "bundle", not as separate
        // top-level extras.
        val bundle = bundleOf(
            "url" to url,
            "title" to title
        )
        sharedIntent.putExtra("bundle", bundle)
        sharedIntent.setClass(activity, VideoActivity::class.java)
        activity.startActivity(sharedIntent)
    }

    fun openVip(activity: Activity) {
        // No bundle is put here, so sharedIntent still carries whatever "bundle" extra an earlier
        // call set.
        sharedIntent.setClass(activity, VipActivity::class.java)
        activity.startActivity(sharedIntent)
    }

    fun openWeb(activity: Activity, title: String, url: String, type: WebType) {
        // bundleOf stores type according to its runtime class (Serializable or Parcelable) and
        // throws IllegalArgumentException for a type it cannot store.
        val bundle = bundleOf(
            "title" to title,
            "url" to url,
            "type" to type,
        )
        sharedIntent.putExtra("bundle", bundle)
        sharedIntent.setClass(activity, WebActivity::class.java)
        activity.startActivity(sharedIntent)
    }

    fun openWithdraw(activity: Activity) {
        sharedIntent.setClass(activity, WithdrawActivity::class.java)
        activity.startActivity(sharedIntent)
    }

    fun openAdmin(activity: Activity) {
        sharedIntent.setClass(activity, AdminActivity::class.java)
        activity.startActivity(sharedIntent)
    }

    fun openBalance(activity: Activity) {
        sharedIntent.setClass(activity, BalanceActivity::class.java)
        activity.startActivity(sharedIntent)
    }

    fun openChat(activity: Activity, uid: String?) {
        // uid may be null; bundleOf then stores a null value under "uid" instead of leaving the
        // key out.
        val bundle = bundleOf(
            "uid" to uid
        )
        sharedIntent.putExtra("bundle", bundle)
        sharedIntent.setClass(activity, ChatActivity::class.java)
        activity.startActivity(sharedIntent)
    }

    fun openCompanyDetails(activity: Activity, name: String, cid: String) {
        val bundle = bundleOf(
            "name" to name,
            "cid" to cid,
        )
        sharedIntent.putExtra("bundle", bundle)
        sharedIntent.setClass(activity, CompanyDetailsActivity::class.java)
        activity.startActivity(sharedIntent)
    }

    /**
     * Launched through the caller's launcher, so the search result reaches the callback registered
     * with it; activity only supplies the Context for the target class.
     */
    fun openCompanySearch(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
        sharedIntent.setClass(activity, CompanySearchActivity::class.java)
        launcher.launch(sharedIntent)
    }

    /** No certification screen ships with the app: certification goes through the service account's chat. */
    fun openCertification(activity: Activity) = openChat(activity, "10000000000")

    fun openEmptyChat(activity: Activity) {
        // Same as openChat but with an empty uid string rather than null.
        val bundle = bundleOf(
            "uid" to ""
        )
        sharedIntent.putExtra("bundle", bundle)
        sharedIntent.setClass(activity, ChatActivity::class.java)
        activity.startActivity(sharedIntent)
    }

    fun openDetails(
        activity: Activity,
        uid: String,
        dynamicSeq: String,
        createTime: String,
        type: DynamicType,
        clickType: DetailsClickType
    ) {
        // Every argument, including the enum-like type and clickType, goes into one fresh bundle,
        // which replaces the bundle left by any earlier call.
        val bundle = bundleOf(
            "uid" to uid,
            "dynamicSeq" to dynamicSeq,
            "createTime" to createTime,
            "type" to type,
            "clickType" to clickType
        )
        sharedIntent.putExtra("bundle", bundle)
        sharedIntent.setClass(activity, DetailsActivity::class.java)
        activity.startActivity(sharedIntent)
    }

    fun openDynamicSingle(activity: Activity, uid: String, type: DynamicType) {
        // The toolbar stays visible for MY, HE, START_BUSINESS and PROPAGANDA, and any other
        // DynamicType hides it; for example, DynamicType.MY gives isHideToolBar = false.
        val isHideToolBar = when (type) {
            DynamicType.MY -> false
            DynamicType.HE -> false
            DynamicType.START_BUSINESS -> false
            DynamicType.PROPAGANDA -> false
            else -> true
        }
        val bundle = bundleOf(
            "uid" to uid,
            "type" to type
        )
        // sharedIntent is not used here; the Intent comes from CommonSingleActivity.createIntent
        // with this config, which carries an empty title and the bundle as DynamicFragment's
        // params.
        val config = FragmentSingleConfig.Builder()
            .setHideToolbar(isHideToolBar)
            .setTitle("")
            .setParams(bundle)
            .setFragmentClass(DynamicFragment::class.java)
            .build()
        activity.startActivity(CommonSingleActivity.createIntent(activity, config))
    }

    fun openFeedBack(activity: Activity, type: FeedBackType, data: String? = null) {
        val bundle = bundleOf(
            "type" to type,
        )
        // The "data" key is left out whenever isEmptyValue(data) is true. Because the whole bundle
        // is replaced each call, data from an earlier feedback call does not carry over.
        if (!isEmptyValue(data)) {
            bundle.putString("data", data)
        }
        sharedIntent.putExtra("bundle", bundle)
        sharedIntent.setClass(activity, FeedBackActivity::class.java)
        activity.startActivity(sharedIntent)
    }

    fun openForgotPayPwd(activity: Activity) {
        sharedIntent.setClass(activity, ForgotPayPwdActivity::class.java)
        activity.startActivity(sharedIntent)
    }

    fun openLogin(activity: Activity) {
        sharedIntent.setClass(activity, LoginActivity::class.java)
        activity.startActivity(sharedIntent)
    }

    fun openMapByPosition(activity: Activity, taskPosition: String) {
        // Expects "latitude|longitude": "30.5|120.1" gives latitude "30.5" and longitude "120.1"
        // as strings. The pipe is escaped because the argument is a regex. Input with no pipe
        // yields one part, and destructuring then throws IndexOutOfBoundsException; parts after
        // the second are ignored.
        val (latitude, longitude) = taskPosition.split("\\|".toRegex())
        openLocationFragment(activity, latitude, longitude)
    }

    fun openLocationFragment(activity: Activity, latitude: String, longitude: String) {
        val bundle = bundleOf(
            "latitude" to latitude,
            "longitude" to longitude
        )
        // Unlike openDynamicSingle, no toolbar visibility is set here, so the builder's own
        // default applies.
        val config = FragmentSingleConfig.Builder()
            .setTitle("")
            .setParams(bundle)
            .setFragmentClass(RouteMapFragment::class.java)
            .build()
        activity.startActivity(CommonSingleActivity.createIntent(activity, config))
    }

    fun openMapChoose(activity: Activity) {
        sharedIntent.setClass(activity, MapChooseActivity::class.java)
        activity.startActivity(sharedIntent)
    }

    fun openMapSearch(activity: Activity) {
        sharedIntent.setClass(activity, MapSearchActivity::class.java)
        activity.startActivity(sharedIntent)
    }

    fun openMargin(activity: Activity, userProfession: UserProfession) {
        val bundle = bundleOf(
            "userProfession" to userProfession
        )
        sharedIntent.putExtra("bundle", bundle)
        sharedIntent.setClass(activity, MarginActivity::class.java)
        activity.startActivity(sharedIntent)
    }

    fun openOpenSourceLicense(activity: Activity) {
        sharedIntent.setClass(activity, OpenSourceLicenseActivity::class.java)
        activity.startActivity(sharedIntent)
    }

    fun openPeopleSearch(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
        // As with openCompanySearch, the result returns through the caller's launcher.
        sharedIntent.setClass(activity, PeopleSearchActivity::class.java)
        launcher.launch(sharedIntent)
    }

    fun openPublish(activity: Activity, type: PublishType) {
        val bundle = bundleOf(
            "type" to type,
        )
        sharedIntent.putExtra("bundle", bundle)
        sharedIntent.setClass(activity, PublishActivity::class.java)
        activity.startActivity(sharedIntent)
    }

    /**
     * Same arguments as openPublish, but launched through launcher so the caller receives
     * PublishActivity's result.
     */
    fun openPublishForResult(activity: Activity, type: PublishType, launcher: ActivityResultLauncher<Intent>) {
        val bundle = bundleOf(
            "type" to type,
        )
        sharedIntent.putExtra("bundle", bundle)
        sharedIntent.setClass(activity, PublishActivity::class.java)
        launcher.launch(sharedIntent)
    }

    fun openPublishEdit(activity: Activity, type: PublishType, bean: Dynamic.ClistBean?, launcher: ActivityResultLauncher<Intent>) {
        val bundle = bundleOf(
            "type" to type,
        )
        // The item to edit goes under "dynamic" via putSerializable; a null bean stores a null
        // value, so the key exists but holds nothing.
        bundle.putSerializable("dynamic", bean)
        sharedIntent.putExtra("bundle", bundle)
        sharedIntent.setClass(activity, PublishActivity::class.java)
        launcher.launch(sharedIntent)
    }

    fun openRecharge(activity: Activity) {
        sharedIntent.setClass(activity, RechargeActivity::class.java)
        activity.startActivity(sharedIntent)
    }

    fun openSettings(activity: Activity) {
        sharedIntent.setClass(activity, SettingsActivity::class.java)
        activity.startActivity(sharedIntent)
    }

    fun openTransaction(activity: Activity, uid: String) {
        val bundle = bundleOf(
            "uid" to uid
        )
        sharedIntent.putExtra("bundle", bundle)
        sharedIntent.setClass(activity, TransactionActivity::class.java)
        activity.startActivity(sharedIntent)
    }

    fun openUserDetails(activity: Activity, name: String, uid: String) {
        val bundle = bundleOf(
            "name" to name,
            "uid" to uid
        )
        sharedIntent.putExtra("bundle", bundle)
        sharedIntent.setClass(activity, UserDetailsActivity::class.java)
        activity.startActivity(sharedIntent)
    }
}
