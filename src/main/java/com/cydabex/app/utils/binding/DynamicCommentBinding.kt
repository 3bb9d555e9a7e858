/*
 * Binding adapters for a post comment row: the comment text, prefixed for replies, and the
 * distance between the commenter and the post, gated by login and VIP state.
 */
package com.cydabex.app.utils.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.amap.api.location.CoordinateConverter
import com.amap.api.location.DPoint
import com.blankj.utilcode.util.ColorUtils
import com.cydabex.app.data.bean.Dynamic
import com.cydabex.app.data.bean.DynamicComment
import com.cydabex.app.utils.ext.ValueExt
import com.cydabex.zhongdan.R
import app.prefs.UserPrefs

object DynamicCommentBinding {
    @BindingAdapter(value = ["setCommentText"], requireAll = false)
    @JvmStatic
    fun setCommentText(view: TextView, bean: DynamicComment.ListBean?) {
        if(bean == null) return
        var type = ""
        // Only type "4" gets the [回复] prefix; any other type shows the content alone.
        if (bean.type == "4")
            type="[回复]"
        view.text = type+bean.content
    }

    /**
     * Bound to two attributes, either of which may be absent; if either bean is null the text is
     * blanked.
     */
    @BindingAdapter(value = ["setDistanceText", "setPostUid"], requireAll = false)
    @JvmStatic
    fun setDistanceText(view:TextView,clistBean:Dynamic.ClistBean?, bean: DynamicComment.ListBean.UserInfoBean?){
        view.textSize= 12f
        view.setTextColor(ColorUtils.getColor(R.color.material_grey_600))
        if (bean==null||clistBean==null){
            view.text=""
            return
        }
        if (!UserPrefs.isLogin){
            view.text="未登录"
            return
        }
        // Non-VIP users see distances only on their own posts, where the post's uId equals
        // UserPrefs.uid.
        if (UserPrefs.isVip==false&&clistBean.uId!=UserPrefs.uid){
            view.text="距离VIP可见"
            return
        }
        // The commenter's resv2 is used as latitude and resv1 as longitude, paired with the post's
        // lat and lng; the meters result is printed as kilometers.
        val lat = if (!ValueExt.isEmptyValue(bean.resv2) && !ValueExt.isEmptyValue(bean.resv1) && !ValueExt.isEmptyValue(clistBean.lat) && !ValueExt.isEmptyValue(clistBean.lng)) CoordinateConverter.calculateLineDistance(
            DPoint(ValueExt.toDouble(bean.resv2), ValueExt.toDouble(bean.resv1)),
            DPoint(ValueExt.toDouble(clistBean.lat), ValueExt.toDouble(clistBean.lng))
        ) else ""
        val temp = String.format("%.2f", ValueExt.toDouble(lat) / 1000)
        view.text= if(!ValueExt.isEmptyValue(temp)) "${temp}km" else ""
    }

}
