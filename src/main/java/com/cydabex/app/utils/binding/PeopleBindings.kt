/*
 * Data-binding adapters for a people-list entry shown against a task. The distance adapter
 * measures from the person's resv2/resv1 coordinates to the task's lat/lng rather than to the
 * viewer, and it requires login plus VIP or ownership of the task. The company adapter shows the
 * decoded company, else the signature, else a not-joined text. The professions adapter installs a
 * fresh BaseAdapter on a GridView that inflates one row per profession.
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
import com.cydabex.app.data.bean.Dynamic
import com.cydabex.app.data.bean.PeopleList
import com.cydabex.app.utils.ext.ValueExt
import com.cydabex.zhongdan.R
import app.prefs.UserPrefs
import java.net.URLDecoder

object PeopleBindings {
    @JvmStatic
    @BindingAdapter(value = ["bindPeopleDynamic", "bindPeopleDistance"], requireAll = false)
    fun bindPeopleDistance(
        view: TextView,
        dynamic: Dynamic.ClistBean?,
        item: PeopleList.ClistBean?
    ) {
        view.textSize = 12f
        view.setTextColor(ColorUtils.getColor(R.color.material_grey_600))
        if (item == null || dynamic == null) {
            view.text = ""
            return
        }
        if (!UserPrefs.isLogin) {
            view.text = "未登录"
            return
        }
        // Ownership is judged by the task's uId, not the person's, so a non-VIP viewer still sees
        // distances on their own tasks.
        if (!UserPrefs.isVip && dynamic.uId != UserPrefs.uid) {
            view.text = "距离VIP可见"
            return
        }
        // resv2 is passed as the latitude and resv1 as the longitude of the person's point.
        val distance = if (!ValueExt.isEmptyValue(item.resv2) && !ValueExt.isEmptyValue(item.resv1)
            && !ValueExt.isEmptyValue(dynamic.lat) && !ValueExt.isEmptyValue(dynamic.lng)
        ) CoordinateConverter.calculateLineDistance(
            DPoint(ValueExt.toDouble(item.resv2), ValueExt.toDouble(item.resv1)), // origin
            DPoint(ValueExt.toDouble(dynamic.lat), ValueExt.toDouble(dynamic.lng)), // target
        ) else ""
        // Example: 2500 m becomes 2.5 and is formatted as "2.50", which is shown as 2.50km.
        val d: String = String.format("%.2f", ValueExt.toDouble(distance) / 1000)
        view.text = if (!ValueExt.isEmptyValue(d)) d + "km" else ""
    }

    @JvmStatic
    @BindingAdapter("bindPeopleCompany")
    fun bindPeopleCompany(view: TextView, item: PeopleList.ClistBean?) {
        if (ValueExt.isEmptyValue(item)) {
            view.text = "暂未加入企业"
            return
        }
        // Unlike the profile adapter, the company and signature are shown without the brand
        // prefix.
        if (ValueExt.isEmptyValue(item!!.uCompany) && ValueExt.isEmptyValue(item?.uSignaTure)) {
            view.text = "暂未加入企业"
            return
        }
        if (ValueExt.isEmptyValue(item?.uCompany) && !ValueExt.isEmptyValue(item?.uSignaTure)) {
            view.text = item?.uSignaTure.toString()
            return
        }
        if (!ValueExt.isEmptyValue(item?.uCompany)) {
            view.text = URLDecoder.decode(item?.uCompany.toString(), "utf-8")
            return
        }
        if (!UserPrefs.isLogin) {
            view.text = "未登录"
            return
        }
    }

    @JvmStatic
    @BindingAdapter("bindPeopleProfessions")
    fun bindPeopleProfessions(view: GridView, item: PeopleList.ClistBean?) {
        if (item == null) return
        // A new adapter is built on each bind and captures item, so the grid follows the
        // profession list of the most recently bound bean.
        view.adapter = object : BaseAdapter() {
            override fun getCount(): Int {
                return item.userProfessions.size
            }

            override fun getItem(i: Int): PeopleList.ClistBean.UserProfessionsBean {
                return item.userProfessions.get(i)
            }

            override fun getItemId(i: Int): Long {
                return i.toLong()
            }

            @SuppressLint("ViewHolder")
            override fun getView(i: Int, convertView: View?, viewGroup: ViewGroup?): View {
                // Each call inflates a fresh row without a parent and ignores convertView, hence
                // the suppressed ViewHolder lint warning.
                val itemView = LayoutInflater.from(view.context)
                    .inflate(com.cydabex.zhongdan.R.layout.item_nearby_profession, null)
                val name = itemView.findViewById<TextView>(com.cydabex.zhongdan.R.id.name)
                val margin = itemView.findViewById<TextView>(com.cydabex.zhongdan.R.id.margin)
                val bean = item.userProfessions.get(i)
                name.text = bean.upName
                // The margin badge shows only when the profession's margin parses to a non-zero
                // number.
                if (ValueExt.isEmptyValue(bean.margin) || ValueExt.toDouble(bean.margin) == 0.0) {
                    margin.visibility = View.GONE
                } else {
                    margin.visibility = View.VISIBLE
                }
                return itemView
            }
        }

    }
}
