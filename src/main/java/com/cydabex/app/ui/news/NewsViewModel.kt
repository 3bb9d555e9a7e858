/*
 * Loads news pages from DynamicRepository and publishes each result as a ListDataUiState through
 * liveData. A page counter is reset by first loads and advanced by successes.
 */
package com.cydabex.app.ui.news

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cydabex.app.base.BaseViewModel
import com.cydabex.app.base.ListDataUiState
import com.cydabex.app.data.bean.Code
import com.cydabex.app.data.repository.DynamicRepository

/**
 * 资讯ViewModel
 */
class NewsViewModel(
    private val dynamicRepository: DynamicRepository
) : BaseViewModel() {
    private val mLiveData = MutableLiveData<ListDataUiState<Code>>()
    val liveData: LiveData<ListDataUiState<Code>> = mLiveData

    /**
     * 页数
     */
    private var page = 1

    /**
     * @param isFirst 是否首次加载数据
     * 获取动态信息
     */
    fun getDynamic(isFirst: Boolean) {
        // A refresh restarts paging from page 1.
        if (isFirst) page = 1
        request({ dynamicRepository.news(page) }, {
            mLiveData.value = ListDataUiState(
                isSuccess = true, isFirst = isFirst, listData = it.code)
            // The counter advances only on success, so a failed request asks for the same page
            // again on the next call; for example, page 1 succeeds, then page 2 is requested next.
            page++
        }, {
            mLiveData.value = ListDataUiState(
                isSuccess = false,
                errMessage = it,
                isFirst = isFirst
            )
        })
    }

}
