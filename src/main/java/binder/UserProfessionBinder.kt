/*
 * Fills a profession row by hand: the name and margin of a HeUserProfession go straight into the
 * row's two text views instead of through layout variables.
 */
package binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import app.binding.HeProfessionItemBinding
import com.cydabex.app.data.bean.HeUserProfession

class UserProfessionBinder : QuickDataBindingItemBinder<HeUserProfession, HeProfessionItemBinding>() {

    override fun onCreateDataBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        HeProfessionItemBinding.inflate(layoutInflater, parent, false)

    override fun convert(holder: BinderDataBindingHolder<HeProfessionItemBinding>, data: HeUserProfession) {
        holder.dataBinding.apply {
            nameView.text = data.upName
            // margin is shown as it stands; this binder applies no formatting and no text for an
            // empty value.
            valueView.text = data.margin
            executePendingBindings()
        }
    }
}
