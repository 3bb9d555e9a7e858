/*
 * Data-binding adapters that turn a task entry's fields into display text for TextViews and a
 * MaterialButton. The distance adapters read login, VIP and saved-location state from UserPrefs
 * and show a prompt when those checks fail. Otherwise they compute a straight-line distance with
 * CoordinateConverter and show it in kilometres to two decimals. The other adapters map status
 * codes, prices, titles and timestamps to fixed strings and colours, and take no state beyond
 * their arguments.
 */
package com.cydabex.app.utils.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.amap.api.location.CoordinateConverter
import com.amap.api.location.DPoint
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.android.material.button.MaterialButton
import com.cydabex.app.data.bean.Dynamic
import com.cydabex.app.ui.dynamic.DynamicType
import com.cydabex.app.utils.AddressUtils
import com.cydabex.app.utils.ext.ValueExt
import com.cydabex.zhongdan.R
import app.prefs.UserPrefs
import java.text.SimpleDateFormat
import java.util.Locale

object DynamicBindings {
    @JvmStatic
    @BindingAdapter("bindDistance")
    fun bindDistance(view: TextView, bean: Dynamic.ClistBean?) {
        // The background is set before the null check, so even an empty row keeps the address
        // style.
        view.setBackgroundResource(R.drawable.address_bg) // 设置地址文本背景
        if (bean == null) {
            view.text = ""
            return
        }
        if (!UserPrefs.isLogin) {
            view.text = "未登录"
            return
        }
        // Non-VIP viewers see the upgrade prompt instead of a distance, except on their own tasks,
        // where uId matches the logged-in uid.
        if (!UserPrefs.isVip && bean.uId != UserPrefs.uid) {
            view.text = "开通VIP可接单"
            return
        }
        val task_loca = if (ValueExt.isEmptyValue(bean.task_locaName)) ""
        else AddressUtils.extractCity(bean.task_locaName)
        // distance is typed Any because it holds either the number from calculateLineDistance or
        // an empty string, and the later == "" check tells the two apart.
        val distance: Any =
                if (bean.lat.isNotBlank() && bean.lng.isNotBlank() && UserPrefs.latitude.isNotBlank() && UserPrefs.longitude.isNotBlank()) {
                    // calculateLineDistance gives metres between the task's coordinates and the
                    // viewer's saved location. Without all four values no distance is shown.
                    CoordinateConverter.calculateLineDistance(
                            DPoint(ValueExt.toDouble(bean.lat), ValueExt.toDouble(bean.lng)),
                            DPoint(ValueExt.toDouble(UserPrefs.latitude), ValueExt.toDouble(UserPrefs.longitude))
                    )
                } else ""
        // Example: 1234.5 m becomes 1.2345 and is formatted as "1.23", so the text reads the city,
        // a tab, then 距您:1.23km.
        val dis = ValueExt.toDouble(distance.toString()) / 1000
        val format = "%.2f".format(dis)
        view.text = if (distance == "") task_loca else "$task_loca\t距您:${format}km"
    }
    @JvmStatic
    @BindingAdapter("bindTaskStatus")
    fun bindTaskStatus(view: TextView, status: String?) {
        // Codes 01 and 02 show nothing, and any other non-empty code is shown in brackets, so "03"
        // gives "(03)".
        view.text = if (ValueExt.isEmptyValue(status) || status == "01" || status == "02")
            "" else "($status)"
    }
    @JvmStatic
    @BindingAdapter("bindTitle")
    fun bindTitle(view: TextView, bean: Dynamic.ClistBean?) {
        if (bean == null) {
            view.text = ""
            return
        }
        // The label is wrapped in 【】 and placed before the content, and either part may be empty.
        var label = if (ValueExt.isEmptyValue(bean.task_label)) "" else "【${bean.task_label}】"
        label += if (ValueExt.isEmptyValue(bean.content)) "" else bean.content
        view.text = label
    }

    @JvmStatic
    @BindingAdapter(value = ["bindDistanceByType", "dynamicType"])
    fun bindDistanceByType(view: TextView, bean: Dynamic.ClistBean?, type: DynamicType) {
        // 文本样式设置
        view.textSize = 12f
        view.setTextColor(ColorUtils.getColor(R.color.material_grey_600))
        if (bean == null) {
            view.text = ""
            return
        }
        // 权限判断
        if (!UserPrefs.isLogin) {
            view.text = "未登录"
            return
        }
        // The START_BUSINESS and PROPAGANDA types show distance to every logged-in viewer. Other
        // types need VIP unless the task is the viewer's own.
        if (!UserPrefs.isVip && type != DynamicType.START_BUSINESS && type != DynamicType.PROPAGANDA && bean.uId != UserPrefs.uid) {
            view.text = "距离VIP可见"
            return
        }
        val d = if (!ValueExt.isEmptyValue(bean.lat) && !ValueExt.isEmptyValue(bean.lng)
                && !ValueExt.isEmptyValue(UserPrefs.latitude) && !ValueExt.isEmptyValue(UserPrefs.longitude)
        ) {
            CoordinateConverter.calculateLineDistance(
                    DPoint(ValueExt.toDouble(bean.lat), ValueExt.toDouble(bean.lng)), // origin
                    DPoint(ValueExt.toDouble(UserPrefs.latitude), ValueExt.toDouble(UserPrefs.longitude)) // target
            )
        } else ""
        val l = ValueExt.toDouble(d) / 1000
        val format = "%.2f".format(l)
        // The check runs on the rounded string, so a distance that rounds to 0.00 km or exceeds
        // 10000 km gives blank text, while 2500 m gives 距您:2.50km.
        view.text =
                if (ValueExt.toDouble(format) == 0.0 || ValueExt.toDouble(format) > 10000.0) ""
                else "距您:${format}km"
    }

    @JvmStatic
    @BindingAdapter("bindIntention")
    fun bindIntention(view: TextView, price: String?) {
        view.setTextColor(ColorUtils.getColor(R.color.material_orange_500))
        // The literal string "null" counts as no price, and zero in any of three spellings shows
        // the negotiable-price text. A price of "150" shows 意向价：150元.
        view.text = if (ValueExt.isEmptyValue(price) || price == "null") "" else
            if (price == "0" || price == "0.0" || price == "0.00")
                "意向价：面议" else "意向价：${price}元"
    }
    @JvmStatic
    @BindingAdapter("bindDate")
    fun bindDate(view: TextView, date: String?) {
        view.text = if (ValueExt.isEmptyValue(date)) "" else {
            // The colour is set only for a non-empty date, and the date is parsed with the compact
            // yyyyMMddHHmmss pattern before it becomes a friendly span.
            view.setTextColor(ColorUtils.getColor(R.color.material_grey_600))
            TimeUtils.getFriendlyTimeSpanByNow(date, SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()))
        }
    }

    @JvmStatic
    @BindingAdapter("bindOrderStatus")
    fun bindOrderStatus(view: MaterialButton, status: String?) {
        // An empty status returns early and leaves the button's previous text and colour in place.
        if (ValueExt.isEmptyValue(status)) return
        when (status) {
            "00" -> {
                view.text = "接单报价"
                view.setBackgroundColor(ColorUtils.getColor(R.color.color_accent))
            }
            "01" -> {
                view.text = "派单完成"
                view.setBackgroundColor(ColorUtils.getColor(R.color.material_orange_300))
            }
            "02" -> {
                view.text = "派单完成"
                view.setBackgroundColor(ColorUtils.getColor(R.color.material_orange_300))
            }
            "03" -> {
                view.text = "派单结束"
                view.setBackgroundColor(ColorUtils.getColor(R.color.material_green_300))
            }
            else -> {
                view.text = "订单异常"
                view.setBackgroundColor(ColorUtils.getColor(R.color.color_accent))
            }
        }
    }
}
