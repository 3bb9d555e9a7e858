package com.cydabex.app.utils.binding

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.cydabex.app.mimc.MimcUtils
import com.cydabex.app.mimc.bean.ChatContact
import com.cydabex.app.mimc.bean.ChatMsg
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import dao.ChatDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ChatBinding {
    @JvmStatic
    @BindingAdapter(value = ["setLastMessageText"], requireAll = false)
    fun setLastMessageText(
        view: TextView,
        bean: ChatContact.Data.Contacts?
    ) {
        if (bean != null && bean.lastMessage != null && bean.lastMessage.payload != null) {
            val msg = MimcUtils.payloadToMsg(bean.lastMessage.payload)
            view.text = String(msg.payload)
        } else {
            view.text = ""
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["chatMsgText"], requireAll = false)
    fun setChatMsgText(
        view: TextView,
        bean: ChatMsg?
    ) {
        val text = if (bean != null && bean.msg != null && bean.msg.payload != null) {
            String(bean.msg.payload)
        } else {
            ""
        }
        view.text = text
    }

    @JvmStatic
    @BindingAdapter(value = ["unreadCount"], requireAll = false)
    fun bindUnreadCount(
        view: TextView,
        bean: ChatContact.Data.Contacts?
    ) {
        val context = view.context
        if (bean != null && bean.lastMessage != null && bean.lastMessage.fromAccount != null) {
            val account = bean.lastMessage.fromAccount
            @Suppress("EXPERIMENTAL_API_USAGE")
            scope.launch(context = Dispatchers.IO) {
                val chatDao = provideChatDao(context)
                val unreadCount = chatDao.getUnreadCount(account)
                withContext(Dispatchers.Main) {
                    if (unreadCount == null) {
                        view.visibility = View.GONE
                    } else {
                        val count = unreadCount.count
                        if (count == 0) {
                            view.visibility = View.GONE
                        } else {
                            view.visibility = View.VISIBLE
                            view.text = count.toString()
                        }
                    }
                }
            }
        }
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ChatDaoEntryPoint {
        @Suppress("unused")
        fun chatDao(): ChatDao
    }

    private val scope: CoroutineScope = MainScope()

    private fun provideChatDao(context: Context): ChatDao {
        return EntryPointAccessors.fromApplication(
            context,
            ChatDaoEntryPoint::class.java
        ).chatDao()
    }
}
