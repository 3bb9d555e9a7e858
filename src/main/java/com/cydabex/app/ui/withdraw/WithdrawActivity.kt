/*
 * Withdraws the wallet balance to WeChat in two rounds. The first tap checks the amount and, with
 * no password stored yet, sends a WeChat authorisation request. The reply comes back as an
 * EventBus message whose data is kept in the view model and then triggers the pay-password dialog.
 * A matching PIN starts the request with a loading dialog, and the observed result closes that
 * dialog and shows either a success alert or an error snackbar.
 */
package com.cydabex.app.ui.withdraw

import android.view.View
import androidx.activity.viewModels
import app.binding.WithdrawBinding
import app.prefs.UserPrefs
import com.blankj.utilcode.util.KeyboardUtils
import com.lzj.pass.dialog.PayPassDialog
import com.lzj.pass.dialog.PayPassView
import com.cydabex.app.utils.DebugLog
import com.cydabex.app.utils.IntentNavigator
import com.cydabex.app.utils.dialog.DialogUtils
import com.cydabex.app.utils.ext.isEmptyValue
import com.cydabex.app.utils.ext.observeEvent
import com.cydabex.app.utils.ext.initToolbarBack
import com.cydabex.app.utils.ext.toDouble
import com.cydabex.app.utils.showSnackbar
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.AndroidEntryPoint
import event.MessageEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 钱包提现
 */
@AndroidEntryPoint
class WithdrawActivity : Hilt_WithdrawActivity() {
    private var wxApi: IWXAPI? = null
    private lateinit var binding: WithdrawBinding
    private val viewModel: WithdrawViewModel by viewModels()


    /**
     * Returning true has the base class register this activity on EventBus; without it onEvent
     * never receives the WeChat reply.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun getLayoutView(): View {
        binding = WithdrawBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        // The API object is created here, before any click, so the sendReq in onWithdrawClick has
        // an instance to use.
        wxApi = WXAPIFactory.createWXAPI(this, null)
        wxApi?.registerApp("YOUR_WECHAT_APP_ID")
    }

    override fun initView() {
        initToolbarBack("提现")
        binding.viewModel = viewModel
        binding.listener = WithdrawClickHandler()
    }


    override fun initObserver() {
        observeEvent(viewModel.result) {
            // This closes the loading dialog opened by showDialog before viewModel.withdraw.
            dismissDialog()
            if (it.isSuccess()) {
                DialogUtils.showAlert(this, "提示", "提现成功,请到微信查看")
            } else
                showSnackbar("提现失败:${it.state}")

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        // The event data must be a String, or the cast throws. It becomes the first argument of
        // the withdrawal call.
        if (event.type == "EVENT_WITHDRAW_WECHAT") {
            viewModel.password = event.data as String
            authorizationPwd()

        }

    }

    private fun authorizationPwd() {
        // Each call builds a new dialog, which every listener path dismisses.
        val dialog = PayPassDialog(this)


        dialog.payViewPass.setRandomNumber(true).setPayClickListener(object :
            PayPassView.OnPayClickListener {
            override fun onPassFinish(s: String) {
                dialog.dismiss()
                // When no pay password is stored, the user is offered the screen for setting one,
                // and the method returns before any comparison.
                if (isEmptyValue(UserPrefs.payPwd)) {
                    DialogUtils.showAlertWithAction(
                        this@WithdrawActivity,
                        "提示",
                        "您还没有设置支付密码，是否前去设置"
                    ) {
                        IntentNavigator.openForgotPayPwd(this@WithdrawActivity)
                    }
                    return
                }
                // The entered PIN is compared by plain string equality with the stored value; only
                // a match sends the request.
                if (s == UserPrefs.payPwd) {
                    showDialog()
                    viewModel.withdraw()
                } else {
                    this@WithdrawActivity.showSnackbar("密码错误")
                }
            }

            override fun onPayClose() {
                dialog.dismiss()
            }

            override fun onPayForget() {
                dialog.dismiss()
                IntentNavigator.openForgotPayPwd(this@WithdrawActivity)
            }
        })
    }


    inner class WithdrawClickHandler {

        /**
         * 前往账户安全
         */
        fun openAccountSecurity() {
            IntentNavigator.openEmptyChat(this@WithdrawActivity)
        }

        fun onWithdrawClick() {
            KeyboardUtils.hideSoftInput(this@WithdrawActivity)
            // The amount must be present and at least 1. For example, "0.5" becomes 0.5 < 1 and is
            // rejected, while "1" passes.
            if (isEmptyValue(viewModel.amount.get()) || toDouble(viewModel.amount.get()) < 1) {
                this@WithdrawActivity.showSnackbar("请输入提现金额，且金额必须大于等于1元")
                return
            }
            // Once a WeChat reply has filled password, later taps skip authorisation and go
            // straight to the PIN dialog.
            if (viewModel.password.isBlank()) {
                DebugLog.logDebug("调起微信授权")
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "apptixian"
                wxApi?.sendReq(req)
            } else
                authorizationPwd()
        }
    }
}
