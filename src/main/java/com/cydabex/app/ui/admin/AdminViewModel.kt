/*
 * Holds the phone typed on the admin screen and runs two requests with it: a user-info lookup and
 * a message about the account. Each result is wrapped in an Event that AdminActivity observes.
 */
package com.cydabex.app.ui.admin

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cydabex.app.base.BaseViewModel
import com.cydabex.app.data.bean.Common
import com.cydabex.app.data.bean.UserInfoX
import com.cydabex.app.data.repository.UserRepository
import com.cydabex.app.utils.Event

/**
 * The account typed in [phone]: its user info, and a message about it to the service desk.
 */
class AdminViewModel(private val userRepository: UserRepository) : BaseViewModel() {

    val phone = ObservableField<String>("")

    private val userInfoData = MutableLiveData<Event<UserInfoX>>()
    val userInfo: LiveData<Event<UserInfoX>> = userInfoData

    private val commonData = MutableLiveData<Event<Common>>()
    val commonLiveData: LiveData<Event<Common>> = commonData

    fun loadUserInfo() {
        // phone is read when this runs, and a null field becomes an empty string. A failed lookup
        // becomes a Common with only its code, so the screen reports it through commonLiveData.
        request({ userRepository.getUserInfo(phone.get() ?: "") }, {
            if (it.isSuccess()) userInfoData.value = Event(it.userInfo)
            else commonData.value = Event(Common(it.code, "", ""))
        })
    }

    fun sendSms(content: String) {
        request({ userRepository.sendSms(content) }, {
            commonData.value = Event(it)
        })
    }
}
