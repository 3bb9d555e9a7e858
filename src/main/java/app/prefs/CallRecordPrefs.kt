/*
 * Keeps a call counter and the times of the last call, publish, feedback, logout and chat dialog
 * in the "ZHENG_SP" file that AppPrefs and UserPrefs also use. Every getter returns 0 until its
 * key is first written. The counter and the call and publish times commit synchronously. The
 * feedback, logout and chat times apply in the background.
 */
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

    /**
     * A single editor shared by all setters, each of which puts one key and then writes it.
     */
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

    /**
     * Stores whatever the caller passes, since nothing here increments it. A caller reads, adds
     * and writes back, e.g. read 2, then set 3.
     */
    var callPhoneCount: Int
        get() = preferences.getInt(callPhoneCountKey, 0)
        set(value) {
            editor.run {
                putInt(callPhoneCountKey, value)
                commit()
            }
        }

    /**
     * The unit is whatever the caller stores, and 0 means nothing has been recorded yet.
     */
    var lastCallPhoneTime: Long
        get() = preferences.getLong(lastCallPhoneTimeKey, 0L)
        set(value) {
            editor.run {
                putLong(lastCallPhoneTimeKey, value)
                commit()
            }
        }

    var lastPublishTime: Long
        get() = preferences.getLong(lastPublishTimeKey, 0L)
        set(value) {
            editor.run {
                putLong(lastPublishTimeKey, value)
                commit()
            }
        }

    var lastFeedBackTime: Long
        get() = preferences.getLong(lastFeedBackTimeKey, 0L)
        set(value) {
            // From here on the setters use apply(), so the write returns at once and reaches disk
            // later.
            editor.run {
                putLong(lastFeedBackTimeKey, value)
                apply()
            }
        }

    var lastLogoutTime: Long
        get() = preferences.getLong(lastLogoutTimeKey, 0L)
        set(value) {
            editor.run {
                putLong(lastLogoutTimeKey, value)
                apply()
            }
        }

    var lastChatDialogTime: Long
        get() = preferences.getLong(lastChatDialogTimeKey, 0L)
        set(value) {
            editor.run {
                putLong(lastChatDialogTimeKey, value)
                apply()
            }
        }


}
