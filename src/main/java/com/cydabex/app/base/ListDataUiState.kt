package com.cydabex.app.base

/**
 * 请求列表返回
 */
data class ListDataUiState<T>(
    val isSuccess: Boolean,
    val errMessage: String = "",
    val isFirst: Boolean = false,
    val listData: List<T> = arrayListOf<T>()
)
