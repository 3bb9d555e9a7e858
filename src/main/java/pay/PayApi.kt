package pay

import app.prefs.UserPrefs
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.cydabex.app.data.repository.PayRepository
import com.cydabex.zhongdan.R
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Alipay order strings built on the device; the server signs getSign's text and the signature is appended.
 * Subjects, trade numbers and the passed-back account match the WeChat orders of PayRepository.
 */
object PayApi {
    private const val APP_ID = "YOUR_ALIPAY_APP_ID"

    /** 质保: amount yuan for the profession upId. */
    fun buildMarginOrderParamMap(amount: Double, upId: String) =
        buildOrderParamMap(amount, "-质保支付", UserPrefs.uid + "_3_" + UserPrefs.uid + "_" + upId)

    /** 钱包充值 of amount yuan. */
    fun buildBalanceOrderParamMap(amount: Double) = buildOrderParamMap(amount, "-钱包充值", UserPrefs.uid)

    /** VIP at 66.00 yuan, as the WeChat order. */
    fun buildVipOrderParamMap() = buildOrderParamMap(66.0, "-充值VIP", UserPrefs.uid + "_8_3")

    private fun buildOrderParamMap(amount: Double, subject: String, passback: String): Map<String, String> {
        val title = StringUtils.getString(R.string.app_name) + subject
        val biz = linkedMapOf(
            "timeout_express" to "30m", "product_code" to "QUICK_MSECURITY_PAY",
            "total_amount" to String.format(Locale.US, "%.2f", amount), "subject" to title, "body" to title,
            "out_trade_no" to PayRepository.newTradeNo(),
            "passback_params" to passback
        )
        return linkedMapOf(
            "app_id" to APP_ID, "biz_content" to JSON.toJSONString(biz), "charset" to "utf-8",
            "method" to "alipay.trade.app.pay", "sign_type" to "RSA2",
            "timestamp" to TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)), "version" to "1.0"
        )
    }

    /** The order string handed to PayTask (values URL-encoded), before "&sign=". */
    fun buildOrderParam(map: Map<String, String>) =
        map.entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }

    /** The text to sign: keys sorted, values as they are. */
    fun getSign(map: Map<String, String>) = map.toSortedMap().entries.joinToString("&") { it.key + "=" + it.value }
}
