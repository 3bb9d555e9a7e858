/*
 * Enumerates two constants, DYNAMIC and NEWS, carrying no data.
 */
package com.cydabex.app.utils.nine_images

enum class NineType {
    DYNAMIC, // 动态
    NEWS
}
