/*
 * Marks whether a web page shows the extra bottom bar.
 */
package com.cydabex.app.ui.web

import androidx.annotation.Keep

@Keep
enum class WebType {
    NORMAL,
    DYNAMIC
}
