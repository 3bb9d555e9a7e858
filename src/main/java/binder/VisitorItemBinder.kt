/*
 * Shows a visitor in the follow row layout, binding only the visitor's user info.
 */
package binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import app.binding.FollowItemBinding
import com.cydabex.app.data.bean.VisitorList

class VisitorItemBinder : QuickDataBindingItemBinder<VisitorList.VisitorBean, FollowItemBinding>() {

    override fun onCreateDataBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        FollowItemBinding.inflate(layoutInflater, parent, false)

    override fun convert(holder: BinderDataBindingHolder<FollowItemBinding>, data: VisitorList.VisitorBean) {
        holder.dataBinding.apply {
            // The layout gets userInfo, not the visitor record, so no other field of VisitorBean
            // reaches this row.
            setUserInfo(data.userInfo)
            executePendingBindings()
        }
    }
}
