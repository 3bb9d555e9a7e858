/*
 * Holds the reset form's two-way bound fields and runs its network calls through
 * BaseViewModel.request. sendCode asks for a code for the phone. On SUCCESS it stores code1 in
 * expectedCode and sends a code signed from code1 and code2. Either that send's result or a failed
 * lookup goes to authCodeLiveData. forgotPwd sends phone and pwd1 and posts the result to
 * forgotPwdLiveData.
 */
package com.cydabex.app.ui.forgot_pwd

import androidx.databinding.ObservableField
import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cydabex.app.base.BaseViewModel
import com.cydabex.app.data.bean.Common
import com.cydabex.app.data.bean.GetAuthCode
import com.cydabex.app.data.repository.UserRepository
import com.cydabex.app.utils.DebugLog
import com.cydabex.app.utils.Event
import com.cydabex.app.utils.SignUtils

class ForgotPwdViewModel @Inject constructor(
    private val userRepository: UserRepository
) : BaseViewModel() {
    private val authCodeResult = MutableLiveData< Event< GetAuthCode > >()
    val authCodeLiveData: LiveData< Event< GetAuthCode > >
        get() = authCodeResult

    private val forgotPwdResult = MutableLiveData< Event< Common > >()
    val forgotPwdLiveData: LiveData< Event< Common> >
        get() = forgotPwdResult

    val phone = ObservableField< String >()
    val authCode = ObservableField< String >()
    val pwd1 = ObservableField< String >()
    val confirmPassword = ObservableField< String >()

    /**
     * Set only by a successful sendCode; the activity compares the entered code against it.
     */
    var expectedCode: String = ""

    private fun sendAuthCode(code1: String, code2: String) {
        // The outgoing code is derived by SignUtils.sign from the two values and sent with the
        // phone number.
        val authCode = SignUtils.sign(code1, code2)
        request(
            { userRepository.sendAuthCode(phone.get()!!, authCode) },
            { authCodeResult.value = Event(it) }
        )
    }

    fun forgotPwd () {
        request(
            { userRepository.updatePassword(phone.get()!!, pwd1.get()!!) },
            { forgotPwdResult.value = Event(it) }
        )
    }

    fun sendCode () {
        request(
            { userRepository.getAuthCode(phone.get()!!) },
            {
                // Only a SUCCESS reply carries codes to use; any other reply is passed straight to
                // the activity.
                if (it.code == "SUCCESS") {
                    expectedCode = it.code1
                    DebugLog.logDebug("ForgotPwdViewModel sendCode:code1 received")
                    sendAuthCode(expectedCode, it.code2)
                } else {
                    authCodeResult.value = Event(it)
                }
            }
        )
    }
}
