/*
 * Binding adapter that shows VIP status in red: the remaining days from vip, or the not-opened
 * text when vip or vipLevel is zero. A null user leaves the view unchanged.
 */
package com.cydabex.app.utils.binding

import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.textview.MaterialTextView
import com.cydabex.app.data.bean.UserInfoX
import com.cydabex.zhongdan.R

object VipBindings {

    @JvmStatic
    @BindingAdapter("remaining_time")
    fun setVipRemaining(textView: MaterialTextView, x: UserInfoX?) {
        if (x == null) {
            return
        }

        textView.setTextColor(ColorUtils.getColor(R.color.material_red_400))
        val vip = if (x.vip == 0 || x.vipLevel == 0) "未开通" else "剩余：${x.vip}天"
        textView.text = vip
    }
}
