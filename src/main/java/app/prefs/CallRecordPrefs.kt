package app.prefs

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.cydabex.app.App

@SuppressLint("CommitPrefEdits")
object CallRecordPrefs {

    private val preferences: SharedPreferences =
        App.application.getSharedPreferences("ZHENG_SP", Context.MODE_PRIVATE)

    private val editor = preferences.edit()

    private const val callPhoneCountKey = "callPhoneCountKey"
    private const val lastCallPhoneTimeKey = "lastCallPhoneTimeKey"//最后拨打电话时间
    private const val lastPublishTimeKey = "lastPublishTimeKey"//最后发布时间
    private const val lastFeedBackTimeKey = "lastFeedBackTimeKey"//最后反馈时间
    private const val lastLogoutTimeKey = "lastLogoutTimeKey"//最后登出时间
    private const val lastChatDialogTimeKey = "lastChatDialogTimeKey"//最后会话时间

    init {
        // 初始化一番
        PreferenceManager.getDefaultSharedPreferences(App.application);
    }

    fun getCallPhoneCount(): Int{
        return preferences.getInt(callPhoneCountKey, 0)
    }
    fun getLastCallPhoneTime(): Long{
        return preferences.getLong(lastCallPhoneTimeKey, 0L)
    }
    fun getLastPublishTime(): Long{
        return preferences.getLong(lastPublishTimeKey, 0L)
    }
    fun getLastFeedBackTime(): Long{
        return preferences.getLong(lastFeedBackTimeKey, 0L)
    }
    fun getLastLogoutTime(): Long{
        return preferences.getLong(lastLogoutTimeKey, 0L)
    }
    fun getLastChatDialogTime(): Long{
        return preferences.getLong(lastChatDialogTimeKey, 0L)
    }

    fun setCallPhoneCount(count: Int) {
        editor.run {
            putInt(callPhoneCountKey, count)
            commit()
        }
    }

    fun setLastCallPhoneTime(time: Long) {
        editor.run {
            putLong(lastCallPhoneTimeKey, time)
            commit()
        }
    }

    fun setLastPublishTime(time: Long) {
        editor.run {
            putLong(lastPublishTimeKey, time)
            commit()
        }
    }

    fun setLastFeedBackTime(time: Long) {
        editor.run {
            putLong(lastFeedBackTimeKey, time)
            apply()
        }
    }

    fun setLastLogoutTime(time: Long) {
        editor.run {
            putLong(lastLogoutTimeKey, time)
            apply()
        }
    }

    fun setLastChatDialogTime(time: Long) {
        editor.run {
            putLong(lastChatDialogTimeKey, time)
            apply()
        }
    }


}
