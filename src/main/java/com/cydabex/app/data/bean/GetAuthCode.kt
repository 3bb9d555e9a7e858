/*
 * Holds an auth-code reply: six code strings plus the user's image, login id and name.
 */
package com.cydabex.app.data.bean

data class GetAuthCode(
    val code: String,
    val code1: String,
    val code2: String,
    val code3: String,
    val code4: String,
    val code5: String,
    val uImage: String,
    val uLoginId: String,
    val uName: String
)
