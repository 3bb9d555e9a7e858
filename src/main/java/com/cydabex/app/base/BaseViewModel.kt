/*
 * Runs a suspend request on the IO dispatcher inside viewModelScope, then on the main thread hands
 * a non-null success value to success or a failure text to error. The returned Job lets callers
 * cancel the request, and the scope cancels it when the ViewModel is cleared.
 */
package com.cydabex.app.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cydabex.app.utils.DebugLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel : ViewModel() {


    /**
     * @param block 请求体方法
     * @param success  成功回调
     * @param error  失败回调
     */
    fun <T> request(
        block: suspend () -> Result<T>,
        success: (T) -> Unit = {},
        error: (String) -> Unit = {},
    ): Job {
        //获取接口用IO Dispatchers
        return viewModelScope.launch {
            // If block throws instead of returning a failed Result, the exception leaves launch
            // and neither callback runs.
            val result = withContext(Dispatchers.IO) {
                //请求数据
                block()
            }
            //还原主线程，处理请求结果
            withContext(Dispatchers.Main) {
                // Every outcome waits 200 ms before any callback.
                delay(200)
                //协程已取消时不处理结果
                if (isActive) {
                    //获取接口数据
                    val it = result.getOrNull()
                    // A success holding null counts as failure and reaches error.
                    if (result.isSuccess && it != null) {
                        success(it)//成功
                    } else {
                        DebugLog.logError("request:$result")
                        // Cancellation failures are logged but not passed to error.
                        if (result.toString().contains("kotlinx.coroutines.JobCancellationException")) return@withContext
                        error("request$result")
                    }
                }
            }
        }
    }
}
