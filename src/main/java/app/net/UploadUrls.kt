package app.net

import app.prefs.AppPrefs

private val dynamicVideoUrl = AppPrefs.getBaseUrl() + "upload/dynamicVideo/"
private var dynamicUrl = AppPrefs.getBaseUrl() + "upload/dynamic/"
private val articleUrl = AppPrefs.getBaseUrl() + "upload/article/"

private val userFilesUrl = AppPrefs.getBaseUrl() + "upload/userFiles/"

private val companyPicUrl = AppPrefs.getBaseUrl() + "upload/company/pic/"
private val alipayNotifyUrl = AppPrefs.getBaseUrl() + "alipay/NotifyUrl"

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
