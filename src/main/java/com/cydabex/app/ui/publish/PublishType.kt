/*
 * Publish modes with a display label; PublishViewModel sends every RE_ mode as an update.
 */
package com.cydabex.app.ui.publish

import androidx.annotation.Keep

@Keep
enum class PublishType(val value: String) {
    DYNAMIC("找人"),
    START_BUSINESS("创业"),
    PROPAGANDA("宣传"),
    RE_DYNAMIC("修改找人"),
    RE_START_BUSINESS("修改创业"),
    RE_PROPAGANDA("修改宣传")
}
