/*
 * Data-binding adapters that show a UserInfoX's company brand and its distance from the signed-in
 * user. They follow the same rules as the nearby-list adapters but add the "企业品牌:" and "距您:"
 * prefixes and hide out-of-range distances.
 */
package com.cydabex.app.utils.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.amap.api.location.CoordinateConverter
import com.amap.api.location.DPoint
import com.blankj.utilcode.util.ColorUtils
import com.cydabex.app.data.bean.UserInfoX
import com.cydabex.app.utils.ext.isEmptyValue
import com.cydabex.app.utils.ext.toDouble
import app.prefs.UserPrefs
import com.cydabex.zhongdan.R
import java.net.URLDecoder

object UserInfoBindings {

    /**
     * 设置用户所属品牌
     */
    @JvmStatic
    @BindingAdapter("UserInfoX")
    fun setCompanyBrand(view: TextView, x: UserInfoX?){
        if (isEmptyValue(x)) {
            view.text = "暂未加入企业"
            return
        }

        if (isEmptyValue(x!!.uCompany) && isEmptyValue(x.uSignaTure)) {
            view.text = "暂未加入企业"
            return
        }
        //判断uSignaTure是不是有值,uCompany是不是null
        if (isEmptyValue(x.uCompany) && !isEmptyValue(x.uSignaTure)) {
            view.text = "企业品牌:${x.uSignaTure}"
            return
        }
        //判断uCompany是不是有值
        if (!isEmptyValue(x.uCompany)) {
            // Only the company is URL-decoded; the signature above is shown raw.
            view.text = "企业品牌:${URLDecoder.decode(x.uCompany.toString(), "utf-8")}"
            return
        }
        if (!UserPrefs.isLogin) {
            view.text = "未登录"
            return
        }

    }

    /**
     * 设置用户 距离
     */
    @JvmStatic
    @BindingAdapter("UserInfoX_distance")
    fun setDistance(view: TextView, x: UserInfoX?) {
        view.textSize=12f
        view.setTextColor(ColorUtils.getColor(R.color.material_grey_600))
        if (x == null) {
            view.text = ""
            return
        }

        if (!UserPrefs.isLogin) {
            view.text = "未登录"
            return
        }
        val mCurrentLat = if (
                !isEmptyValue(x.resv2)
                && !isEmptyValue(x.resv1)
                && !isEmptyValue(UserPrefs.latitude)
                && !isEmptyValue(UserPrefs .longitude)
            ) CoordinateConverter.calculateLineDistance(
            DPoint(toDouble(x.resv2), toDouble(x.resv1)),
            DPoint(toDouble(UserPrefs.latitude), toDouble(UserPrefs.longitude))
        ) else ""
        val lat = String.format("%.2f", toDouble(mCurrentLat) / 1000)
        // The text is cleared when the rounded value is 0.00 or beyond 10000 km. For example, 4
        // meters rounds to "0.00" and is hidden, while 1234 meters shows "距您:1.23km".
        if (toDouble(lat) == 0.0 || toDouble(lat) > 10000) {
            view.text = ""
            return
        }
        view.text = "距您:${lat}km"
    }
}
