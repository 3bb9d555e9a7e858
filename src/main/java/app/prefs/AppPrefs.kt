/*
 * Keeps the server base URL, three service hosts and two first-run flags in the "ZHENG_SP"
 * preferences file, which CallRecordPrefs and UserPrefs open too, so keys must stay distinct
 * across all three objects. Each getter reads its key with a default. Each setter writes through
 * one shared editor. URL setters commit synchronously, while the flag setters apply in the
 * background.
 */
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

    /**
     * One editor created at startup is reused by every setter, which is why the CommitPrefEdits
     * lint check is suppressed. Each setter puts one key and then commits or applies.
     */
    private val editor = preferences.edit()

    private const val baseUrlKey = "baseUrlKey"

    private const val notifyUrlKey = "notifyUrlKey"

    private const val chatUrlKey = "chatUrlKey"

    private const val wechatUrlKey = "wechatUrlKey"

    private const val isFirstOpenKey = "isFirstOpenKey"

    private const val showPublishHelpKey = "showPublishHelpKey"

    /**
     * Only touches the default preferences file. The result is discarded, and nothing here reads
     * from it.
     */
    init {
        // 初始化一番
        PreferenceManager.getDefaultSharedPreferences(App.application);
    }

    /**
     * Empty until set, and UploadUrls copies it on first use, so it needs a value before then.
     */
    var baseUrl: String
        get() = preferences.getString(baseUrlKey, "") ?: ""
        set(value) {
            // commit() blocks until the value is written to disk, unlike the apply() used by the
            // flag setters below.
            editor.run {
                putString(baseUrlKey, value)
                commit()
            }
        }

    // Host of NotifyApiService (feedback and account messages).
    var notifyUrl: String
        get() = preferences.getString(notifyUrlKey, "http://www.backend.example:8888/") ?: ""
        set(value) {
            editor.run {
                putString(notifyUrlKey, value)
                commit()
            }
        }

    // Host of the MIMC chat REST calls in ChatRepository.
    var chatUrl: String
        get() = preferences.getString(chatUrlKey, "https://mimc.chat.xiaomi.net/") ?: ""
        set(value) {
            editor.run {
                putString(chatUrlKey, value)
                commit()
            }
        }

    // Host of WeChat's sign-in code exchange in BaseWXEntryActivity.
    var wechatUrl: String
        get() = preferences.getString(wechatUrlKey, "https://api.weixin.qq.com/") ?: ""
        set(value) {
            editor.run {
                putString(wechatUrlKey, value)
                commit()
            }
        }

    /**
     * Reads true until something stores false.
     */
    var isFirstOpen: Boolean
        get() = preferences.getBoolean(isFirstOpenKey, true)
        set(isFirstOpen) {
            // apply() updates the in-memory value at once and writes to disk later.
            editor.run {
                putBoolean(isFirstOpenKey, isFirstOpen)
                apply()
            }
        }

    var isShowPublishHelp: Boolean
        get() = preferences.getBoolean(showPublishHelpKey, true)
        set(showPublishHelp) {
            editor.run {
                putBoolean(showPublishHelpKey, showPublishHelp)
                apply()
            }
        }

}
