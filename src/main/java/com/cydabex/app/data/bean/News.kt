/*
 * Groups code entries, one Notice, an integer sum and three untyped lists.
 */
package com.cydabex.app.data.bean

data class News(
    val code: List<Code>,
    val image3List: List<Any>,
    val notice: Notice,
    val sum: Int,
    val top: List<Any>,
    val userIdList: List<Any>
)
