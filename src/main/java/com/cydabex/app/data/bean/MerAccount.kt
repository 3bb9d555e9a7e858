/*
 * Wraps one merchant account, which may be null, together with an integer total.
 */
package com.cydabex.app.data.bean

data class MerAccount(
    val merAccount: MerAccountX?,
    val total: Int
)
