/*
 * Holds the withdrawal amount, bound to the screen's input, and the password set by the activity.
 * withdraw sends both to PayRepository and posts the reply wrapped in Event, so the observer
 * handles each result once.
 */
package com.cydabex.app.ui.withdraw

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cydabex.app.base.BaseViewModel
import com.cydabex.app.data.bean.Withdraw
import com.cydabex.app.data.repository.PayRepository
import com.cydabex.app.utils.Event
import com.cydabex.app.utils.ext.toDouble
import javax.inject.Inject

class WithdrawViewModel @Inject constructor(private val repository: PayRepository) : BaseViewModel() {
    private val resultLiveData = MutableLiveData<Event<Withdraw>>()
    val result: LiveData<Event<Withdraw>> = resultLiveData
    val amount: ObservableField<String> = ObservableField()
    var password = ""
    fun withdraw() {
        request({
            // The amount is read at call time, so later edits to the field apply to the next
            // request.
            repository.withdrawals(password, toDouble(amount.get()))
        }, { resultLiveData.setValue(Event(it)) }
        )
    }
}
