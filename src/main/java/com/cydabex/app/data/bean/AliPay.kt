/*
 * Carries a payment order string with its signature, both raw and encoded.
 */
package com.cydabex.app.data.bean

data class AliPay(
        val orderInfo: String,
        val sign: String,
        val signEncode: String
)
