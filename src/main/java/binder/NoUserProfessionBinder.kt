/*
 * Shows the fixed row for a user without a profession; no field of the item is passed into the
 * layout.
 */
package binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import app.binding.NoProfessionItemBinding
import com.cydabex.app.data.bean.NoUserProfession

class NoUserProfessionBinder : QuickDataBindingItemBinder<NoUserProfession, NoProfessionItemBinding>() {

    override fun onCreateDataBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        NoProfessionItemBinding.inflate(layoutInflater, parent, false)

    override fun convert(holder: BinderDataBindingHolder<NoProfessionItemBinding>, data: NoUserProfession) {
        // There is nothing to set; the call only flushes the layout's own pending bindings.
        holder.dataBinding.executePendingBindings()
    }
}
