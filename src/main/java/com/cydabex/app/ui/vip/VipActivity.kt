/*
 * Runs the VIP purchase screen: it shows the user's info with pull-to-refresh and lets a non-VIP
 * user pay with Alipay or WeChat. A tap opens a pay-type dialog, and VipViewModel fetches payment
 * parameters into LiveData that this activity observes to launch the matching SDK. Alipay runs on
 * a worker thread and hands its result to a main-looper Handler. WeChat success arrives as an
 * EventBus message. Both end in finishPaySuccess, which notifies other screens and closes this one
 * after a dialog.
 */
package com.cydabex.app.ui.vip

import app.analytics.AnalyticsTracker
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.binding.VipActivityBinding
import com.alipay.sdk.app.PayTask
import com.cydabex.app.base.BaseActivity
import com.cydabex.app.data.bean.AliPay
import com.cydabex.app.data.bean.WeChatPay
import com.cydabex.app.ui.feed_back.FeedBackType
import com.cydabex.app.utils.IntentNavigator
import com.cydabex.app.utils.dialog.DialogUtils
import com.cydabex.app.utils.ext.initToolbarBack
import com.cydabex.app.utils.ext.isEmptyValue
import com.cydabex.app.utils.ext.observeActivity
import com.cydabex.app.utils.showSnackbar
import com.cydabex.app.view_model.UserViewModel
import com.cydabex.zhongdan.R
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.AndroidEntryPoint
import event.MessageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pay.PayResult
import app.prefs.UserPrefs
import java.net.URLEncoder

@AndroidEntryPoint
class VipActivity : Hilt_VipActivity() {

    private val msgWhat = 1
    private val viewModel: VipViewModel by viewModels()

    /**
     * Bound to the main looper so the Alipay result, produced on a worker thread, is handled on
     * the UI thread where toasts and dialogs can be shown.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {

        @Suppress("UNCHECKED_CAST")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                msgWhat -> {
                    // msg.obj is the map returned by payV2 in runAliPay; the cast is unchecked
                    // because Message.obj is untyped.
                    val payResult = PayResult(msg.obj as Map<String?, String?>)
                    // Only a resultStatus of exactly "9000" counts as success; every other status
                    // falls through to the toast.
                    if (TextUtils.equals(payResult.resultStatus, "9000")) {
                        finishPaySuccess()
                    } else {
                        Toast.makeText(this@VipActivity, "", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * The refresh listener calls this with true; the loading dialog it opens is closed in the
     * userInfo observer.
     */
    override fun getData(showLoading: Boolean) {
        if (showLoading) {
            showDialog()
        }
        userViewModel.loadUserInfo()
    }

    private lateinit var binding: VipActivityBinding

    private val userViewModel: UserViewModel by viewModels()

    override fun getLayoutView(): View {
        binding = VipActivityBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initObserver() {
        viewModel.aliPayData.observe(this, Observer {
            startAliPay(it)
        })
        viewModel.weChatPayData.observe(this, Observer {
            startWeChatPay(it)
        })
        // The dialog and refresh spinner are cleared before the empty check, so an empty result
        // still ends the loading state.
        observeActivity(userViewModel.userInfo) {
            dismissDialog()
            binding.refreshLayout.isRefreshing = false
            if (isEmptyValue(it)) return@observeActivity
            binding.userInfo = it
        }
    }

    override fun initView() {
        initToolbarBack("")
        binding.viewModel = viewModel
        binding.proxyClick = ProxyClick()
        binding.refreshLayout.setColorSchemeResources(R.color.color_accent)
        binding.refreshLayout.setOnRefreshListener {
            getData(true)
        }
    }

    /**
     * 阿里支付
     */
    private fun startAliPay(pay: AliPay) {
        dismissDialog()
        // The sign is URL-encoded because it is appended to the order string as a &sign=
        // parameter.
        val encoded = URLEncoder.encode(pay.sign, "UTF-8")
        // viewModel.orderInfo is already set at this point, because aliPay assigns it before
        // starting the request that feeds this observer.
        val orderInfo = viewModel.orderInfo + "&sign=" + encoded
        // payV2 blocks until the user leaves the Alipay flow, so it runs off the main thread, and
        // the result comes back through handler.
        Thread { this.runAliPay(orderInfo) }.start()
    }

    private fun runAliPay(orderInfo: String) {
        val alipay = PayTask(this)
        val result = alipay.payV2(orderInfo, true)
        val msg = Message()
        msg.what = msgWhat
        msg.obj = result
        handler.sendMessage(msg)
    }

    /**
     * 微信支付
     */
    private fun startWeChatPay(pay: WeChatPay) {
        dismissDialog()
        val api = WXAPIFactory.createWXAPI(this, "")
        api.registerApp("")
        val request = PayReq()
        request.appId = pay.appid
        request.partnerId = pay.partnerid
        request.prepayId = pay.prepayid
        request.packageValue = "Sign=WXPay"
        request.nonceStr = pay.noncestr
        request.timeStamp = pay.timestamp
        request.sign = pay.sign
        request.extData = "VIP_PAY"
        api.sendReq(request)
    }

    override fun isRegisterEventBus() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.type) {
            "EVENT_PAY_VIP" -> {
                finishPaySuccess()
            }
        }
    }

    /**
     * Shared success path for both providers: other screens are told to refresh through two
     * EventBus events, and the activity finishes only from the success dialog's callback.
     */
    private fun finishPaySuccess() {
        AnalyticsTracker.trackEvent("")
        EventBus.getDefault().post(MessageEvent("EVENT_REFRESH_MINE"))
        EventBus.getDefault().post(MessageEvent("EVENT_REFRESH_DYNAMIC"))
        DialogUtils.showPaySuccessDialog(this, content = "") {
            finish()
        }
    }

    inner class ProxyClick {
        fun onVipClick() {
            // A user who is already VIP gets a snackbar and no pay-type dialog.
            if (UserPrefs.isVip) {
                this@VipActivity.showSnackbar("请在会员到期后续费")
                return
            }
            // The first lambda is the Alipay choice and the second the WeChat one; each opens the
            // loading dialog, which startAliPay or startWeChatPay dismisses once data arrives.
            DialogUtils.showPayTypeDialog(this@VipActivity, {
                showDialog()
                viewModel.aliPay()
            }, {
                showDialog()
                viewModel.weChatPay()
            })
        }

        fun onFeedBackClick() {
            IntentNavigator.openFeedBack(this@VipActivity,FeedBackType.VIP)
        }
    }
}
