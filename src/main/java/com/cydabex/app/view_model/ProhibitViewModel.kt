/*
 * Queries ProhibitRepository with a caller-supplied type string and republishes each result,
 * wrapped in a new Event, through read-only LiveData.
 */
package com.cydabex.app.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cydabex.app.base.BaseViewModel
import com.cydabex.app.data.bean.Common
import com.cydabex.app.data.repository.ProhibitRepository
import com.cydabex.app.utils.Event

class ProhibitViewModel(private val prohibitRepository: ProhibitRepository) : BaseViewModel() {
    private val prohibitData = MutableLiveData<Event<Common>>()
    val prohibit: LiveData<Event<Common>> = prohibitData

    /**
     * The type is forwarded unchanged, and each call wraps its result in a fresh Event, even when
     * the type repeats.
     */
    fun selectProhibit(type: String) {
         request(block = {
            prohibitRepository.selectProhibit(type)
        }, {
            prohibitData.value = Event(it)
        })
    }

}
