package com.cydabex.app.data.bean

/**
 * WeChat app-pay parameters returned by weChatPay, copied into a PayReq.
 */
data class WeChatPay(
    val appid: String,
    val partnerid: String,
    val prepayid: String,
    val noncestr: String,
    val timestamp: String,
    val sign: String
)
