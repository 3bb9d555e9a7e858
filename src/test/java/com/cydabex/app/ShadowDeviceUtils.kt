package com.cydabex.app

import com.blankj.utilcode.util.DeviceUtils
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The device's root state, which the test machine can't give (its own /usr/bin/su would read as a
 * rooted phone): not rooted unless a test sets [rooted].
 */
@Implements(DeviceUtils::class)
object ShadowDeviceUtils {
    @JvmStatic
    var rooted = false

    @JvmStatic
    @Implementation
    fun isDeviceRooted(): Boolean = rooted
}
