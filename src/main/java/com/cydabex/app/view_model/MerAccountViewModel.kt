/*
 * Loads the MerAccount for the uid stored in UserPrefs and exposes it read-only, so only
 * loadMerAccount's result lambda writes the private MutableLiveData.
 */
package com.cydabex.app.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cydabex.app.base.BaseViewModel
import com.cydabex.app.data.bean.MerAccount
import com.cydabex.app.data.repository.MerAccountRepository
import app.prefs.UserPrefs

class MerAccountViewModel(private val merAccountRepository: MerAccountRepository) : BaseViewModel() {
    private val merAccountData = MutableLiveData<MerAccount>()
    val merAccount: LiveData<MerAccount> = merAccountData

    fun loadMerAccount() {
         request(block = {
            merAccountRepository.getMerAccount(UserPrefs.uid)
        }, {
            // Assigning value rather than posting it requires this lambda to run on the main
            // thread.
            merAccountData.value = it
        })
    }

}
