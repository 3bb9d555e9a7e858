/*
 * Holds one transaction record: order, merchant, user, payment and account type, amount and
 * timestamp.
 */
package com.cydabex.app.data.bean

/**
 * Fields typed Any, such as sum and day, need a type check before use.
 */
data class DataList(
        val acc_type: String,
        val companyInfo: Any,
        val day: Any,
        val mer_id: String,
        val order_id: String,
        val pay_type: String,
        val sum: Any,
        val timestamp: String,
        val transaction_amount: String,
        val transaction_id: Any,
        val transaction_type: String,
        val userInfo: Any,
        val user_id: String
)
