package chatitem

import com.cydabex.app.mimc.bean.ChatMsg

/**
 * A received chat row: the message, the sender's name and avatar (filled in once the sender is looked up).
 */
class ChatItemViewModel(val msg: ChatMsg, var userName: String, var avatarUrl: String) {
    var userId: String = msg.fromAccount ?: ""
}
