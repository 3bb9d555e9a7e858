package com.cydabex.app.ui.details

import androidx.annotation.Keep

/**
 * 详情点击事件
 */
@Keep
enum class DetailsClickType {
    /**
     * 点击评论
     */
    COMMENT,
    /**
     * 点击附近
     */
    NEARBY

}
