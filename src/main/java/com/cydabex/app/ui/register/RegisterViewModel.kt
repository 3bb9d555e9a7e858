/*
 * Backs a registration form: the ObservableFields hold the user's input, and request results are
 * posted as Event-wrapped values to commonLive and authCodeLive. register sends the whole form in
 * one call. sendCode runs in two steps: it asks for a code for the phone number, and on a SUCCESS
 * reply it keeps code1 in sessionCode and chains sendAuthCode, which posts the final reply.
 */
package com.cydabex.app.ui.register

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cydabex.app.base.BaseViewModel
import com.cydabex.app.data.bean.Common
import com.cydabex.app.data.bean.GetAuthCode
import com.cydabex.app.data.repository.UserRepository
import com.cydabex.app.utils.DebugLog
import com.cydabex.app.utils.Event
import com.cydabex.app.utils.SignUtils
import com.cydabex.app.utils.ext.isEmptyValue

class RegisterViewModel constructor(private val userRepository: UserRepository) : BaseViewModel() {
    private val commonResult = MutableLiveData<Event<Common>>()
    val commonLive: LiveData<Event<Common>> = commonResult

    private val authCodeResult = MutableLiveData<Event<GetAuthCode>>()
    val authCodeLive: LiveData<Event<GetAuthCode>> = authCodeResult

    val name = ObservableField<String>()
    val profession = ObservableField<String>()
    val sex = ObservableField<String>()
    val phone = ObservableField<String>()
    val confirmPwd = ObservableField<String>()
    val pwd1 = ObservableField<String>()
    val inviteCode = ObservableField<String>()
    val agreed = ObservableField<Boolean>(false)

    var sessionCode = ""

    fun register(){
        // An empty profession is replaced by a fixed string. Phone, pwd1, name and sex are read
        // with !!, so any field still unset throws NullPointerException before the request is
        // made.
        val profession = if(this.profession.get().isEmptyValue()) "无" else this.profession.get()!!
        request({
            userRepository.register(phone.get()!!,pwd1.get()!!,profession,name.get()!!,sex.get()!!)
        },{
            commonResult.value = Event(it)
        })
    }

    fun sendCode(){
        request({
            userRepository.getAuthCode(phone.get()!!)
        },{
            // Only a SUCCESS reply triggers the second request. Any other reply is posted to
            // authCodeLive as is.
            if(it.code == "SUCCESS"){
                sessionCode = it.code1
                DebugLog.logDebug("RegisterViewModel sendCode:code1:${sessionCode}")
                sendAuthCode(sessionCode,it.code2)
            } else {
                authCodeResult.value = Event(it)
            }
        })
    }

    /**
     * The value sent is derived by SignUtils.sign from the stored code1 and the reply's code2. As
     * a result, authCodeLive carries either a failed first reply or this second reply.
     */
    private fun sendAuthCode(sessionCode1:String,code2:String){
        val authCode = SignUtils.sign(sessionCode1,code2)
        request({
            userRepository.sendAuthCode(phone.get()!!,authCode)
        },{
            authCodeResult.value = Event(it)
        })
    }
}
