/*
 * Wraps the chat server's HTTP endpoints for the contact list, one-to-one message history and
 * contact extra updates. Each suspend method runs inside safeApiCall, reads the session token from
 * UserManager's mimcUser, and builds the full URL by appending a path to AppPrefs.chatUrl before
 * calling ApiService. The history and extra calls serialize a nested request class to a JSON
 * string with fastjson and put the token in the header map.
 */
package com.cydabex.app.data.repository

import api.ApiService
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.TimeUtils
import com.cydabex.app.mimc.bean.ChatContact
import com.cydabex.app.mimc.bean.HistoryMsg
import com.cydabex.app.mimc.bean.UpdateExtra
import com.cydabex.app.mimc.common.UserManager
import app.prefs.AppPrefs
import app.prefs.UserPrefs

class ChatRepository(private val remoteDataSource: ApiService){

    /**
     * Sends the token in a plain parameter map rather than a header, unlike the two JSON calls
     * below.
     */
    suspend fun contact() = safeApiCall {
        val token = UserManager.getInstance().mimcUser.token
        val params = mapOf("token" to token)
        remoteDataSource.contact(AppPrefs.chatUrl + "api/contact/v2",params)
    }

    suspend fun historyMsg(account: String?) = safeApiCall {
        val token = UserManager.getInstance().mimcUser.token
        val header = mapOf("Content-Type" to "application/json;charset=UTF-8",
            "Accept" to "application/json;charset=UTF-8", "token" to token)
        // Both account and UserPrefs.uid are force-unwrapped, so a null in either throws
        // NullPointerException here; the upper time bound is the current time in milliseconds.
        val toHisMsg = ToHisMsg(account!!, UserPrefs.uid!!, TimeUtils.getNowMills().toString(), "500")
        val params = JSON.toJSONString(toHisMsg)
        remoteDataSource.queryOnCount(AppPrefs.chatUrl + "api/msg/p2p/queryOnCount/v2",header,params)
    }

    suspend fun updateExtra(account: String?,extra: String) = safeApiCall {
        val token = UserManager.getInstance().mimcUser.token
        val header = mapOf("Content-Type" to "application/json;charset=UTF-8",
            "token" to token)
        // account is force-unwrapped, so a null throws; extra is sent unchanged in the JSON body.
        val toUpdateExtra = ToUpdateExtra(account!!, extra)
        val params = JSON.toJSONString(toUpdateExtra)
        remoteDataSource.updateExtra(AppPrefs.chatUrl + "api/contact/p2p/extra/update",header,params)
    }

    /**
     * 查询历史消息需要参数
     */
    @Keep
    data class ToHisMsg(
        val toAccount: String,
        val fromAccount: String,
        val utcToTime: String,
        val count: String
    ):Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the four fields in declaration order; createFromParcel reads them back in the
         * same order, so reordering either side swaps fields.
         */
        override fun writeToParcel(out: Parcel, i: Int) {
            out.writeString(toAccount)
            out.writeString(fromAccount)
            out.writeString(utcToTime)
            out.writeString(count)
        }

        companion object{
            @JvmField
            val CREATOR = object : Parcelable.Creator<ToHisMsg>{
                override fun createFromParcel(parcel: Parcel): ToHisMsg {
                    return ToHisMsg(parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!)
                }

                override fun newArray(i: Int): Array<ToHisMsg?> {
                    return arrayOfNulls(i)
                }

            }
        }

    }


    @Keep
    data class ToUpdateExtra(
        val account: String,
        val extra: String) : Parcelable{

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Field order here must match the read order in createFromParcel below.
         */
        override fun writeToParcel(out: Parcel, i: Int) {
            out.writeString(account)
            out.writeString(extra)
        }
        companion object{
            @JvmField
            val CREATOR = object : Parcelable.Creator<ToUpdateExtra>{

                override fun createFromParcel(parcel: Parcel): ToUpdateExtra {
                    return ToUpdateExtra(parcel.readString()!!,parcel.readString()!!)
                }

                override fun newArray(i: Int): Array<ToUpdateExtra?> {
                    return arrayOfNulls(i)
                }

            }
        }

    }
}
