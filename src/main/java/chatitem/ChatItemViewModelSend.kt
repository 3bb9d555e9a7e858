package chatitem

import com.cydabex.app.mimc.bean.ChatMsg

/**
 * A sent chat row: the message, the name shown for this device and the own avatar.
 */
class ChatItemViewModelSend(val msg: ChatMsg, val userName: String, val avatarUrl: String) {
    val userId: String = msg.fromAccount ?: ""
}
