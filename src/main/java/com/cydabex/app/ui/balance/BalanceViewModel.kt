package com.cydabex.app.ui.balance

import com.cydabex.app.base.BaseViewModel

/**
 * Bound to the balance layout, which reads nothing from it; the balance comes from MerAccountViewModel.
 */
class BalanceViewModel : BaseViewModel()
