/*
 * Pairs a list of DataList entries with a separate integer size field.
 */
package com.cydabex.app.data.bean

data class Transaction(
    val list: List<DataList>,
    val size: Int
)
