/*
 * Loads transactions one page at a time through TransactionRepository and publishes each outcome
 * as a ListDataUiState on result. The page counter persists across calls: isFirst resets it to 1,
 * and only a successful response advances it.
 */
package com.cydabex.app.ui.transaction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cydabex.app.base.BaseViewModel
import com.cydabex.app.base.ListDataUiState
import com.cydabex.app.data.bean.DataList
import com.cydabex.app.data.repository.TransactionRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TransactionViewModel @Inject constructor(private val repository: TransactionRepository) :
    BaseViewModel() {

    /**
     * Holds the 1-based number of the next page to request.
     */
    private var page: Int = 1

    private val mutableResult = MutableLiveData<ListDataUiState<DataList>>()

    val result: LiveData<ListDataUiState<DataList>> = mutableResult

    fun fetchTransactions(isFirst: Boolean, uid: String) {
        if (isFirst) page = 1
        val map = mutableMapOf<String, String>()
        // The request map carries the page as currentPage and the uid as merId.
        map["currentPage"] = page.toString()
        map["merId"] = uid
        request({ repository.transaction(map) }, {
            mutableResult.value = ListDataUiState(
                isSuccess = true,
                isFirst = isFirst,
                listData = it.list
            )
            // For example, a refresh requests page 1, success sets page to 2, and the next
            // load-more requests page 2.
            page++
        }, {
            // A failure leaves page unchanged, so the next call asks for the same page again; the
            // state keeps isFirst alongside the message.
            mutableResult.value = ListDataUiState(
                isSuccess = false,
                errMessage = it,
                isFirst = isFirst
            )
        })
    }
}
