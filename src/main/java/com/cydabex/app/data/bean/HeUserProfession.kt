/*
 * Pairs a profession name with a margin; both default to an empty string, and margin may also be
 * null.
 */
package com.cydabex.app.data.bean

data class HeUserProfession(
    val upName: String = "",
    val margin: String? = ""
)
