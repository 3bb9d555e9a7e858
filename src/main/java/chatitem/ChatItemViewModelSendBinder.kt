/*
 * Binds a sent chat message to the outgoing bubble row, passing the chat screen's click handler as
 * the row's proxy variable.
 */
package chatitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ChatSendBinding
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.cydabex.app.ui.chat.ChatActivity

class ChatItemViewModelSendBinder(private val proxyClick: ChatActivity.ProxyClick) :
    QuickDataBindingItemBinder<ChatItemViewModelSend, ChatSendBinding>() {

    override fun onCreateDataBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        ChatSendBinding.inflate(layoutInflater, parent, false)

    override fun convert(holder: BinderDataBindingHolder<ChatSendBinding>, data: ChatItemViewModelSend) {
        holder.dataBinding.apply {
            setItem(data)
            // The qualifier names the binder's own handler explicitly inside the binding's apply
            // scope.
            setProxy(this@ChatItemViewModelSendBinder.proxyClick)
            executePendingBindings()
        }
    }
}
