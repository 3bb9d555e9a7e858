/*
 * Binds a comment of a dynamic to its row and pairs it with the first entry of the dynamic detail
 * held by the details view model.
 */
package binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import app.binding.ItemCommentBinding
import com.cydabex.app.data.bean.DynamicComment
import com.cydabex.app.ui.details.DetailsViewModel

class DynamicCommentBinder(private val viewModel: DetailsViewModel) : QuickDataBindingItemBinder<DynamicComment.ListBean, ItemCommentBinding>() {

    override fun onCreateDataBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        ItemCommentBinding.inflate(layoutInflater, parent, false)

    override fun convert(holder: BinderDataBindingHolder<ItemCommentBinding>, data: DynamicComment.ListBean) {
        holder.dataBinding.apply {
            setListBean(data)
            // This is read when the row binds. Rows bound before dynamicDetail is set get null, as
            // they do when clist is null or empty, and they only change when rebound.
            setClistBean(viewModel.dynamicDetail.value?.clist?.firstOrNull())
            executePendingBindings()
        }
    }
}
