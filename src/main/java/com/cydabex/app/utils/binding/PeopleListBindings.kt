/*
 * Data-binding adapters for a nearby-people item (ClistBean) that show the distance from the
 * signed-in user, a company or signature line, and a grid of professions. The distance adapter
 * combines the bean's coordinates with the user's stored location in UserPrefs. All three adapters
 * rely on isEmptyValue, so strings such as "0" or "null" count as absent.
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
import com.cydabex.app.data.bean.PeopleList.ClistBean
import com.cydabex.app.utils.ext.isEmptyValue
import com.cydabex.app.utils.ext.toDouble
import app.prefs.UserPrefs
import com.cydabex.zhongdan.R
import java.net.URLDecoder

object PeopleListBindings {

    /**
     * 设置用户 距离
     */
    @JvmStatic
    @BindingAdapter("distance")
    fun setDistanceText(view: TextView, bean: ClistBean?) {
        // Size and color are set before any early return, so every branch gets the same style,
        // including the ones that clear the text.
        view.textSize=12f
        view.setTextColor(ColorUtils.getColor(R.color.material_grey_600))
        if (bean == null) {
            view.text = ""
            return
        }

        if (!UserPrefs.isLogin) {
            view.text = "未登录"
            return
        }
        // resv2 is passed as latitude and resv1 as longitude, the same order as the user's own
        // point. isEmptyValue treats "0" as missing, so a zero coordinate, or no location of the
        // user's, shows no distance.
        val mCurrentLat = if (isEmptyValue(bean.resv2)||isEmptyValue(bean.resv1)||isEmptyValue(UserPrefs.latitude)||isEmptyValue(UserPrefs.longitude))"" else CoordinateConverter.calculateLineDistance(
            DPoint(toDouble(bean.resv2), toDouble(bean.resv1)),
            DPoint(toDouble(UserPrefs.latitude), toDouble(UserPrefs.longitude))
        )
        // calculateLineDistance gives meters; the empty string marks a missing coordinate.
        if (mCurrentLat == "") {
            view.text = ""
            return
        }
        // Meters become kilometers with two decimals, so 2345.6 becomes "2.35km".
        val lat = String.format("%.2f", toDouble(mCurrentLat) / 1000)
        view.text = "${lat}km"
    }

    /**
     * 设置用户所属公司
     */
    @JvmStatic
    @BindingAdapter("company_signatureText")
    fun setCompanyText(view: TextView, bean: ClistBean?) {
        if (isEmptyValue(bean)) {
            view.text = "暂未加入企业"
            return
        }

        // Company wins over signature. A non-empty uCompany is URL-decoded and shown; otherwise a
        // non-empty uSignaTure is shown as is; with neither, the not-joined text appears.
        if (isEmptyValue(bean!!.uCompany) && isEmptyValue(bean.uSignaTure)) {
            view.text = "暂未加入企业"
            return
        }
        if (isEmptyValue(bean.uCompany) && !isEmptyValue(bean.uSignaTure)) {
            view.text= bean.uSignaTure.toString()
            return
        }
        if (!isEmptyValue(bean.uCompany)) {
            // URL decoding also turns '+' into a space, and a malformed percent sequence throws
            // IllegalArgumentException.
            view.text = URLDecoder.decode(bean.uCompany.toString(), "utf-8")
            return
        }
        if (!UserPrefs.isLogin) {
            view.text = "未登录"
            return
        }
    }
    /**
     * 设置行业
     */
    @JvmStatic
    @BindingAdapter("professionAdapter")
    fun setProfessionAdapter(view: GridView, bean: ClistBean?) {
        if (bean==null){
            return
        }

        // A new adapter is set on every binding, and its count, items and rows all read
        // bean.userProfessions directly, so they stay in step with that list.
        view.adapter = object : BaseAdapter() {
            override fun getItem(p0: Int): ClistBean.UserProfessionsBean {
                return bean.userProfessions[p0]
            }

            override fun getItemId(p0: Int): Long {
                return p0.toLong()
            }

            override fun getCount(): Int {
                return bean.userProfessions.size
            }

            @SuppressLint("ViewHolder")
            override fun getView(p0: Int, p1: View?, p2: ViewGroup?): View {
                var contentView =
                    LayoutInflater.from(view.context)
                        .inflate(com.cydabex.zhongdan.R.layout.item_nearby_profession, null)
                var name = contentView.findViewById<TextView>(com.cydabex.zhongdan.R.id.name)
                var margin = contentView.findViewById<TextView>(com.cydabex.zhongdan.R.id.margin)
                val data = bean.userProfessions[p0]
                name.text = data.upName
                //不为空 并且不为0则显示
                if (isEmptyValue(data.margin) || toDouble(data.margin) == 0.0) {
                    margin.visibility = View.GONE
                } else {
                    margin.visibility = View.VISIBLE
                }
                return contentView
            }

        }
    }
}
