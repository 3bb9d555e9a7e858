package com.cydabex.app.ui.prople_search

import androidx.annotation.Keep

/**
 * Names are kept because the enum value travels as an Intent extra.
 */
@Keep
enum class PeopleSearchType {
    PROFESSION, // 根据职业搜索
    UID,        // 根据 ID 搜索
    CLEANER     // 保洁
}
