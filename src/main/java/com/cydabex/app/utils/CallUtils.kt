/*
 * Rate-limits phone dialing using a count and a window start stored in CallRecordPrefs. callPhone
 * ignores empty numbers, then asks isCallAllowed, which both checks and updates that stored state,
 * so each call counts as one attempt. An allowed attempt opens the dialer with a tel: URI. A
 * refused one shows a risk warning whose confirm action opens the publish screen.
 */
package com.cydabex.app.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.cydabex.app.ui.publish.PublishType
import com.cydabex.app.utils.dialog.DialogUtils
import com.cydabex.app.utils.ext.isEmptyValue
import app.prefs.CallRecordPrefs
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * 拨号工具类
 */
object CallUtils {
    /**
     * 拨号频率限制策略
     *
     * @return true 允许拨号 false 不允许
     */
    private fun isCallAllowed(): Boolean {
        var allowedCallPhone = true

        // The window ends 20 minutes after lastCallPhoneTime.
        val plusTime = GregorianCalendar()
        plusTime.time = TimeUtils.millis2Date(CallRecordPrefs.lastCallPhoneTime)
        plusTime.add(Calendar.MINUTE, 20)

        if (plusTime.time.time > TimeUtils.getNowMills()) {
            // The first attempt in a window sets the count to 1, so attempts 2 to 10 raise it to
            // 10. The 11th and later attempts are refused and leave the count unchanged.
            if (CallRecordPrefs.callPhoneCount >= 10) {
                allowedCallPhone = false
            } else {
                CallRecordPrefs.callPhoneCount += 1
            }
        } else {
            // Outside the window a new one starts now, and this attempt counts as its first.
            CallRecordPrefs.callPhoneCount = 1
            CallRecordPrefs.lastCallPhoneTime = TimeUtils.getNowMills()
        }
        return allowedCallPhone
    }

    /**
     * 拨号方法
     *
     * @param number 电话号码
     */
    fun callPhone(activity: Activity, number: String?) {
        if (isEmptyValue(number)) {
            return
        }
        if (isCallAllowed()) {
            try {
                val intent = Intent("android.intent.action.DIAL")
                val data = Uri.parse("tel:$number")
                intent.data = data
                activity.startActivity(intent)
            } catch (e: Exception) {
                ToastUtils.showShort("拨号异常，请联系客服")
            }
        } else {
            DialogUtils.showRiskWarning(activity, content = "您的账号操作频繁\n可能涉嫌违法采集\n为避免带来风险\n请稍后再试……", onCancel = {}, onConfirm = {
                IntentNavigator.openPublish(activity, PublishType.DYNAMIC)
            })
        }
    }

}
