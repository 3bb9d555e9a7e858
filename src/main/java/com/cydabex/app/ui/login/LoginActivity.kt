/*
 * Runs a phone-and-password sign-in screen. The click handler checks the input and the agreement
 * box, then asks LoginViewModel to log in. A successful result stores the uid, records analytics
 * and has UserViewModel load the profile. When the profile arrives, MainActivity starts as a new
 * task and this screen closes. A loading dialog covers each of the two requests, and credentials
 * returned from registration are written back into the view model.
 */
package com.cydabex.app.ui.login

import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.analytics.AnalyticsTracker
import app.binding.LoginBinding
import app.prefs.UserPrefs
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.cydabex.app.base.BaseActivity
import com.cydabex.app.mimc.MimcUtils
import com.cydabex.app.ui.feed_back.FeedBackType
import com.cydabex.app.ui.forgot_pwd.ForgotPwdActivity
import com.cydabex.app.ui.main.MainActivity
import com.cydabex.app.ui.register.RegisterActivity
import com.cydabex.app.ui.web.WebType
import com.cydabex.app.utils.IntentNavigator
import com.cydabex.app.utils.dialog.DialogUtils
import com.cydabex.app.utils.ext.ValueExt
import com.cydabex.app.utils.ext.initToolbarBack
import com.cydabex.app.utils.ext.observeActivity
import com.cydabex.app.utils.ext.observeEvent
import com.cydabex.app.utils.showSnackbar
import com.cydabex.app.view_model.UserViewModel
import com.cydabex.zhongdan.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {
    private val loginViewModel: LoginViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()
    /**
     * Assigned in getLayoutView, so initView and the click handlers must run only after the layout
     * is inflated.
     */
    private lateinit var binding: LoginBinding
    override fun getLayoutView(): View {
        binding = LoginBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initObserver() {
        // Each login result first closes the loading dialog. Codes 1009 and 1010 show the same
        // hint, SUCCESS goes on to load the profile, and any other code is shown as its raw text.
        observeEvent(this, loginViewModel.result) {
            dismissDialog()
            when(it.code) {
                "1009" -> {ToastUtils.showShort("请检查号码是否正确，或点击忘记密码")}
                "1010" -> { ToastUtils.showShort("请检查号码是否正确，或点击忘记密码")
                }
                "SUCCESS" -> {
                    // The stored uid is the value typed into the field, not one taken from the
                    // response.
                    UserPrefs.uid = loginViewModel.uid.get()!!
                    AnalyticsTracker.trackEvent("login", loginViewModel.uid.get())
                    AnalyticsTracker.signIn(loginViewModel.uid.get())
                    // A second dialog covers the profile request, and the userInfo observer below
                    // dismisses it.
                    showDialog()
                    userViewModel.loadUserInfo()
                }
                else -> {
                    ToastUtils.showShort(it.code)
                }
            }
        }

        observeActivity(this, userViewModel.userInfo) {
            dismissDialog()
            MimcUtils.init(activity)
            val intent = Intent(this@LoginActivity,MainActivity::class.java)
            // Clearing the task removes this screen and anything beneath it, so Back from
            // MainActivity does not return here.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }
    }

    /**
     * 验证手机号格式（支持11位数字）
     */
    private fun isPhoneValid(phone: String): Boolean {
        // Only an 11-character entry is matched against the platform phone pattern. Any other
        // length passes if it is not blank, so "abc" is accepted while eleven letters are
        // rejected.
        return if (phone.length == 11) {
            // 使用Android系统自带正则匹配规则
            Patterns.PHONE.matcher(phone).matches()
        } else {
            // 只要不能空
            phone.isNotBlank()
        }
    }

    /**
     * 验证密码（长度大于2位）
     */
    private fun isPasswordValid(pwd: String): Boolean {
        // Three or more characters pass; "ab" fails and "abc" passes.
        return pwd.length > 2
    }

    /**
     * 统一验证入口
     */
    private fun validateInput(phone: String, pwd: String): Boolean {
        // The checks run in order and stop at the first failure, so only one toast appears. A
        // false result also makes onLoginClick show its snackbar.
        return when {
            !isPhoneValid(phone) -> {
                ToastUtils.showShort("无效的手机号"); false
            }
            !isPasswordValid(pwd) -> {
                ToastUtils.showShort("密码必须大于5位"); false
            }
            else -> true
        }
    }


    override fun initView() {
        initToolbarBack("登录")
        binding.viewModel = loginViewModel
        binding.listener = ClickHandler()
        setupAgreementText()
    }
    private fun setupAgreementText() {
        val strUserProtocol = "《服务协议》"
        val strPrivacyPolicy = "《隐私协议》"
        val firstStr = "已阅读并同意"
        // The text is 6 + 6 + 1 + 6 = 19 characters. The first title spans indices 6 to 12, and
        // after the one-character joiner the second spans 13 to 19.
        val textMsg = "$firstStr${strUserProtocol}和${strPrivacyPolicy}"
        val ss = SpannableStringBuilder(textMsg)

        val userProtocolClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 设置点击响应事件
                IntentNavigator.openWeb(this@LoginActivity,"服务协议", "https://service.example/agreement.html",
                    WebType.NORMAL)
            }
        }
        val privacyPolicyClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 设置点击响应事件
                IntentNavigator.openWeb(this@LoginActivity,"隐私政策", "https://service.example/privacy.html",
                    WebType.NORMAL)
            }
        }
        ss.setSpan(userProtocolClickableSpan, firstStr.length, firstStr.length + strUserProtocol.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The +1 skips the joining character between the titles. Changing any of the strings above
        // shifts every offset here and in the colour spans below.
        ss.setSpan(privacyPolicyClickableSpan, firstStr.length + strUserProtocol.length + 1, firstStr.length + strUserProtocol.length + strPrivacyPolicy.length + 1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.titleText.text = ss
        ss.setSpan(ForegroundColorSpan(ColorUtils.getColor(R.color.material_lightBlue_600)), firstStr.length, firstStr.length + strUserProtocol.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(ForegroundColorSpan(ColorUtils.getColor(R.color.material_lightBlue_600)), firstStr.length + strUserProtocol.length + 1, firstStr.length + strUserProtocol.length + strPrivacyPolicy.length + 1 ,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod the ClickableSpans receive no taps.
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()
        binding.titleText.text = ss
    }

    inner class ClickHandler {
        /**
         * The Activity Result API requires registration before the activity reaches STARTED, so
         * ClickHandler must be constructed before then.
         */
        private val loginLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        )  { result ->
            onLoginResult(this@LoginActivity, result)
        }

        private fun onLoginResult(activity: LoginActivity, result: ActivityResult) {
           // Values are copied only when the register screen returns RESULT_OK with an Intent, so
           // cancelling leaves the fields unchanged. Missing extras are set as null.
           if (result.data != null && result.resultCode == RESULT_OK) {
               val uid = result.data?.getStringExtra("uid")
               val pwd = result.data?.getStringExtra("pwd")
               activity.loginViewModel.uid.set(uid)
               activity.loginViewModel.pwd.set(pwd)
           }
        }

        fun onForgotPwdClick() {
            val intent = Intent(this@LoginActivity, ForgotPwdActivity::class.java)
            startActivity(intent)
        }

        fun onLoginClick() {
            KeyboardUtils.hideSoftInput(this@LoginActivity)
            val accountValue = loginViewModel.uid.get()
            val pwdValue = loginViewModel.pwd.get()
            // 空校验
            if (ValueExt.isEmptyValue(accountValue) || ValueExt.isEmptyValue(pwdValue)) {
                this@LoginActivity.showSnackbar("信息不完整"); return
            }
            // 逻辑校验
            if (!validateInput(accountValue!!, pwdValue!!)) {
                this@LoginActivity.showSnackbar("信息不完整"); return
            }

            // agreed starts false, and this check comes after input validation, so the agreement
            // alert appears only for otherwise valid input.
            if (!loginViewModel.agreed.get()!!) {
                DialogUtils.showAgreementAlert(this@LoginActivity, content = "请先勾选并同意服务协议和隐私政策")
                return
            }
            // The result observer in initObserver dismisses this dialog.
            showDialog()
            loginViewModel.login()
        }

        fun onTogglePasswordClick() {
            val pwd =
                binding.accountEdit
            pwd.let { editText ->
                editText.transformationMethod = if (pwd.transformationMethod == HideReturnsTransformationMethod.getInstance()) {
                    PasswordTransformationMethod.getInstance() // 隐藏密码
                } else {
                    HideReturnsTransformationMethod.getInstance() // 显示密码
                }
                // Puts the cursor after the last character once the display mode changes.
                editText.setSelection(editText.text.length) // 保持光标位置
            }
        }

        fun onRegisterClick() {
            // Launching through loginLauncher routes the register screen's result to
            // onLoginResult.
            loginLauncher.launch(Intent(this@LoginActivity, RegisterActivity::class.java))
        }

        fun onFeedbackClick() {
            IntentNavigator.openFeedBack(this@LoginActivity,FeedBackType.LOGIN)
        }
    }
}
