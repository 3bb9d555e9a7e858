/*
 * Shows a professional's margin and lets the user top it up through Alipay or WeChat Pay, or
 * withdraw it. userProfession comes from the intent bundle and is read by initView and ProxyClick.
 * Top-up goes from addMargin's checks, to the pay-type dialog, to viewModel.aliPay or weChatPay,
 * and then to the observer that launches that SDK. The Alipay result returns from a worker thread
 * through handler. An EVENT_PAY_MARGIN EventBus event, received because isRegisterEventBus returns
 * true, takes the same success path. Withdrawal checks the amount and a one-month hold before
 * calling viewModel.subtractMargin, whose outcome arrives on commonLiveData.
 */
package com.cydabex.app.ui.margin

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import app.analytics.AnalyticsTracker
import app.binding.ActivityMarginBinding
import event.MessageEvent
import pay.PayResult
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.cydabex.app.base.BaseActivity
import com.cydabex.app.data.bean.AliPay
import com.cydabex.app.data.bean.Common
import com.cydabex.app.data.bean.UserProfession
import com.cydabex.app.data.bean.WeChatPay
import com.cydabex.app.utils.dialog.DialogUtils
import com.cydabex.app.utils.ext.isEmptyValue
import com.cydabex.app.utils.ext.toDoubleValue
import com.cydabex.app.utils.ext.initToolbarBack
import com.cydabex.app.utils.ext.observeActivity
import com.cydabex.app.utils.ext.observeEvent
import com.cydabex.app.utils.showSnackbar
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class MarginActivity : Hilt_MarginActivity() {

    private val viewModel by viewModels<MarginViewModel>()
    private lateinit var binding: ActivityMarginBinding
    private lateinit var userProfession: UserProfession
    /**
     * Tags Alipay result messages so handleMessage can recognise them.
     */
    private val payMessageWhat = 1

    override fun isRegisterEventBus(): Boolean = true

    private val handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                payMessageWhat -> {
                    // msg.obj is the map returned by payV2 on the worker thread. This runs on the
                    // main looper, so the toast and dialog are shown from the UI thread.
                    val aliPayResult = PayResult(msg.obj as Map<String?, String?>)
                    val resultStatus = aliPayResult.resultStatus
                    // Only status "9000" leads to success; any other value, including null, shows
                    // the failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        onPaySuccess()
                    } else {
                        Toast.makeText(this@MarginActivity, "支付失败", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    override fun getLayoutView(): View {
        binding = ActivityMarginBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        // Both !! throw if the bundle or the parcelable is absent; userProfession is lateinit, so
        // this must run before initView or any click.
        userProfession = intent.getBundleExtra("bundle")!!.getParcelable("userProfession")!!
    }

    override fun initView() {
        initToolbarBack("质保")
        binding.viewModel = viewModel
        binding.proxyClick = ProxyClick()
        binding.nameInput.setText(userProfession.upName)
        // A margin of "200", for example, is displayed as "200元".
        if (!userProfession.margin.isEmptyValue()) {
            binding.marginInput.setText("${userProfession.margin}元")
        } else {
            binding.marginInput.setText("暂未开通质保")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.type) {
            "EVENT_PAY_MARGIN" -> onPaySuccess()
        }
    }

    override fun initObserver() {
        viewModel.apply {
            // Outcome of subtractMargin; on success, showMessageDialog closes the screen once the
            // dialog is dismissed.
            observeEvent(commonLiveData) {
                dismissDialog()
                if (it.isSuccess) {
                    showMessageDialog("提取成功，请到余额查看")
                } else {
                    showSnackbar("提取失败，请联系客服处理")
                }
            }
            observeActivity(aliPayLiveData) {
                dismissDialog()
                //对签名做URLEncode
                val encodedSign = URLEncoder.encode(it.sign, "UTF-8")
                val payInfo = viewModel.orderInfo + "&sign=${encodedSign}"
                // payV2 blocks until the user finishes paying, so it runs off the main thread and
                // its result is posted back through handler.
                Thread {
                    //构造PayTask 对象
                    val payTask = PayTask(this@MarginActivity)
                    //调用支付接口获取支付结果
                    val result = payTask.payV2(payInfo, true)
                    val message = Message()
                    message.what = payMessageWhat
                    message.obj = result
                    handler.sendMessage(message)
                }.start()
            }
            observeActivity(weChatPayLiveData) {
                dismissDialog()
                val msgApi = "YOUR_WECHAT_APP_ID"
                val api = WXAPIFactory.createWXAPI(this@MarginActivity, msgApi)
                api.registerApp(msgApi)
                val request = PayReq()
                request.appId = it.appid
                request.partnerId = it.partnerid
                request.prepayId = it.prepayid
                // The package value is fixed, and extData marks this request as a margin payment.
                request.packageValue = "Sign=WXPay"
                request.nonceStr = it.noncestr
                request.timeStamp = it.timestamp
                request.sign = it.sign
                request.extData = "MARGIN_PAY"
                api.sendReq(request)
            }
        }
    }

    inner class ProxyClick {

        fun addMargin() {
            KeyboardUtils.hideSoftInput(this@MarginActivity)
            if (viewModel.margin.get().isEmptyValue()) {
                showSnackbar("请输入金额")
                return
            }
            // The minimum top-up is 100, so for example "99.5" is rejected and "100" passes.
            if (viewModel.margin.get().toDoubleValue() < 100.0) {
                showSnackbar("质保单次最少充值100！")
                return
            }
            DialogUtils.showPayTypeDialog(this@MarginActivity, {
                showDialog()
                viewModel.aliPay(userProfession.upId)
            }, {
                showDialog()
                viewModel.weChatPay(userProfession.upId)
            })
        }

        fun withdrawMargin() {
            KeyboardUtils.hideSoftInput(this@MarginActivity)
            when {
                // When userProfession.margin.isEmptyValue() is true, no branch matches and tapping does
                // nothing.
                !userProfession.margin.isEmptyValue() -> {
                    when {
                        viewModel.margin.get().isEmptyValue() -> {
                            showSnackbar("请输入金额")
                        }
                        // A withdrawal cannot exceed the current margin; e.g. 300 against a margin
                        // of 200 is rejected.
                        viewModel.margin.get().toDoubleValue() > userProfession.margin.toDoubleValue() -> {
                            showSnackbar("请重新输入金额")
                        }
                        else -> {
                            // margin_time is parsed with the pattern yyyyMMddHHmmss, and the hold
                            // is counted from that moment.
                            val date = TimeUtils.string2Date(
                                userProfession.margin_time,
                                SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA)
                            )
                            val calendar = GregorianCalendar()
                            calendar.time = date
                            // The hold is one calendar month, so its length is 28 to 31 days
                            // depending on the month.
                            calendar.add(Calendar.MONTH, 1)
                            val timestamp = calendar.time.time
                            val now = TimeUtils.getNowMills()
                            // While the hold has not expired, the earliest withdrawal date is
                            // shown as yyyy-MM-dd and no request is sent.
                            if (timestamp > now) {
                                val time =
                                    TimeUtils.millis2String(timestamp, SimpleDateFormat("yyyy-MM-dd", Locale.CHINA))
                                showMessageDialog("质保存留至少30天,请在:${time}后提取")
                            } else {
                                showDialog()
                                viewModel.subtractMargin(userProfession.upId)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Dismissing this dialog always finishes the activity.
     */
    fun showMessageDialog(message: String) {
        DialogUtils.showMessage(this, message = message) {
            finish()
        }
    }

    /**
     * 支付成功
     */
    private fun onPaySuccess() {
        // Records the entered amount, then asks the mine and dynamic screens to refresh before the
        // success dialog closes this one.
        AnalyticsTracker.trackEvent("margin", viewModel.margin.get())
        EventBus.getDefault().post(MessageEvent("EVENT_REFRESH_MINE"))
        EventBus.getDefault().post(MessageEvent("EVENT_REFRESH_DYNAMIC"))
        DialogUtils.showMessage(this, message = "支付成功") {
            finish()
        }
    }
}
