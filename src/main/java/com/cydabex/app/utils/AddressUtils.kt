/*
 * Reduces a free-form address to its city or district part by cutting at the 省, 市, 区 and 县
 * markers, and makes hyphen-free random UUID strings; both functions are stateless.
 */
package com.cydabex.app.utils

import com.cydabex.app.utils.ext.ValueExt
import java.util.UUID

object AddressUtils {
    fun extractCity(address: String?): String {
        if (ValueExt.isEmptyValue(address)) {
            return ""
        }
        var result = address!!
        // substring throws when the markers come in an order that puts the start after the end,
        // such as 区 before 省; the catch then returns the address unchanged.
        try {
            // 区 takes precedence over 县 as the cut point, and the cut keeps the marker itself:
            // A省B市C区D路 gives B市C区, while A省C县 has no 市, so the province is kept and the result
            // stays A省C县.
            if (result.contains("区") || result.contains("县")) {
                val end = if (result.contains("区")) result.indexOf("区") else result.indexOf("县")
                if (result.contains("市")) {
                    result = if (result.contains("省")) {
                        result.substring(result.indexOf("省") + 1, end + 1)
                    } else {
                        result.substring(0, end + 1)
                    }
                } else {
                    result = result.substring(0, end + 1)
                }
            } else if (result.contains("市")) {
                result = if (result.contains("省")) {
                    result.substring(result.indexOf("省") + 1, result.indexOf("市") + 1)
                } else {
                    result.substring(0, result.indexOf("市") + 1)
                }
            } else if (result.contains("省")) {
                result = result.substring(result.indexOf("省") + 1, result.length)
            }
        } catch (e: Exception) {
            // keep the original address when it cannot be parsed
        }
        return result
    }

    fun randomId(): String {
        // A UUID string minus its four hyphens is 32 lowercase hex characters.
        return UUID.randomUUID().toString().replace("-", "")
    }
}
