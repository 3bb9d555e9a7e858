/*
 * Wraps a result code and message with a payload of any type.
 */
package com.cydabex.app.data.bean

import java.util.Locale

data class Common(
    val code: String,
    val msg: String,
    val data: Any
) {
    /**
     * True for "success" in any case or exactly "200"; " 200" gives false.
     */
    val isSuccess get() =
        if (code.isNullOrBlank()) false else code.toUpperCase(Locale.ROOT) == "SUCCESS" || code == "200"
}
