/*
 * Sends the user's location visibility choice through UserRepository and keeps the reply in a
 * private LiveData.
 */
package com.cydabex.app.ui.setting

import androidx.lifecycle.MutableLiveData
import com.cydabex.app.base.BaseViewModel
import com.cydabex.app.data.bean.Common
import com.cydabex.app.data.repository.UserRepository

class SettingsViewModel constructor(private val userRepository: UserRepository) : BaseViewModel(){
    private val commonResult = MutableLiveData<Common>()

    fun updateLocationState(showLocation:Boolean){
        // request receives both the repository call and the handler that stores its reply.
        request({
            userRepository.updateLocationState(showLocation)
        },{
            commonResult.value = it
        })
    }
}
