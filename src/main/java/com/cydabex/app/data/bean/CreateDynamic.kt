/*
 * Holds a creation result: status code, creation time and sequence.
 */
package com.cydabex.app.data.bean

import java.util.Locale

data class CreateDynamic(
    val code: String,
    val createTime: String,
    val dynamicSeq: String
) {
    /**
     * Same check as Common.isSuccess: "SUCCESS" ignoring case, or exactly "200".
     */
    fun isSuccess() =
        if (code.isNullOrBlank()) false else code.toUpperCase(Locale.ROOT) == "SUCCESS" || code == "200"
}
