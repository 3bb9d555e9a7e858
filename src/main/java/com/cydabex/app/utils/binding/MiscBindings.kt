/*
 * Data-binding adapters for profile fields: company brand text, deposit amount and an experience
 * span. bindExperience rewrites the first ten characters of a compact timestamp as yyyy-MM-dd HH.
 * It then passes that, with the current hour from getCurrentTime, to daysBetween, which returns
 * whole days between them.
 */
package com.cydabex.app.utils.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.cydabex.app.data.bean.UserInfoX
import com.cydabex.app.utils.ext.ValueExt
import app.prefs.UserPrefs
import java.net.URLDecoder
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar

object MiscBindings {
    /**
     * The hour precision matches the pattern daysBetween parses, so both dates drop their minutes
     * in the same way.
     */
    private fun getCurrentTime(): String {
        val date = Date(System.currentTimeMillis())
        return SimpleDateFormat("yyyy-MM-dd HH").format(date)
    }

    @JvmStatic
    @BindingAdapter("bindCompanyBrand")
    fun bindCompanyBrand(view: TextView, uerInfo: UserInfoX?) {
        if (ValueExt.isEmptyValue(uerInfo)) {
            view.text = "暂未加入企业"
            return
        }
        // The checks run in order: no company and no signature, then signature only, then company.
        // The company wins when both are set.
        if (ValueExt.isEmptyValue(uerInfo!!.uCompany) && ValueExt.isEmptyValue(uerInfo?.uSignaTure)) {
            view.text =  "暂未加入企业"
            return
        }
        if (ValueExt.isEmptyValue(uerInfo?.uCompany) && !ValueExt.isEmptyValue(uerInfo?.uSignaTure)) {
            view.text =  "企业品牌:" + uerInfo?.uSignaTure
            return
        }
        if (!ValueExt.isEmptyValue(uerInfo?.uCompany)) {
            // The company is URL-decoded as UTF-8, so "A+B" shows as "A B".
            view.text = "企业品牌:" + URLDecoder.decode(uerInfo?.uCompany.toString(), "utf-8")
            return
        }
        if (!UserPrefs.isLogin) {
            view.text = "未登录"
            return
        }
    }

    @JvmStatic
    @BindingAdapter("bindDepositAmount")
    fun bindDepositAmount(textView: TextView, deposit: String?) { // 保证金金额
        // An empty or zero deposit shows the open-warranty prompt. Otherwise the raw string gets
        // the yuan suffix, so "500" gives 500元.
        if (ValueExt.isEmptyValue(deposit) || ValueExt.toDouble(deposit) == 0.0) {
            textView.text = "开通质保"
        } else {
            textView.text = "$deposit" + "元"
        }
    }

    @JvmStatic
    @BindingAdapter("bindExperience")
    fun bindExperience(textView: TextView, uCompanyClick: String?) { // 经验
        // Empty or zero input leaves the text as it was.
        if (ValueExt.isEmptyValue(uCompanyClick) || ValueExt.toDouble(uCompanyClick) == 0.0) {
        } else {
            val currentTime = getCurrentTime()
            if ("" != uCompanyClick && uCompanyClick!!.length > 8) {
                val year: String = uCompanyClick.substring(0, 4)
                val month: String = uCompanyClick.substring(4, 6)
                val day: String = uCompanyClick.substring(6, 8)
                val hour: String = uCompanyClick.substring(8, 10)
                val resutltime = "$year-$month-$day $hour"
                val days = daysBetween(resutltime, currentTime)
                // Months are whole 30-day blocks, so 75 days gives 经验2月, while 29 days is shown as
                // 经验29天.
                if (days >= 30) {
                    val months = days.toInt() / 30
                    textView.text = "经验" + months + "月"
                } else {
                    textView.text = "经验" + days + "天"
                }
            }
        }
    }

    private fun daysBetween(smdate: String, bdate: String): Long {
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH")
        val calendar = GregorianCalendar()
        var bd: Date? = null
        var sd: Date? = null
        try {
            bd = format.parse(bdate)
            sd = format.parse(smdate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val time = bd!!.time
        // Integer division by 86,400,000 ms truncates, so dates 47 hours apart count as 1 day, and
        // a bdate earlier than smdate gives a negative count.
        return (time - sd!!.time) / (1000 * 3600 * 24)
    }
}
