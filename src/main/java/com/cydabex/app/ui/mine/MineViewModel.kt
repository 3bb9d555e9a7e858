/*
 * Sends profile edits for avatar, profession and signature to UserRepository through request. Each
 * success result goes to the one shared commonLiveData, so a single observer handles the reply to
 * every edit.
 */
package com.cydabex.app.ui.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cydabex.app.base.BaseViewModel
import com.cydabex.app.data.bean.Common
import com.cydabex.app.data.repository.UserRepository

/**
 * 存储和管理与 UI 相关的数据并可在配置更改的情况下持久保存。
 *
 */
class MineViewModel constructor(private val userRepository: UserRepository) : BaseViewModel() {

    //修改用户资料
    private val commonData = MutableLiveData<Common>()
    val commonLiveData: LiveData<Common> = commonData

    fun updateAvatar(imagePath : String) {
        request({userRepository.updateAvatar(imagePath)},{
            commonData.value = it
        })
    }

    fun updateProfession(profession: String,index : Int) {
        // index is zero-based here and is sent one higher, so index 0 reaches the repository as 1.
        request({userRepository.updateProfession(profession , index+1)},{
            commonData.value = it
        })
    }

    fun updateSignature(signaTure: String) {
        request({userRepository.updateSignature(signaTure)},{
            commonData.value = it
        })
    }
}
