/*
 * Holds a login reply with the user's image, id and name, and decides success from its code.
 */
package com.cydabex.app.data.bean

import java.util.Locale

data class Login(
    val code: String,
    val uImage: String,
    val uLoginId: String,
    val uName: String
) {
    fun isSuccess():Boolean {
        // A blank code counts as failure; otherwise case is ignored, so "success" and "Success"
        // both return true, and Locale.ROOT keeps this independent of the device language.
        if(code.isNullOrBlank())
            return false
        if(code.uppercase(Locale.ROOT) == "SUCCESS") {
            return true
        }
        return false
    }
}
