/*
 * Builds the parameter maps for payment and withdrawal calls on the remote API and returns each
 * response wrapped in a Result, with runCatching capturing any exception as a failure. Every
 * WeChat order and withdrawal takes a fresh trade number from newTradeNo, the device IP from
 * NetworkUtils and identity fields from UserPrefs at call time. Amounts passed in as doubles are
 * turned into whole-fen strings with Math.round.
 */
package com.cydabex.app.data.repository

import api.ApiService
import app.prefs.UserPrefs
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.cydabex.app.data.bean.AliPay
import com.cydabex.app.data.bean.WeChatPay
import com.cydabex.app.data.bean.Withdraw
import com.cydabex.zhongdan.R
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID

class PayRepository(private val remoteDataSource: ApiService) {

    companion object {
        /**
         * The result is 30 characters: 14 timestamp digits in device local time, then the first 16
         * hex characters of a random UUID with its dashes removed. Uniqueness rests on the random
         * part, since two calls within one second share the prefix.
         */
        fun newTradeNo(): String =
            TimeUtils.getNowString(SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA)) +
                    UUID.randomUUID().toString().replace("-", "").substring(0, 16)
    }

    /**
     * The orderInfo string is passed through unchanged under the single key orderInfo.
     */
    suspend fun aliPay(orderInfo: String): Result<AliPay> = runCatching {
        remoteDataSource.aliPay(mapOf("orderInfo" to orderInfo))
    }.onSuccess { Result.success(it) }.onFailure { Result.failure<AliPay>(it) }

    /**
     * amount is in yuan and total_fee sends it in fen, so 12.5 becomes "1250".
     */
    suspend fun weChatPayMargin(amount: Double, type: String) = runCatching {
        // attach joins uid, 3, uid again and type with underscores, so uid 42 and type 1 give
        // 42_3_42_1.
        val attach = UserPrefs.uid + "_" + 3 +
                "_" + UserPrefs.uid +
                "_" + type
        // out_trade_no is a timestamp to the second followed by a random suffix, so each payment
        // gets its own number.
        remoteDataSource.weChatPay(
            mapOf(
                "body" to StringUtils.getString(R.string.app_name) + "-质保支付",
                "detail" to StringUtils.getString(R.string.app_name) + "-质保支付",
                "out_trade_no" to newTradeNo(),
                "spbill_create_ip" to NetworkUtils.getIPAddress(true),
                "attach" to attach,
                "total_fee" to Math.round(amount * 100).toString()
            )
        )
    }.onSuccess { Result.success(it) }.onFailure { Result.failure<WeChatPay>(it) }

    /**
     * Same request shape as the margin payment, but attach carries only the uid and the
     * description differs.
     */
    suspend fun weChatPayRecharge(amount: Double) = runCatching {
        remoteDataSource.weChatPay(
            mapOf(
                "body" to StringUtils.getString(R.string.app_name) + "-钱包充值",
                "detail" to StringUtils.getString(R.string.app_name) + "-钱包充值",
                "out_trade_no" to newTradeNo(),
                "spbill_create_ip" to NetworkUtils.getIPAddress(true),
                "attach" to UserPrefs.uid,
                "total_fee" to Math.round(amount * 100).toString()
            )
        )
    }.onSuccess { Result.success(it) }.onFailure { Result.failure<WeChatPay>(it) }

    /**
     * The price is fixed and takes no argument: total_fee 6600 fen is 66.00 yuan, and attach is
     * uid followed by 8 and 3, as in 42_8_3.
     */
    suspend fun weChatPayVip() = runCatching {
        remoteDataSource.weChatPay(
            mapOf(
                "body" to StringUtils.getString(R.string.app_name) + "-充值VIP",
                "detail" to StringUtils.getString(R.string.app_name) + "-充值VIP",
                "out_trade_no" to newTradeNo(),
                "spbill_create_ip" to NetworkUtils.getIPAddress(true),
                "attach" to UserPrefs.uid + "_" + 8 + "_" + 3,
                "total_fee" to "6600"
            )
        )
    }.onSuccess { Result.success(it) }.onFailure { Result.failure<WeChatPay>(it) }

    /**
     * money * 100 is rounded to fen: 0.29 gives 28.999999999999996, sent as "29".
     */
    suspend fun withdrawals(openId: String, money: Double) = runCatching {
        // partner_trade_no is also a timestamp with a random suffix, so each withdrawal has its own.
        remoteDataSource.withdraw(
            mapOf(
                "partner_trade_no" to newTradeNo(),
                "spbill_create_ip" to NetworkUtils.getIPAddress(true),
                "re_user_name" to UserPrefs.name,
                "merid" to UserPrefs.uid,
                "desc" to StringUtils.getString(R.string.app_name) + "平台提现",
                "openid" to openId,
                "amount" to Math.round(money * 100).toString()
            )
        )
    }.onSuccess { Result.success(it) }.onFailure { Result.failure<Withdraw>(it) }

}
