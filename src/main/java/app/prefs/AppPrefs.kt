package app.prefs

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.cydabex.app.App

@SuppressLint("CommitPrefEdits")
object AppPrefs {

    private val preferences: SharedPreferences =
        App.application.getSharedPreferences("ZHENG_SP", Context.MODE_PRIVATE)

    private val editor = preferences.edit()

    private const val baseUrlKey = "baseUrlKey"

    private const val isFirstOpenKey = "isFirstOpenKey"

    private const val showPublishHelpKey = "showPublishHelpKey"

    init {
        // 初始化一番
        PreferenceManager.getDefaultSharedPreferences(App.application);
    }

    fun getBaseUrl(): String {
        return preferences.getString(baseUrlKey, "") ?: ""
    }

    fun isFirstOpen() : Boolean {
        return preferences.getBoolean(isFirstOpenKey, true)
    }

    fun isShowPublishHelp(): Boolean {
        return preferences.getBoolean(showPublishHelpKey, true)
    }

    fun setBaseUrl(value: String) {
        editor.run {
            putString(baseUrlKey, value)
            commit()
        }
    }

    fun setFirstOpen(isFirstOpen : Boolean) {
        editor.run {
            putBoolean(isFirstOpenKey, isFirstOpen)
            apply()
        }
    }

    fun setShowPublishHelp(showPublishHelp : Boolean) {
        editor.run {
            putBoolean(showPublishHelpKey, showPublishHelp)
            apply()
        }
    }

}
