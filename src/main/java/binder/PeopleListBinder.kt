/*
 * Binds a person entry to a NearbyItemBinding row, together with the first entry of the dynamic
 * detail that the details view model currently holds.
 */
package binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import app.binding.NearbyItemBinding
import com.cydabex.app.data.bean.PeopleList
import com.cydabex.app.ui.details.DetailsViewModel

class PeopleListBinder(private val viewModel: DetailsViewModel) : QuickDataBindingItemBinder<PeopleList.ClistBean, NearbyItemBinding>() {

    override fun onCreateDataBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        NearbyItemBinding.inflate(layoutInflater, parent, false)

    override fun convert(holder: BinderDataBindingHolder<NearbyItemBinding>, data: PeopleList.ClistBean) {
        holder.dataBinding.apply {
            setPeople(data)
            // This is taken from the view model when the row binds. It is null until dynamicDetail
            // is set, or when its clist is null or empty, and rows already shown are not refreshed
            // when it changes.
            setDynamic(viewModel.dynamicDetail.value?.clist?.firstOrNull())
            executePendingBindings()
        }
    }
}
