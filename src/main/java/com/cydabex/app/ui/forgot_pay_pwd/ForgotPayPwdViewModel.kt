/*
 * Holds the two password fields that the layout binds to and publishes the update result, wrapped
 * in Event, through a read-only LiveData. updatePayPwd sends only password to the repository, so
 * the activity must already have compared it with confirmPassword.
 */
package com.cydabex.app.ui.forgot_pay_pwd

import androidx.databinding.ObservableField
import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cydabex.app.base.BaseViewModel
import com.cydabex.app.data.bean.Common
import com.cydabex.app.data.repository.UserRepository
import com.cydabex.app.utils.Event

class ForgotPayPwdViewModel @Inject constructor(
    private val repository: UserRepository
) : BaseViewModel() {

    /**
     * Kept private so only this ViewModel posts results; the activity observes result.
     */
    private val mutableResult = MutableLiveData<Event<Common>>()
    val result: LiveData<Event<Common>> = mutableResult

    val password = ObservableField("")
    val confirmPassword = ObservableField("")

    fun updatePayPwd() {
        request({
            repository.updatePayPassword(password.get().toString())
        }, { it ->
            mutableResult.value = Event(it)
        })
    }

}
