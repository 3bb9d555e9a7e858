/*
 * Pairs a status code with user details; isSuccess accepts "success" in any letter case.
 */
package com.cydabex.app.data.bean

data class UserInfo(
    val code: String,
    val userInfo: UserInfoX
) {
    fun isSuccess() = code.uppercase() == "SUCCESS"
}
