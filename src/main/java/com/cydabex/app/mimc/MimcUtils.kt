package com.cydabex.app.mimc

import android.app.Activity
import android.util.Base64
import app.prefs.AppPrefs
import app.prefs.UserPrefs
import chatitem.ChatItemViewModel
import chatitem.ChatItemViewModelSend
import com.alibaba.fastjson.JSON
import com.cydabex.app.App
import com.cydabex.app.mimc.bean.ChatMsg
import com.cydabex.app.mimc.bean.HistoryMsg
import com.cydabex.app.mimc.bean.Msg
import com.cydabex.app.mimc.common.UserManager
import com.cydabex.app.utils.ChatNotifier
import com.cydabex.app.utils.binding.ChatBinding
import dagger.hilt.android.EntryPointAccessors
import db.ContactEntity
import event.MessageEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference

/**
 * The chat (MIMC) layer: logs the user in, turns payloads and history into chat rows, and hands every message
 * sent or received to the screens as MessageEvent("EVENT_MESSAGE_CHAT", ChatMsg).
 */
object MimcUtils {
    private const val EVENT_MESSAGE_CHAT = "EVENT_MESSAGE_CHAT"
    private var activity = WeakReference<Activity>(null)
    private val scope = MainScope()
    private val client by lazy { OkHttpClient() }

    /** Logs the chat user of the logged-in account in; the activity shows the notifications of received messages. */
    fun init(activity: Activity) {
        this.activity = WeakReference(activity)
        if (UserPrefs.isLogin && UserPrefs.uid.isNotEmpty()) UserManager.getInstance().login(UserPrefs.uid)
    }

    fun logout() = UserManager.getInstance().logout()

    /** The token service's reply for the account. */
    fun fetchToken(appId: Long, appAccount: String): String {
        val body = JSON.toJSONString(mapOf("appId" to appId.toString(), "appAccount" to appAccount))
            .toRequestBody("application/json;charset=UTF-8".toMediaType())
        val request = Request.Builder().url(AppPrefs.chatUrl + "api/account/token").post(body).build()
        return client.newCall(request).execute().use { it.body?.string() ?: "" }
    }

    /** A message as sent: JSON of Msg; anything else is taken as the bare text. */
    fun bytesToMsg(bytes: ByteArray?): Msg = try {
        JSON.parseObject(String(bytes ?: ByteArray(0), Charsets.UTF_8), Msg::class.java) ?: Msg()
    } catch (e: Exception) {
        Msg().apply { payload = bytes }
    }

    /** A payload of the chat REST calls (Base64 of the message sent). */
    fun payloadToMsg(payload: String): Msg = bytesToMsg(Base64.decode(payload, Base64.DEFAULT))

    /** History rows, oldest first: own messages as sent rows, the peer's as received rows. */
    fun historyToChatMsg(historyMsg: HistoryMsg): List<Any> {
        val own = UserManager.getInstance().account
        return (historyMsg.data?.messages ?: emptyList()).sortedBy { it.ts }.map {
            val chatMsg = ChatMsg(it.bizType, it.fromAccount, payloadToMsg(it.payload ?: ""), true)
            if (it.fromAccount == own) ChatItemViewModelSend(chatMsg, "本机", UserPrefs.avatarUrl)
            else ChatItemViewModel(chatMsg, "正在加载...", "")
        }
    }

    /** An own message the server has stored. */
    fun sent(chatMsg: ChatMsg) {
        scope.launch { EventBus.getDefault().post(MessageEvent(EVENT_MESSAGE_CHAT, chatMsg)) }
    }

    /** A received message: counted unread for its sender, notified, then handed to the screens. */
    fun receive(chatMsg: ChatMsg) {
        val from = chatMsg.fromAccount ?: return
        scope.launch {
            withContext(Dispatchers.IO) {
                val chatDao = EntryPointAccessors.fromApplication(App.application, ChatBinding.ChatDaoEntryPoint::class.java).chatDao()
                chatDao.insert(ContactEntity(from, (chatDao.getUnreadCount(from)?.count ?: 0) + 1))
            }
            activity.get()?.takeIf { !it.isFinishing }?.let {
                ChatNotifier.showChatNotification(it, String(chatMsg.msg.payload ?: ByteArray(0), Charsets.UTF_8))
            }
            EventBus.getDefault().post(MessageEvent(EVENT_MESSAGE_CHAT, chatMsg))
        }
    }
}
