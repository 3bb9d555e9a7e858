/*
 * Handles deposit payment and withdrawal for an upId, using the amount bound to margin. Each
 * action passes a repository call to request and, on success, writes the result into a private
 * MutableLiveData that the screen reads through its read-only twin.
 */
package com.cydabex.app.ui.margin

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cydabex.app.base.BaseViewModel
import com.cydabex.app.data.bean.AliPay
import com.cydabex.app.data.bean.Common
import com.cydabex.app.data.bean.WeChatPay
import com.cydabex.app.data.repository.PayRepository
import com.cydabex.app.data.repository.UserRepository
import com.cydabex.app.utils.Event
import com.cydabex.app.utils.ext.myToDouble
import com.cydabex.app.utils.ext.toInt
import pay.PayApi

class MarginViewModel constructor(private val payRepository: PayRepository,private val userRepository: UserRepository) :BaseViewModel(){


    private val aliPayData = MutableLiveData<AliPay>()
    val aliPayLiveData : LiveData<AliPay> = aliPayData

    private val weChatPayData = MutableLiveData<WeChatPay>()
    val weChatPayLiveData : LiveData<WeChatPay> = weChatPayData

    //上传保证金申请
    private val commonData = MutableLiveData<Event<Common>>()
    val commonLiveData: LiveData<Event<Common>> = commonData


    /**
     * Must be set before any action runs, because each one reads it with !! and throws if it is
     * null.
     */
    val margin = ObservableField<String>()

    /**
     * Holds the order string that PayApi built during the latest aliPay call, from the same
     * parameter map that was signed.
     */
    var orderInfo=""

    fun aliPay(upId : String) {
        val orderParamMap = PayApi.buildMarginOrderParamMap( margin.get()!!.myToDouble(),upId)
        orderInfo = PayApi.buildOrderParam(orderParamMap)
        val sign = PayApi.getSign(orderParamMap)
        request(
            {payRepository.aliPay(sign)},{
                aliPayData.value = it
            }
        )

    }

    fun subtractMargin(upId: String){
        // Sends the amount as the raw string, whereas both payment calls convert it with
        // myToDouble first.
        request({userRepository.marginExtract(upId,margin.get()!!)},{
            commonData.value = Event(it)
        })
    }

    /**
     * 微信 预支付
     */
    fun weChatPay(upId: String) {
        request(
            {payRepository.weChatPayMargin(margin.get()!!.myToDouble(),upId)},{
                weChatPayData.value = it
            }
        )
    }
}
