/*
 * Runs a password-reset screen whose layout is bound to ForgotPwdViewModel's fields and to the
 * inner ClickHandler. Requesting a code checks the phone, starts a two-minute countdown on the
 * submit button, shows a dialog and asks the view model to send a code. Submitting checks the
 * fields, the password match and the code the view model stored, then asks for the reset. Both
 * observers close the dialog when their result event arrives and report the outcome.
 */
package com.cydabex.app.ui.forgot_pwd

import android.os.CountDownTimer
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.viewModels
import app.binding.ForgotPwdActivityBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.RegexUtils
import com.cydabex.app.base.BaseActivity
import com.cydabex.app.data.bean.Common
import com.cydabex.app.data.bean.GetAuthCode
import com.cydabex.app.utils.ext.ValueExt
import com.cydabex.app.utils.ext.initToolbarBack
import com.cydabex.app.utils.ext.observeEvent
import com.cydabex.app.utils.showSnackbar
import dagger.hilt.android.AndroidEntryPoint

/*
 * 忘记密码页面
 * */
@AndroidEntryPoint
class ForgotPwdActivity : Hilt_ForgotPwdActivity() {
    private lateinit var binding: ForgotPwdActivityBinding

    private val viewModel by viewModels< ForgotPwdViewModel >()

    /**
     * Created by requestAuthCode and cancelled in onDestroy, so its callbacks stop changing the
     * button after the screen goes away.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getLayoutView(): View {
        // binding is assigned here, and initView and the timer callbacks read it.
        binding = ForgotPwdActivityBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initObserver() {
        viewModel.apply {
            // Receives either a failed code lookup or the result of sending the code; only a
            // SUCCESS code is shown as sent.
            observeEvent(authCodeLiveData) {
                dismissDialog()
                if (it.code == "SUCCESS") showSnackbar("已发送") else {
                    showSnackbar(it.toString())
                }
            }

            observeEvent(forgotPwdLiveData) {
                dismissDialog()
                // A successful reset closes the screen, while a failed one keeps it open so the
                // user can retry.
                if (it.isSuccess) {
                    ToastUtils.showShort("找回密码成功")
                    finish()
                } else {
                    showSnackbar(it.toString())
                }
            }
        }

    }

    override fun initView() {
        initToolbarBack(this, "修改登录密码")
        binding.apply {
            viewModel = this@ForgotPwdActivity.viewModel
            proxyClick = ClickHandler()
        }
    }

    override fun initData() {
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    inner class ClickHandler {
        fun requestAuthCode() {
            KeyboardUtils.hideSoftInput(this@ForgotPwdActivity);
            // The phone is checked here because the view model dereferences it with !!.
            if (ValueExt.isEmptyValue(viewModel.phone.get()) || !RegexUtils.isMobileSimple(viewModel.phone.get())) {
                showSnackbar("请先输入手机号")
                return
            }
            countDownTimer?.cancel()
            // The timer runs 120000 ms and ticks each second, so the first tick shows about 119.
            // The button stays disabled until onFinish restores it, whatever the request returns.
            countDownTimer = object : CountDownTimer(2 * 60 * 1000L, 1000) {
                override fun onFinish() {
                    binding.submitButton.apply {
                        text = "发送"
                        isEnabled = true
                    }
                }

                override fun onTick(millisUntilFinished: Long) {
                    binding.submitButton.apply {
                        text = (millisUntilFinished / 1000).toInt().toString()
                        isEnabled = false
                    }
                }
            }.start()

            showDialog()
            viewModel.sendCode()
        }

        fun toggleNewPasswordVisibility() {
            binding.codeEdit.apply {
                // Shows codeEdit as plain text if it is masked, and masks it if it is plain.
                transformationMethod =
                    if (transformationMethod == HideReturnsTransformationMethod.getInstance())
                        PasswordTransformationMethod.getInstance()
                    else
                        HideReturnsTransformationMethod.getInstance()

                // Puts the cursor back at the end of the text.
                setSelection(text.length)
            }
        }

        fun toggleConfirmPasswordVisibility() {
            binding.passwordEdit.apply {
                // Applies the same toggle to passwordEdit.
                transformationMethod =
                    if (transformationMethod == HideReturnsTransformationMethod.getInstance())
                        PasswordTransformationMethod.getInstance()
                    else
                        HideReturnsTransformationMethod.getInstance()
                setSelection(text.length)
            }
        }

        fun submit() {
            KeyboardUtils.hideSoftInput(this@ForgotPwdActivity)
            // All four fields must be filled before the reset request, because that request
            // dereferences phone and pwd1 with !!.
            if (ValueExt.isEmptyValue(viewModel.phone.get())
                || ValueExt.isEmptyValue(viewModel.authCode.get())
                || ValueExt.isEmptyValue(viewModel.pwd1.get())
                || ValueExt.isEmptyValue(viewModel.confirmPassword.get())
            ) {
                showSnackbar("信息不完整")
                return
            }
            if (!(viewModel.pwd1.get().equals(viewModel.confirmPassword.get()))) {
                showSnackbar("密码输入不一致")
                return
            }
            // expectedCode is the code1 value that sendCode stored from the server's reply, so the
            // entered code is compared here before any reset call.
            if (!(viewModel.authCode.get().equals(viewModel.expectedCode))) {
                showSnackbar("验证码错误")
                return
            }
            showDialog()
            viewModel.forgotPwd()
        }
    }
}
