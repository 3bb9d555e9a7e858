/*
 * Lets the user enter an amount, pick Alipay or WeChat Pay from a list dialog, and start the
 * chosen payment SDK. ProxyClick checks the amount, shows a progress dialog and asks
 * RechargeViewModel for payment data. The observers in initObserver dismiss that dialog and pass
 * the returned data to the SDK. For Alipay, the blocking payment call runs on a worker thread and
 * posts its result map to payHandler. payHandler runs on the main looper, shows a toast with the
 * outcome and closes the screen on success.
 */
package com.cydabex.app.ui.recharge

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.alipay.sdk.app.PayTask
import com.cydabex.app.base.BaseActivity
import com.cydabex.app.data.bean.AliPay
import com.cydabex.app.data.bean.WeChatPay
import com.cydabex.app.utils.dialog.DialogUtils
import com.cydabex.app.utils.ext.initToolbarBack
import com.cydabex.app.utils.ext.isEmptyValue
import com.cydabex.app.utils.showSnackbar
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.AndroidEntryPoint
import app.binding.RechargeBinding
import pay.PayResult
import java.net.URLEncoder

@AndroidEntryPoint
class RechargeActivity : Hilt_RechargeActivity() {
    private val viewModel by viewModels<RechargeViewModel>()

    private lateinit var binding: RechargeBinding

    /**
     * Tags the message that carries the Alipay result, so handleMessage can tell it apart from
     * other messages.
     */
    private val payMessageWhat = 1
    /**
     * Bound to the main looper so the toast and finish() run on the UI thread, even though the
     * result is sent from the worker thread started in initObserver.
     */
    private val payHandler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                payMessageWhat -> {
                    // msg.obj is the map returned by PayTask.payV2, and PayResult wraps it so the
                    // status can be read.
                    val payResult = PayResult(msg.obj as Map<String?, String?>)
                    val resultStatus = payResult.resultStatus
                    // "9000" is the Alipay status for a successful payment
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(this@RechargeActivity, "支付成功", Toast.LENGTH_SHORT).show()
                        // The screen closes only after a successful payment; on failure the user
                        // stays here and can try again.
                        finish()
                    } else {
                        Toast.makeText(this@RechargeActivity, "支付失败", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    override fun getLayoutView(): View {
        // initView sets variables on binding, so this inflation must happen before that call or
        // the lateinit field is unset.
        binding = RechargeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initObserver() {
        with(viewModel) {
            aliPayLiveData.observe(this@RechargeActivity) {
                dismissDialog()
                // The server's sign is URL-encoded and appended to the unsigned order string that
                // aliPay() stored, which gives the complete order string passed to payV2.
                val init = URLEncoder.encode(it.sign, "UTF-8")
                val orderInfo = viewModel.orderInfo + "&sign=" + init
                // payV2 blocks until the user finishes paying, so it runs off the main thread and
                // reports back through payHandler.
                Thread {
                    val alipay = PayTask(this@RechargeActivity)
                    val map = alipay.payV2(orderInfo, true)
                    val msg = Message()
                    msg.what = payMessageWhat
                    msg.obj = map
                    payHandler.sendMessage(msg)
                }.start()
            }
            weChatPayLiveData.observe(this@RechargeActivity) {
                dismissDialog()
                val req = PayReq()
                val api: IWXAPI = WXAPIFactory.createWXAPI(
                    this@RechargeActivity,
                    "YOUR_WECHAT_APP_ID"
                )
                api.registerApp("YOUR_WECHAT_APP_ID")
                req.appId = it.appid
                req.partnerId = it.partnerid
                req.prepayId = it.prepayid
                // WeChat's SDK expects this fixed package value for app payments; every other
                // field is copied from the server response in it.
                req.packageValue = "Sign=WXPay"
                req.nonceStr = it.noncestr
                req.timeStamp = it.timestamp
                req.sign = it.sign
                api.sendReq(req)
            }
        }
    }

    override fun initView() {
        initToolbarBack("充值")
        // The layout reads the amount from viewModel.balance and calls click.recharge() when
        // tapped.
        binding.viewModel = viewModel
        binding.click = ProxyClick()
    }

    inner class ProxyClick {
        fun recharge() {
            // An empty amount stops here with a snackbar, before any dialog or network request.
            if (viewModel.balance.get().isEmptyValue()) {
                showSnackbar("请输入金额")
                return
            }
            val select = listOf("支付宝支付", "微信支付")
            DialogUtils.showListDialog(this@RechargeActivity, "请选择支付方式", select) { position ->
                when (position) {
                    0 -> {
                        // This progress dialog is dismissed by the matching observer once the
                        // payment data arrives.
                        showDialog()
                        viewModel.aliPay()
                    }
                    1 -> {
                        showDialog()
                        viewModel.weChatPay()
                    }
                }
            }
        }
    }
}
