/*
 * Drives the user registration screen, turning button clicks into checks on RegisterViewModel's
 * fields and then into its sendCode or register calls. Each network call opens a progress dialog
 * first, and the LiveData observers set up in initObserver close it when the result arrives. A
 * successful registration returns phone and password to the caller as an activity result. The one
 * piece of state held here, sendCodeTimer, disables the submit button while a code request counts
 * down, and it is cancelled in onDestroy.
 */
package com.cydabex.app.ui.register

import app.analytics.AnalyticsTracker
import android.content.Intent
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.RegexUtils
import com.cydabex.app.base.BaseActivity
import com.cydabex.app.ui.web.WebType
import com.cydabex.app.utils.IntentNavigator
import com.cydabex.app.utils.LiveDataObserver
import com.cydabex.app.utils.dialog.DialogUtils
import com.cydabex.app.utils.ext.initToolbarBack
import com.cydabex.app.utils.ext.isEmptyValue
import com.cydabex.app.utils.showSnackbar
import com.cydabex.zhongdan.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding.RegisterActivityBinding

@AndroidEntryPoint
class RegisterActivity : Hilt_RegisterActivity() {

    /**
     * Holds the form fields, observed as ObservableField values through data binding, plus the
     * result LiveData streams that this activity reacts to.
     */
    private val viewModel: RegisterViewModel by viewModels()

    private lateinit var binding: RegisterActivityBinding

    /**
     * Holds at most one running countdown; sendCode cancels any earlier one before starting a new
     * one.
     */
    private var sendCodeTimer: CountDownTimer? = null

    override fun getLayoutView(): View {
        binding = RegisterActivityBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun initObserver() {
        viewModel.run {
            // Result of viewModel.sendCode. The dialog opened in sendCode is closed here whether
            // or not the call succeeded.
            authCodeLive.observe(this@RegisterActivity, LiveDataObserver {
                dismissDialog()

                if (it.code == "SUCCESS") {
                    this@RegisterActivity.showSnackbar("已发送")
                } else {
                    this@RegisterActivity.showSnackbar(it.toString())
                }
            })

            commonLive.observe(this@RegisterActivity, LiveDataObserver {
                //取消对话框
                dismissDialog()

                // On success the phone is logged to analytics, and then phone and pwd1 are handed
                // back with RESULT_OK once the dialog is dismissed.
                if (it.code == "SUCCESS") {
                    AnalyticsTracker.trackEvent("register", viewModel.phone.get())
                    DialogUtils.showMessageDialog(this@RegisterActivity, message = "注册成功,请登录") {
                        val intent = Intent()
                        intent.putExtra("uid", viewModel.phone.get())
                        intent.putExtra("pwd", viewModel.pwd1.get())
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                } else if (it.code == "1008") {
                    DialogUtils.showMessageDialog(this@RegisterActivity, message = "注册成功,请登录") {
                        val intent = Intent()
                        intent.putExtra("uid", viewModel.phone.get())
                        intent.putExtra("pwd", viewModel.pwd1.get())
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                } else {
                    this@RegisterActivity.showSnackbar(it.code)
                }
            })
        }
    }

    override fun initView() {
        initToolbarBack(this, "注册")

        binding.viewModel = viewModel

        //绑定点击事件
        binding.proxyClick = ProxyClick()

        //设置服务协议和隐私政策
        setupAgreement()
    }

    private fun setupAgreement() {
        val textView = binding.titleText
        // The span offsets index into this literal, so changing the text means recomputing them. 6
        // to 12 covers the first bracketed title (characters 6 to 11) and 13 to 19 covers the
        // second (13 to 18).
        val spannableString = SpannableStringBuilder("已阅读并同意《服务协议》和《隐私协议》")
        val red = ColorUtils.getColor(R.color.material_lightBlue_600)

        // 《服务协议》
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                IntentNavigator.openWeb(this@RegisterActivity, "服务协议", "https://app.example/agreement.html", WebType.NORMAL)
            }
        }, 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 《隐私协议》
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                IntentNavigator.openWeb(this@RegisterActivity, "隐私政策", "https://app.example/privacy.html", WebType.NORMAL)
            }
        }, 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        textView.setText(spannableString)

        // 设置颜色
        spannableString.setSpan(ForegroundColorSpan(red), 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(red), 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 启用点击
        textView.movementMethod = LinkMovementMethod.getInstance()
        // The text is set again because the colour spans are added after the first setText.
        textView.setText(spannableString)
    }

    override fun initData() {

    }

    /**
     * Cancelling here stops onTick and onFinish from writing to a destroyed activity's views.
     */
    override fun onDestroy() {
        sendCodeTimer?.cancel()
        sendCodeTimer = null
        super.onDestroy()
    }

    /**
     * 代理点击
     */
    inner class ProxyClick {

        //切换密码显示
        fun togglePassword() {
            binding.phoneInput.apply {
                // Flips between visible and masked. Any method other than HideReturns, including
                // null, becomes visible.
                transformationMethod = if (transformationMethod == HideReturnsTransformationMethod.getInstance())
                    PasswordTransformationMethod.getInstance()
                else
                    HideReturnsTransformationMethod.getInstance()
                // Changing the transformation method moves the cursor, so it is put back at the
                // end of the text.
                setSelection(text.length)
            }
        }

        //切换确认密码显示
        fun toggleConfirmPassword() {
            binding.codeInput.apply {
                transformationMethod = if (transformationMethod == HideReturnsTransformationMethod.getInstance())
                    PasswordTransformationMethod.getInstance()
                else
                    HideReturnsTransformationMethod.getInstance()
                setSelection(text.length)
            }
        }

        //提交注册
        fun submit() {

            KeyboardUtils.hideSoftInput(this@RegisterActivity)

            // Checks run in this order and stop at the first failure, so the user only ever sees
            // one message.
            if (viewModel.name.get().isEmptyValue() || viewModel.sex.get().isEmptyValue()
                || viewModel.phone.get().isEmptyValue() || viewModel.confirmPwd.get().isEmptyValue()
                || viewModel.pwd1.get().isEmptyValue() || viewModel.inviteCode.get().isEmptyValue()
            ) {
                this@RegisterActivity.showSnackbar("信息不完整")
                return
            }

            // pwd1 must equal inviteCode exactly, and the message shown is about mismatched
            // passwords.
            if (viewModel.pwd1.get() != viewModel.inviteCode.get()) {
                this@RegisterActivity.showSnackbar("两次密码不一致")
                return
            }

            // The code typed into confirmPwd is compared on the client side with sessionCode,
            // which is held in the view model.
            if (viewModel.confirmPwd.get() != viewModel.sessionCode) {
                this@RegisterActivity.showSnackbar("验证码错误")
                return
            }

            // The !! throws if agreed has not been set to a value yet.
            if (!viewModel.agreed.get()!!) {
                this@RegisterActivity.showSnackbar("请先勾选并同意服务协议和隐私政策")
                return
            }

            showDialog()

            viewModel.register()
        }

        //发送验证码
        fun sendCode() {
            KeyboardUtils.hideSoftInput(this@RegisterActivity)

            // A phone number that is blank or fails RegexUtils.isMobileSimple stops the request
            // before the timer starts.
            if (viewModel.phone.get().isEmptyValue() || !RegexUtils.isMobileSimple(viewModel.phone.get())) {
                this@RegisterActivity.showSnackbar("请先输入手机号")
                return
            }

            //防止多次点击
            sendCodeTimer?.cancel()
            // 2 * 60 * 1000 = 120000 ms, ticking once a second, so the button stays disabled for
            // about two minutes.
            sendCodeTimer = SendCodeTimer(this@RegisterActivity, 2 * 60 * 1000L).apply { start() }

            showDialog()

            viewModel.sendCode()
        }

        fun chooseGender() {
            val items = listOf("男","女")
            // Index 0 stores "01" and index 1 stores "00" in sex, and the chosen label is shown in
            // tipText. Any other index changes nothing.
            DialogUtils.showListDialog(this@RegisterActivity,"请选择性别",items) { index ->
                when (index) {
                    0 -> {
                        viewModel.sex.set("01")

                        binding.tipText.text = "男"
                    }
                    1 -> {
                        viewModel.sex.set("00")

                        binding.tipText.text = "女"
                    }
                }
            }
        }

        /**
         * 防止多次点击
         */
        inner class SendCodeTimer(private val activity: RegisterActivity, mMillisInFuture: Long) : CountDownTimer(mMillisInFuture, 1000) {
            /**
             * 在倒计时时出发
             */
            override fun onTick(millisUntilFinished: Long) {
                //剩余时间以毫秒为单位，除以1000得到秒数
                activity.binding.submitButton.text = ((millisUntilFinished / 1000).toInt().toString())
                // Shows whole seconds left, rounded down. For example, 119500 ms becomes 119. The
                // button is re-disabled on every tick.
                activity.binding.submitButton.isEnabled = false

            }

            /**
             * 在经过倒计时时间之后触发
             */
            override fun onFinish() {
                // Puts the label back and re-enables the button once the countdown has run out.
                activity.binding.submitButton.text = "发送"
                activity.binding.submitButton.isEnabled = true

            }
        }
    }
}
