/*
 * Adapter for the chat contact list that hands each whole contact object to its row binding; the
 * load-more module lets more pages be appended.
 */
package com.cydabex.app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cydabex.app.mimc.bean.ChatContact
import com.cydabex.zhongdan.R
import app.binding.ContactItemBinding

/**
 * <pre>
 *     desc  : 消息
 * </pre>
 */
class ChatContactAdapter : BaseQuickAdapter<ChatContact.Data.Contacts, BaseDataBindingHolder<ContactItemBinding>>(R.layout.item_chat_contact),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ContactItemBinding>, item: ChatContact.Data.Contacts) {
        holder.dataBinding?.let { binding ->
            binding.contact = item
            // Flushes the binding at once, so a recycled row shows the new contact and not the old
            // one.
            binding.executePendingBindings()
        }
    }

}
