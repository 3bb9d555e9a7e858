/*
 * Wraps one string value, which defaults to an empty string when not supplied.
 */
package com.cydabex.app.data.bean

data class NoUserProfession(
    val value: String = ""
)
