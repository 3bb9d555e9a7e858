/*
 * Unwraps Event values from LiveData and runs the callback only for content that has not been
 * handled, so redelivered events are skipped.
 */
package com.cydabex.app.utils

import androidx.lifecycle.Observer

/**
 * 实时数据监听器
 * @property onEventUnhandledContent 事件内容未被处理时的回调
 */
class LiveDataObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        value?.getContentIfNotHandled()?.run {
            onEventUnhandledContent(this)
        }
    }
}
