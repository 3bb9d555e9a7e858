/*
 * Holds one comment: its text, author, praise count, reward and times. Fields typed Any take any
 * value, so check their type before use.
 */
package com.cydabex.app.data.bean

data class CommentInfo(
        val content: String,
        val createTime: String,
        val dynamicId: String,
        val image: Any,
        val isPraise: Any,
        val praise: Int,
        val reward: String,
        val tagId: String,
        val tagUserInfo: Any,
        val timeStamp: String,
        val type: String,
        val userId: String,
        val userInfo: Any,
        val userName: String
)
