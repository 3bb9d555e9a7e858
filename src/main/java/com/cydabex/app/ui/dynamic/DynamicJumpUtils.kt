/*
 * Routes taps on a dynamic-feed item to the right screen, and each entry point returns early on
 * null or empty input or when LoginGuard.ensureLoggedIn returns true. jump and contact both branch
 * on orderState: "01" to "03" show a message that the customer has ended the order, and "00" opens
 * redImage as a web page when it is longer than 7 characters and LoginGuard.ensureVipInfo passes.
 * Otherwise jump falls back to openChat, while contact shows a dialog whose chat and call actions
 * each run the VIP check again when tapped.
 */
package com.cydabex.app.ui.dynamic

import android.app.Activity
import app.prefs.UserPrefs
import com.cydabex.app.data.bean.Dynamic
import com.cydabex.app.ui.web.WebType
import com.cydabex.app.utils.CallUtils
import com.cydabex.app.utils.IntentNavigator
import com.cydabex.app.utils.LoginGuard
import com.cydabex.app.utils.dialog.DialogUtils
import com.cydabex.app.utils.ext.ValueExt

object DynamicJumpUtils {

    /**
     * Any orderState other than "01" to "03" or "00", including null, goes straight to openChat
     * with the poster's name and id.
     */
    fun jump(activity: Activity, bean: Dynamic.ClistBean?) {
        if (ValueExt.isEmptyValue(bean)) return
        if (LoginGuard.ensureLoggedIn(activity)) return
        when (bean!!.orderState) {
            "01", "02", "03" -> {
                DialogUtils.showMessageDialog(activity, msg = "客户已结束订单，不能联系客户")
                return
            }

            "00" -> {
                if (!ValueExt.isEmptyValue(bean.redImage) && bean.redImage!!.length > 7) {
                    if (LoginGuard.ensureVipInfo(activity)) return
                    IntentNavigator.openWeb(activity, "招标详情", bean.redImage as String, WebType.NORMAL)
                } else {
                    openChat(activity, bean.uName, bean.uId)
                }
                return
            }

            else -> {
                openChat(activity, bean.uName, bean.uId)
            }
        }
    }

    fun openChat(activity: Activity, nickName: String?, uId: String?) {
        // Both values must be non-empty, which is what lets the !! assertions below hold.
        if (ValueExt.isEmptyValue(nickName) || ValueExt.isEmptyValue(uId)) return
        if (LoginGuard.ensureLoggedIn(activity)) return
        IntentNavigator.openUserDetails(activity, nickName!!, uId!!)
    }

    fun contact(activity: Activity, bean: Dynamic.ClistBean?) {
        if (ValueExt.isEmptyValue(bean)) return
        // This second null check lets bean be smart-cast to non-null for the rest of the method.
        if (bean == null) return
        if (LoginGuard.ensureLoggedIn(activity)) return
        // A post whose uId equals the stored user id only gets a message that you cannot quote to
        // yourself, and its orderState is never checked.
        if (bean.uId == UserPrefs.uid) {
            DialogUtils.showMessageDialogWithAction(activity, msg = "不能给自己报价") {

            }
        } else {
            // Unlike jump, any state outside "00" to "03" does nothing here.
            when (bean.orderState) {
                "01", "02", "03" -> {
                    DialogUtils.showMessageDialog(activity, msg = "客户已结束订单，不能联系客户")
                }

                "00" -> {
                    if (!ValueExt.isEmptyValue(bean.redImage) && bean.redImage!!.length > 7) {
                        if (LoginGuard.ensureVipInfo(activity)) return
                        IntentNavigator.openWeb(activity, "招标详情", bean.redImage as String, WebType.NORMAL)
                    } else {
                        DialogUtils.showContactDialog(activity, {
                            if (LoginGuard.ensureVipInfo(activity)) return@showContactDialog
                            IntentNavigator.openChat(activity, bean.uId)
                        }) {
                            if (LoginGuard.ensureVipInfo(activity)) return@showContactDialog
                            CallUtils.callPhone(activity, bean.uId)
                        }
                    }
                }
            }
        }
    }

    fun openLocation(activity: Activity, local: String?) {
        if (ValueExt.isEmptyValue(local)) return
        if (LoginGuard.ensureLoggedIn(activity)) return
        IntentNavigator.openMapByPosition(activity, local ?: "0|0")
    }
}
