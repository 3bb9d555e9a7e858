/*
 * Binds a received chat message to its incoming bubble row and hands the row the chat screen's
 * click handler.
 */
package chatitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemChatReceiveBinding
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.cydabex.app.ui.chat.ChatActivity

class ChatItemViewModelBinder(private val proxyClick: ChatActivity.ProxyClick) :
    QuickDataBindingItemBinder<ChatItemViewModel, ItemChatReceiveBinding>() {

    override fun onCreateDataBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        ItemChatReceiveBinding.inflate(layoutInflater, parent, false)

    override fun convert(holder: BinderDataBindingHolder<ItemChatReceiveBinding>, data: ChatItemViewModel) {
        holder.dataBinding.apply {
            setChatUser(data)
            // Inside apply, the binding is the innermost receiver, and its generated proxyClick
            // property would shadow the binder's field. The qualifier passes the binder's handler.
            setProxyClick(this@ChatItemViewModelBinder.proxyClick)
            executePendingBindings()
        }
    }
}
