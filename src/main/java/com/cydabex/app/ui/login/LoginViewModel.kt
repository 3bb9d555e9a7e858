/*
 * Holds the login form's bound fields and sends uid and pwd to UserRepository. Each response is
 * wrapped in an Event and posted to result for the screen to observe.
 */
package com.cydabex.app.ui.login

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cydabex.app.base.BaseViewModel
import com.cydabex.app.data.bean.Login
import com.cydabex.app.data.repository.UserRepository
import com.cydabex.app.utils.Event

class LoginViewModel(private val userRepository: UserRepository) : BaseViewModel() {
    private val mutableResult: MutableLiveData<Event<Login>> = MutableLiveData()
    val result = mutableResult as LiveData<Event<Login>>
    val uid = ObservableField<String>()
    val pwd = ObservableField<String>()
    val agreed = ObservableField<Boolean>(false)

    fun login() {
        // Both fields must be non-null when called, or the assertions throw. The response reaches
        // result through the second lambda passed to request.
        request({ userRepository.login(uid.get()!!, pwd.get()!!)}, { data -> mutableResult.value = Event(data) })
    }
}
