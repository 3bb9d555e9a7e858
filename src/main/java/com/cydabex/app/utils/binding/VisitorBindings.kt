/*
 * Data-binding adapters for a visitor's user info: distance, company text and a professions grid.
 * The distance runs from the visitor's resv2/resv1 coordinates to the viewer's saved location in
 * UserPrefs. It needs only a login, with no VIP gate. The company and professions adapters follow
 * the same order and row layout as the people-list adapters but read from UserInfoBean.
 */
package com.cydabex.app.utils.binding

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.amap.api.location.CoordinateConverter
import com.amap.api.location.DPoint
import com.blankj.utilcode.util.ColorUtils
import com.cydabex.app.data.bean.VisitorList
import com.cydabex.app.utils.ext.ValueExt
import com.cydabex.zhongdan.R
import app.prefs.UserPrefs
import java.net.URLDecoder

object VisitorBindings {
    @JvmStatic
    @BindingAdapter("bindVisitorDistance")
    fun bindVisitorDistance(view: TextView, bean: VisitorList.VisitorBean.UserInfoBean?) {
        view.textSize = 12f
        view.setTextColor(ColorUtils.getColor(R.color.material_grey_600))
        // The size and colour are applied before the null check, so blank rows keep the same
        // style.
        if (bean == null) {
            view.text = ""
            return
        }
        if (!UserPrefs.isLogin) {
            view.text = "未登录"
            return
        }
        // If any of the four coordinates is missing, the result is an empty string, and the next
        // check turns that into blank text before any parsing.
        val distance = if (!ValueExt.isEmptyValue(bean.resv2) && !ValueExt.isEmptyValue(bean.resv1)
                && !ValueExt.isEmptyValue(UserPrefs.latitude) && !ValueExt.isEmptyValue(UserPrefs.longitude)) {
            CoordinateConverter.calculateLineDistance(
                    DPoint(ValueExt.toDouble(bean.resv2), ValueExt.toDouble(bean.resv1)), // origin
                    DPoint(ValueExt.toDouble(UserPrefs.latitude), ValueExt.toDouble(UserPrefs.longitude)) // target
            )
        } else ""
        if (distance == "") {
            view.text = ""
            return
        }
        // Example: 870 m gives 0.87 and the text 0.87km. Unlike the task adapter, a result of 0.00
        // is still shown.
        val dis = ValueExt.toDouble(distance) / 1000
        val format = "%.2f".format(dis)
        view.text = "${format}km"
    }

    @JvmStatic
    @BindingAdapter("bindVisitorCompany")
    fun bindVisitorCompany(view: TextView, bean: VisitorList.VisitorBean.UserInfoBean?) {
        // The order is: no bean, then neither field, then signature only, then the decoded
        // company, which wins when both fields are set.
        if (ValueExt.isEmptyValue(bean)) {
            view.text = "暂未加入企业"
            return
        }
        if (ValueExt.isEmptyValue(bean!!.uCompany) && ValueExt.isEmptyValue(bean?.uSignaTure)) {
            view.text = "暂未加入企业"
            return
        }
        if (ValueExt.isEmptyValue(bean?.uCompany) && !ValueExt.isEmptyValue(bean?.uSignaTure)) {
            view.text = bean?.uSignaTure.toString()
            return
        }
        if (!ValueExt.isEmptyValue(bean?.uCompany)) {
            view.text = URLDecoder.decode(bean?.uCompany.toString(), "utf-8")
            return
        }
        if (!UserPrefs.isLogin) {
            view.text = "未登录"
            return
        }
    }


    @JvmStatic
    @BindingAdapter("bindVisitorProfessions")
    fun bindVisitorProfessions(view: GridView, bean: VisitorList.VisitorBean.UserInfoBean?) {
        if (bean == null) return
        // The adapter captures bean from the binding call, and inside getView a local bean shadows
        // it for each row.
        view.adapter = object : BaseAdapter() {
            override fun getCount(): Int {
                return bean.userProfessions.size
            }

            override fun getItem(i: Int): VisitorList.VisitorBean.UserInfoBean.UserProfessionsBean {
                return bean.userProfessions.get(i)
            }

            override fun getItemId(i: Int): Long {
                return i.toLong()
            }

            @SuppressLint("ViewHolder")
            override fun getView(i: Int, convertView: View?, viewGroup: ViewGroup?): View {
                // A new row is inflated without a parent on every call, and convertView is not
                // reused.
                val itemView = LayoutInflater.from(view.context).inflate(com.cydabex.zhongdan.R.layout.item_nearby_profession, null)
                val textView = itemView.findViewById<TextView>(com.cydabex.zhongdan.R.id.name)
                val textView2 = itemView.findViewById<TextView>(com.cydabex.zhongdan.R.id.margin)
                val bean = bean.userProfessions.get(i)
                textView.text = bean.upName
                // The margin label is visible only when the profession's margin parses to a
                // non-zero number.
                if (ValueExt.isEmptyValue(bean.margin) || ValueExt.toDouble(bean.margin) == 0.0) {
                    textView2.visibility = View.GONE
                } else {
                    textView2.visibility = View.VISIBLE
                }
                return itemView
            }
        }

    }
}
