/*
 * Shared value helpers: result handling for paged BaseQuickAdapter lists, a loose emptiness test,
 * and number parsing that falls back to zero. The parsers call isEmptyValue first, so every string
 * it counts as empty parses to zero.
 */
package com.cydabex.app.utils.ext

import com.chad.library.adapter.base.BaseQuickAdapter
import com.cydabex.app.base.ListDataUiState
import com.cydabex.app.utils.DebugLog
import com.cydabex.app.widget.MultiTypeRecyclerView

/**
 * 列表数据通用返回处理
 */
fun <T> loadListData(
    data: ListDataUiState<T>,
    adapter: BaseQuickAdapter<T, *>,
    multiTypeRecyclerView: MultiTypeRecyclerView
) {
    DebugLog.logDebug("BaseFragment.loadListData isFirst:${data.isFirst} isEmpty:${data.listData.isEmpty()}")
    // The first page clears old rows first, so a refresh never appends to stale data.
    if (data.isFirst) {
        adapter.setList(arrayListOf())
    }

    // On failure the list is cleared and the failed layout shown, whichever page was requested.
    if (!data.isSuccess) {
        adapter.setList(arrayListOf())
        multiTypeRecyclerView.showFailedViewLayout()
    } else {
        // An empty first page shows the empty layout and returns before load-more state is
        // touched. An empty later page marks load-more as ended.
        if (data.isFirst && data.listData.isEmpty()) {
            adapter.setList(arrayListOf())
            multiTypeRecyclerView.showEmptyViewLayout()
            return
        } else {
            multiTypeRecyclerView.showContentViewLayout()
        }
        if (data.listData.isEmpty()) {
            adapter.loadMoreModule.loadMoreEnd()
        } else {
            adapter.addData(data.listData)
            if (data.listData.isEmpty()) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }
        }
    }
}


//是否是空
fun isEmptyValue(o: Any?): Boolean {
    // Only null, an empty List and the listed strings count as empty. Other types, such as the Int
    // 0 or an empty Map, do not.
    if (o == null) {
        return true
    }
    if (o is List<*>) {
        val list = o as List<*>
        return list.size == 0
    }

    var isEmpty = false
    if (o is String) {
        val a = o
        if (a.isNullOrBlank()) {
            return true
        }
        if (a.toString().equals("null")) {
            return true
        }
        if (a.toString().equals("{}")) {
            return true
        }
        if (a.toString().equals("[]")) {
            return true
        }
        // Zero spellings are matched exactly, so "0.000" and "00" are not empty.
        if (a.toString().equals("0")) {
            return true
        }
        if (a.toString().equals("0.0")) {
            return true
        }
        if (a.toString().equals("0.00")) {
            return true
        }

    }
    return isEmpty
}
/**
 * 把字符串转换成数值
 */
fun toDouble(o: Any?): Double {
    return try {
        if (isEmptyValue(o)) {
            return 0.0;
        }
      // Parses the value's string form. For example, "1e3" gives 1000.0, and "abc" throws and
      // returns 0.0.
      return "$o".toDouble()
    } catch (e: Exception) {
        return 0.0;
    }
}
/**
 * 把字符串转换成数值
 */
fun toInt(o: Any?): Int {
    return try {
        if (isEmptyValue(o)) {
            return 0;
        }
      // A decimal string such as "3.5" fails Int parsing and gives 0.
      return "$o".toInt()
    } catch (e: Exception) {
        return 0;
    }
}
/**
 * 把字符串转换成数值
 */
fun toLong(o: Any?): Long {
    return try {
        if (isEmptyValue(o)) {
            return 0;
        }
      return "$o".toLong()
    } catch (e: Exception) {
        return 0;
    }
}

object ValueExt {
    fun <T> loadListData(data: ListDataUiState<T>, adapter: BaseQuickAdapter<T, *>, multiTypeRecyclerView: MultiTypeRecyclerView) =
        com.cydabex.app.utils.ext.loadListData(data, adapter, multiTypeRecyclerView)
    fun isEmptyValue(o: Any?): Boolean = com.cydabex.app.utils.ext.isEmptyValue(o)
    fun toDouble(o: Any?): Double = com.cydabex.app.utils.ext.toDouble(o)
}

/**
 * JvmName avoids a clash with the top-level loadListData, which has the same JVM signature once
 * the receiver becomes a parameter.
 */
@JvmName("loadListDataOf")
fun <T> ListDataUiState<T>.loadListData(adapter: BaseQuickAdapter<T, *>, multiTypeRecyclerView: MultiTypeRecyclerView) =
    loadListData(this, adapter, multiTypeRecyclerView)
@JvmName("isEmptyValueOf")
fun Any?.isEmptyValue(): Boolean = isEmptyValue(this)
fun Any?.toDoubleValue(): Double = toDouble(this)
fun Any?.myToDouble(): Double = toDouble(this)
fun Any?.myToInt(): Int = toInt(this)
