package com.cydabex.app.data.bean

import java.util.Locale

/**
 * Reply of withdraw; on failure state is shown to the user.
 */
data class Withdraw(
    val state: String
) {
    fun isSuccess() = state.uppercase(Locale.ROOT) == "SUCCESS"
}
