/*
 * Fetches VIP payment parameters and publishes them as LiveData for VipActivity to launch Alipay
 * or WeChat. The Alipay path builds the order parameters locally, keeps the order string in
 * orderInfo and sends only their signature to the repository. The activity later joins orderInfo
 * with the returned sign. WeChat parameters come straight from the repository.
 */
package com.cydabex.app.ui.vip

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cydabex.app.base.BaseViewModel
import com.cydabex.app.data.bean.AliPay
import com.cydabex.app.data.bean.WeChatPay
import com.cydabex.app.data.repository.PayRepository
import pay.PayApi

class VipViewModel @Inject constructor(private val repository: PayRepository) : BaseViewModel() {

    private val aliPayLiveData = MutableLiveData<AliPay>()
    val aliPayData: LiveData<AliPay> = aliPayLiveData

    private val weChatPayLiveData = MutableLiveData<WeChatPay>()
    val weChatPayData: LiveData<WeChatPay> = weChatPayLiveData

    /**
     * Written only by aliPay and read by VipActivity.startAliPay; stays empty until aliPay runs.
     */
    var orderInfo = ""
        private set

    fun aliPay() {
        val param = PayApi.buildVipOrderParamMap()
        orderInfo = PayApi.buildOrderParam(param)
        val sign = PayApi.getSign(param)
        request({
            repository.aliPay(sign)
        }, {
            aliPayLiveData.value = it
        })
    }

    fun weChatPay() {
        request({
            repository.weChatPayVip()
        }, {
            weChatPayLiveData.value = it
        })
    }

}
