package com.cydabex.app.ui.balance

import android.view.View
import androidx.activity.viewModels
import app.binding.BalanceBinding
import app.prefs.UserPrefs
import com.cydabex.app.utils.IntentNavigator
import com.cydabex.app.utils.ext.initToolbarBack
import com.cydabex.app.view_model.MerAccountViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 余额: the merchant account's balance, leading to recharge, withdrawal and the transaction record.
 */
@AndroidEntryPoint
class BalanceActivity : Hilt_BalanceActivity() {

    private val merAccountViewModel by viewModels<MerAccountViewModel>()
    private lateinit var binding: BalanceBinding

    override fun getLayoutView(): View {
        binding = BalanceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        initToolbarBack("余额")
        binding.click = BalanceClickProxy()
    }

    override fun initObserver() {
        merAccountViewModel.merAccount.observe(this) { binding.account = it }
    }

    override fun getData(isRefresh: Boolean) {
        merAccountViewModel.loadMerAccount()
    }

    /** Back from recharge or withdrawal: the balance may have changed. */
    override fun onRestart() {
        super.onRestart()
        getData(false)
    }

    inner class BalanceClickProxy {
        fun withdraw() = IntentNavigator.openWithdraw(this@BalanceActivity)

        fun record() = IntentNavigator.openTransaction(this@BalanceActivity, UserPrefs.uid)

        /** No transfer screen exists: the service desk handles it. */
        fun transfer() = IntentNavigator.openEmptyChat(this@BalanceActivity)

        fun recharge() = IntentNavigator.openRecharge(this@BalanceActivity)
    }
}
