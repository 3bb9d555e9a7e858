/*
 * Holds upload-folder and payment-callback URLs. Each is built by appending a fixed path to
 * AppPrefs.baseUrl and is exposed through a getter.
 */
package app.net

import app.prefs.AppPrefs

object UploadUrls {
private val dynamicVideoUrl = AppPrefs.baseUrl + "upload/dynamicVideo/"
private var dynamicUrl = AppPrefs.baseUrl + "upload/dynamic/"
private val articleUrl = AppPrefs.baseUrl + "upload/article/"

private val userFilesUrl = AppPrefs.baseUrl + "upload/userFiles/"

private val companyPicUrl = AppPrefs.baseUrl + "upload/company/pic/"
private val alipayNotifyUrl = AppPrefs.baseUrl + "alipay/NotifyUrl"

/**
 * 获取支付宝异步通知地址
 * @return alipayNotifyUrl
 */
fun getAlipayNotifyUrl(): String {
    return alipayNotifyUrl
}

fun getCompanyPicUrl(): String {
    return companyPicUrl
}

fun getDynamicUrl(): String {
    return dynamicUrl
}

fun getDynamicVideoUrl(): String {
    return dynamicVideoUrl
}
fun getArticleUrl(): String {
    return articleUrl
}

fun getUserFilesUrl(): String {
    return userFilesUrl
}
}
