/*
 * Fetches user data through UserRepository and publishes it as LiveData. Loading the current user
 * also rewrites UserPrefs, while lookups by id, SMS sending and login logging leave the
 * preferences alone. userInfo holds plain state, and the other two streams carry Event-wrapped
 * results.
 */
package com.cydabex.app.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cydabex.app.base.BaseViewModel
import com.cydabex.app.data.bean.Common
import com.cydabex.app.data.bean.UserInfo
import com.cydabex.app.data.bean.UserInfoX
import com.cydabex.app.data.repository.UserRepository
import com.cydabex.app.utils.DebugLog
import com.cydabex.app.utils.Event
import com.cydabex.app.utils.ext.isEmptyValue
import app.prefs.UserPrefs

class UserViewModel(private val userRepository: UserRepository) : BaseViewModel() {
    private val userInfoData = MutableLiveData<UserInfoX>()
    val userInfo: LiveData<UserInfoX> = userInfoData

    private val userInfoResults =
        MutableLiveData<Event<UserInfoX>>()
    val userInfoResultsLive: LiveData<Event<UserInfoX>> =
        userInfoResults

    private val commonResults = MutableLiveData<Event<Common>>()
    val commonResultsLive: LiveData<Event<Common>> = commonResults

    fun loadUserInfo() {
        request(block = {
            userRepository.getUserInfo(UserPrefs.uid)
        }, {
           // Unsuccessful responses are dropped, so the preferences and the LiveData stay
           // unchanged.
           if (it.isSuccess()){
               val userInfoX = it.userInfo
               // An empty userInfo exits only this callback, before any preference is written.
               if (isEmptyValue(userInfoX))
                   return@request
               UserPrefs.avatarUrl = userInfoX.uImage
               UserPrefs.isLogin = true
               // This replaces the uid read when the request started with the server's value, so
               // later calls use that value.
               UserPrefs.uid = userInfoX.uId
               UserPrefs.name = userInfoX.uName
               UserPrefs.setVip(userInfoX.vip,userInfoX.vipLevel)
               // The value is published after the preference writes, so observers that read
               // UserPrefs when notified see the new values.
               userInfoData.value = userInfoX
           }
        })
    }

    /**
     * Runs the same fetch for any uid, but emits the result as an Event and never stores it in
     * UserPrefs.
     */
    fun loadUserInfoById(uid: String) {
        request(block = {
            userRepository.getUserInfo(uid)
        }, {
            if (it.isSuccess()){
                val userInfoX = it.userInfo
                if (isEmptyValue(userInfoX))
                    return@request
                userInfoResults.value = Event(userInfoX)
            }
        })
    }

    fun insertLoginLog(){
        request(block = {
            userRepository.insertLoginLog()
        },{
            // Success is only logged, and no LiveData changes.
            DebugLog.logDebug("insertLoginLog成功")
        })
    }


    fun sendSms(content:String) {
        request(block = {
            userRepository.sendSms(content)
        }, {
            commonResults.value = Event(it)
        })
    }


}
