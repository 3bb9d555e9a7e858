package com.cydabex.app.utils.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.cydabex.app.data.bean.DataList
import com.cydabex.app.utils.ext.isEmptyValue
import com.cydabex.app.utils.ext.toDouble
import com.cydabex.zhongdan.R
import java.text.SimpleDateFormat
import java.util.Locale

object DataListBindings {

    @JvmStatic
    @BindingAdapter("transactionType")
    fun setTransactionType(view: TextView, list: DataList?) {
        if (list == null) {
            return
        }
        val transaction_type = list.transaction_type

        // The type is appended to the app name string with no separator.
        view.text = "${StringUtils.getString(R.string.app_name)}$transaction_type"
    }

    @JvmStatic
    @BindingAdapter("transaction_amount")
    fun setTransactionAmount(view: TextView, list: DataList?) {
        if (list == null) {
            return
        }
        val transaction_amount = list.transaction_amount
        val acc_type = list.acc_type
        // An acc_type of exactly "收入" gets a plus sign and any other value, null included, gets a
        // minus. For example, "12.5" becomes "+12.50", and an unparsable amount shows as 0.00.
        if ("收入" == acc_type) {
            val lat = String.format("%.2f", toDouble(transaction_amount))
            view.text = "+${lat}"
        } else {
            val lat = String.format("%.2f", toDouble(transaction_amount))
            view.text = "-${lat}"
        }
    }

    @JvmStatic
    @BindingAdapter("timestamp")
    fun setTimestamp(view: TextView, bean: DataList?) {
        if (bean == null) {
            return
        }
        val timestamp = bean.timestamp
        var text = ""
        // Null, blank and "0"-like strings count as empty; the text is then cleared and the color
        // left as it was.
        if (isEmptyValue(timestamp)) {
            text = ""
        } else {
            view.setTextColor(ColorUtils.getColor(R.color.material_grey_600))
            // The timestamp must be a yyyyMMddHHmmss string, parsed in the device locale, then
            // described relative to now.
            text = TimeUtils.getFriendlyTimeSpanByNow(timestamp, SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()))
        }
        view.text = text
    }
}
