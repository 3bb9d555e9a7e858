/*
 * Data-binding adapters for a company list entry: a straight-line distance from the user's saved
 * location, a grid of the company's professions, a company picture and its decoded name. The
 * distance and name adapters follow one sequence: reset text size and grey color, blank the text
 * for a null bean, show 未登录 when UserPrefs.isLogin is false, and only then fill in the value.
 * Login state and location are read from UserPrefs at bind time, and no state is kept between
 * calls.
 */
package com.cydabex.app.utils.binding

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.amap.api.location.CoordinateConverter
import com.amap.api.location.DPoint
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.cydabex.app.data.bean.Company
import com.cydabex.app.utils.ext.ValueExt
import com.cydabex.zhongdan.R
import app.net.UploadUrls
import app.prefs.UserPrefs
import java.net.URLDecoder

object CompanyBinding {

    @JvmStatic
    @BindingAdapter(value = ["setCompanyDistance"], requireAll = false)
    fun setCompanyDistance(view: TextView, bean: Company.CompanyInfoListBean?) {
        // Style is set on every call, before any early return, so the view looks the same
        // whichever branch fills it.
        view.textSize = 12f
        view.setTextColor(ColorUtils.getColor(R.color.material_grey_600))
        if (bean == null) {
            view.text=""
            return
        }
        if (!UserPrefs.isLogin) {
            view.text="未登录"
            return
        }
        // lat is either the AMap line distance in meters or an empty string when any of the four
        // coordinates is empty, so its type is only settled at runtime; the company's latitude and
        // longitude go in the first point and the user's saved ones in the second.
        val lat =
            if (!ValueExt.isEmptyValue(bean.comLatitude) && !ValueExt.isEmptyValue(
                    bean.comLongitude
                ) && !ValueExt.isEmptyValue(UserPrefs.latitude) && !ValueExt.isEmptyValue(UserPrefs.longitude)
            ) CoordinateConverter.calculateLineDistance(
                DPoint(
                    ValueExt.toDouble(
                        bean.comLatitude
                    ),
                    ValueExt.toDouble(bean.comLongitude)
                ),
                DPoint(
                    ValueExt.toDouble(UserPrefs.latitude),
                    ValueExt.toDouble(
                        UserPrefs.longitude
                    )
                )
            ) else ""
        if (lat == "") {
            view.text = ""
            return
        }
        // Meters become kilometers at two decimals: 1534.2 m gives 1.53, shown as 1.53km.
        val temp = String.format("%.2f", ValueExt.toDouble(lat) / 1000)
        view.text= "${temp}km" 
    }

    @JvmStatic
    @BindingAdapter(value = ["setProfessionList"], requireAll = false)
    fun setProfessionList(view: GridView, bean: Company.CompanyInfoListBean?) {
        // With a null bean the grid keeps whatever adapter it already had.
        if(bean==null)return
        // A new adapter is built on each binding and reads bean.userProfessionList directly, so
        // rows reflect the list as it is when the grid asks for them.
        view.adapter = object :BaseAdapter(){
            override fun getItem(position: Int): Company.CompanyInfoListBean.UserProfessionListBean {
                return bean.userProfessionList[position] as Company.CompanyInfoListBean.UserProfessionListBean
            }

            override fun getItemId(position: Int): Long {
                return position.toLong()
            }

            override fun getCount(): Int {
                return bean.userProfessionList.size
            }

            @SuppressLint("ViewHolder")
            override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
                // A fresh row is inflated on every call and convertView is ignored, which is why
                // the ViewHolder lint is suppressed; inflating with a null parent means the row
                // root's layout params are not applied.
                val itemView = LayoutInflater.from(view.context).inflate(com.cydabex.zhongdan.R.layout.item_nearby_profession,null)
                val tvName = itemView.findViewById<TextView>(com.cydabex.zhongdan.R.id.name)
                val tvMargin = itemView.findViewById<TextView>(com.cydabex.zhongdan.R.id.margin)
                val item = bean.userProfessionList[position] as Company.CompanyInfoListBean.UserProfessionListBean
                tvName.text = item.upName

                // The margin label shows only when margin is non-empty and converts to a value
                // other than 0.0.
                if(!ValueExt.isEmptyValue(item.margin) && ValueExt.toDouble(item.margin)!=0.0) tvMargin.visibility = View.VISIBLE
                else tvMargin.visibility = View.GONE
                return itemView
            }

        }
    }

    @JvmStatic
    @BindingAdapter(value = ["company_img"], requireAll = false)
    fun loadCompanyImage(imageView: ImageView, picUrl: String?) {
        // An empty picUrl returns without touching the view, so any image already loaded stays.
        if (ValueExt.isEmptyValue(picUrl)) return
        val uploadUrls = UploadUrls.getCompanyPicUrl()
        var url = picUrl
        // Only the first of several |-separated names is used: a.jpg|b.jpg loads the company
        // picture base URL plus a.jpg.
        if (url!!.contains("|")) {
            url = url.split("|").toTypedArray()[0]
        }
        val fullUrl = uploadUrls+url
        Glide.with(imageView.context)
            .load(fullUrl)
            .into(imageView)
    }

    @JvmStatic
    @BindingAdapter(value = ["setCompanyName"], requireAll = false)
    fun setCompanyName(view: TextView, bean: Company.CompanyInfoListBean?) {
        view.textSize = 12f
        view.setTextColor(ColorUtils.getColor(R.color.material_grey_600))
        if (bean == null) {
            view.text=""
            return
        }
        if (!UserPrefs.isLogin) {
            view.text="未登录"
            return
        }
        // companyName is URL-decoded as UTF-8, so %20 and + both become spaces, and a malformed %
        // sequence makes URLDecoder throw.
        view.text = URLDecoder.decode(bean.companyName, "UTF-8")
    }
}
