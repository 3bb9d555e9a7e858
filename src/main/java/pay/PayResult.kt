package pay

/**
 * Alipay's PayTask.payV2 answer: resultStatus "9000" means paid.
 */
class PayResult(rawResult: Map<String?, String?>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
}
