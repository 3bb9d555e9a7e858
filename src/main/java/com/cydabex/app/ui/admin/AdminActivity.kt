/*
 * A screen that takes the phone number typed into the bound field as an account and acts on it: it
 * shows that account's user info, calls it, sends a message about it, or opens its dynamics or
 * chat. Taps arrive through ProxyClick, and each action first checks the input with account().
 * Lookups and messages go through AdminViewModel and come back as Events. Their observers close
 * the progress dialog that the action opened before the request.
 */
package com.cydabex.app.ui.admin

import android.view.View
import androidx.activity.viewModels
import app.binding.ActivityAdminBinding
import com.cydabex.app.ui.dynamic.DynamicType
import com.cydabex.app.utils.CallUtils
import com.cydabex.app.utils.IntentNavigator
import com.cydabex.app.utils.dialog.DialogUtils
import com.cydabex.app.utils.ext.initToolbarBack
import com.cydabex.app.utils.ext.isEmptyValue
import com.cydabex.app.utils.ext.observeEvent
import com.cydabex.app.utils.showSnackbar
import dagger.hilt.android.AndroidEntryPoint

/**
 * 账户信息: acts on the account typed in the phone field.
 */
@AndroidEntryPoint
class AdminActivity : Hilt_AdminActivity() {

    private val viewModel by viewModels<AdminViewModel>()
    private lateinit var binding: ActivityAdminBinding

    override fun getLayoutView(): View {
        binding = ActivityAdminBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        initToolbarBack("账户信息")
        binding.viewModel = viewModel
        binding.click = ProxyClick()
    }

    override fun initObserver() {
        observeEvent(viewModel.userInfo) {
            dismissDialog()
            DialogUtils.showAlert(this, "账户信息", "账号:${it.uId}\n姓名:${it.uName}\nVIP:${it.vip}")
        }
        observeEvent(viewModel.commonLiveData) {
            dismissDialog()
            // commonLiveData also carries a failed user-info lookup, whose Common holds only the
            // code, so a failure shows that object's toString.
            showSnackbar(if (it.isSuccess) "已发送" else it.toString())
        }
    }

    /**
     * Returns the typed phone, or null after showing a hint when isEmptyValue holds for it; every
     * caller returns early on null.
     */
    private fun account(): String? = viewModel.phone.get().takeIf { !it.isEmptyValue() }.also {
        if (it == null) showSnackbar("请先输入手机号")
    }

    inner class ProxyClick {
        fun login() = IntentNavigator.openLogin(this@AdminActivity)

        fun showUserInfo() {
            // Only the check is needed here, because loadUserInfo reads the phone from the view
            // model again itself.
            account() ?: return
            showDialog()
            viewModel.loadUserInfo()
        }

        fun call() {
            // The elvis return inside the argument leaves call() before dialling when no phone was
            // entered.
            CallUtils.callPhone(this@AdminActivity, account() ?: return)
        }

        fun sendSms() {
            val account = account() ?: return
            showDialog()
            // The message names this screen and the account; its reply arrives on commonLiveData
            // and closes the dialog.
            viewModel.sendSms("类型:账户信息\n账号:$account")
        }

        fun openDynamics() {
            IntentNavigator.openDynamicSingle(this@AdminActivity, account() ?: return, DynamicType.HE)
        }

        fun openChat() {
            IntentNavigator.openChat(this@AdminActivity, account() ?: return)
        }
    }
}
