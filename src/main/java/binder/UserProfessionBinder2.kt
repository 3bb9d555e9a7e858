/*
 * Binds a UserProfession slot to an ItemProfessionBinding row through the layout's userProfession
 * variable, unlike UserProfessionBinder, which sets its text views directly.
 */
package binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import app.binding.ItemProfessionBinding
import com.cydabex.app.data.bean.UserProfession

class UserProfessionBinder2 : QuickDataBindingItemBinder<UserProfession, ItemProfessionBinding>() {

    override fun onCreateDataBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        ItemProfessionBinding.inflate(layoutInflater, parent, false)

    override fun convert(holder: BinderDataBindingHolder<ItemProfessionBinding>, data: UserProfession) {
        holder.dataBinding.apply {
            setUserProfession(data)
            // Runs the pending bindings now, so a reused row shows this slot rather than the
            // previous one.
            executePendingBindings()
        }
    }
}
