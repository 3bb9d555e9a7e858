/*
 * Holds one merchant account's state: balance, frozen, owed and withdrawal amounts, withdrawal
 * totals as Long, red-promote counters, a payment password that may be null, an entry-error count,
 * reserve fields and update times.
 */
package com.cydabex.app.data.bean

data class MerAccountX(
    val balance: String,
    val draw_upd_time: String,
    val enterErrorTimes: Int,
    val freezetype: String,
    val frozenAmt: String,
    val merId: String,
    val owedAmt: Any,
    val paypassword: String?,
    val redPromoteBalance: String,
    val redPromoteCount: Int,
    val redPromoteType: Any,
    val remark: Any,
    val resv1: Any,
    val resv2: String,
    val resv3: String,
    val resv4: String,
    val shareRedTotal: String,
    val totalCashWithdrawal: Long,
    val totalWithdrawals: Long,
    val updTime: String,
    val withdrawals: String
)
