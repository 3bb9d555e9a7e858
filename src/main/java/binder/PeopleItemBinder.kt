/*
 * Binds one person entry of a people list to a PeopleItemBinding row in a multi-type quick
 * adapter; the layout takes what it shows from the item variable.
 */
package binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import app.binding.PeopleItemBinding
import com.cydabex.app.data.bean.PeopleList

class PeopleItemBinder : QuickDataBindingItemBinder<PeopleList.ClistBean, PeopleItemBinding>() {

    override fun onCreateDataBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        PeopleItemBinding.inflate(layoutInflater, parent, false)

    override fun convert(holder: BinderDataBindingHolder<PeopleItemBinding>, data: PeopleList.ClistBean) {
        holder.dataBinding.apply {
            setItem(data)
            // Runs the pending bindings now, so a reused row is filled before it is drawn.
            executePendingBindings()
        }
    }
}
