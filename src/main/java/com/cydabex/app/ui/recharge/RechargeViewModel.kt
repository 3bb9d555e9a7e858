/*
 * Requests payment data from PayRepository for the amount in balance and publishes it through one
 * LiveData per payment method, which RechargeActivity observes. aliPay also records the unsigned
 * order string in orderInfo, and the Alipay observer later joins this string with the returned
 * sign.
 */
package com.cydabex.app.ui.recharge

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cydabex.app.base.BaseViewModel
import com.cydabex.app.data.bean.AliPay
import com.cydabex.app.data.bean.WeChatPay
import com.cydabex.app.data.repository.PayRepository
import com.cydabex.app.utils.ext.myToDouble
import com.cydabex.app.utils.ext.myToInt
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pay.PayApi

@HiltViewModel
class RechargeViewModel @Inject constructor(private val payRepository: PayRepository) : BaseViewModel() {
    private val _aliPayLiveData = MutableLiveData<AliPay>()
    val aliPayLiveData: LiveData<AliPay> = _aliPayLiveData

    private val _weChatPayLiveData = MutableLiveData<WeChatPay>()
    val weChatPayLiveData: LiveData<WeChatPay> = _weChatPayLiveData

    /**
     * Holds the amount text from the layout; each request parses it with myToDouble.
     */
    val balance = ObservableField<String>()
    /**
     * Set only in aliPay, before its request starts, so it is ready when aliPayLiveData emits.
     */
    var orderInfo = ""
        private set

    fun aliPay() {
        val params = PayApi.buildBalanceOrderParamMap(balance.get().myToDouble())
        orderInfo = PayApi.buildOrderParam(params)
        // This local shadows the property: it holds the value from PayApi.getSign that is sent to
        // the server, while the property keeps the unsigned parameter string.
        val orderInfo = PayApi.getSign(params)
        request({ payRepository.aliPay(orderInfo) }, {
            it.apply {
                // Setting the value triggers the activity's Alipay observer.
                _aliPayLiveData.value = this
            }
        })
    }

    fun weChatPay() {
        // The WeChat path sends only the amount; the response supplies every field of the PayReq.
        request({ payRepository.weChatPayRecharge(balance.get().myToDouble()) }, {
            it.apply {
                _weChatPayLiveData.value = this
            }
        })
    }
}
