/*
 * Search modes returned by the company search screen; CLEANER marks a cleared search.
 */
package com.cydabex.app.ui.company

import androidx.annotation.Keep

/**
 * Description: 企业搜索类型
 */
@Keep
enum class CompanySearchType {
    PROFESSION,
    NAME,

    CLEANER
}
