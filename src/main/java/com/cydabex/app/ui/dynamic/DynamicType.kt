/*
 * Names the feed categories that DynamicViewModel turns into request parameters.
 */
package com.cydabex.app.ui.dynamic

import androidx.annotation.Keep

@Keep
enum class DynamicType {
    NEW,

    NEARBY,

    PROJECT,

    RELATED,

    START_BUSINESS,

    PROPAGANDA,

    //我发布的
    MY,

    //他发布的
    HE
}
