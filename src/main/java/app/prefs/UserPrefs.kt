/*
 * Caches the signed-in user's id, profile, login flag, pay password, VIP state and last location
 * in the shared "ZHENG_SP" file. Profile fields have setters that commit one key each. Location
 * and VIP values are read-only here and are filled only by saveLocation and setVip, which write
 * related keys together in one commit. Every string getter returns an empty string when its key is
 * missing.
 */
package app.prefs

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.amap.api.location.AMapLocation
import com.cydabex.app.App

@SuppressLint("CommitPrefEdits")
object UserPrefs {

    private val preferences: SharedPreferences =
        App.application.getSharedPreferences("ZHENG_SP", Context.MODE_PRIVATE)

    /**
     * One editor shared by every setter and by saveLocation and setVip.
     */
    private val editor = preferences.edit()

    private const val uidKey = "uidKey" //用户编号

    private const val nameKey = "nameKey"
    private const val avatarUrlKey = "avatarUrlKey"
    private const val longitudeKey = "longitudeKey"//经度
    private const val latitudeKey = "latitudeKey"//纬度
    private const val addressKey = "addressKey"//地址
    private const val cityKey = "cityKey"//城市
    private const val isLoginKey = "isLoginKey"
    private const val payPwdKey = "payPwdKey"//支付密码
    private const val vipLevelKey = "vipLevelKey"//vip等级
    private const val vipKey = "vipKey"//VIP

    init {
        // 初始化一番
        PreferenceManager.getDefaultSharedPreferences(App.application);
    }

    /**
     * An empty string means no id is stored. AnalyticsTracker treats a blank value as no id.
     */
    var uid: String
        get() = preferences.getString(uidKey, "") ?: ""
        set(value) {
            editor.run {
                putString(uidKey, value)
                commit()
            }
        }

    var name: String
        get() = preferences.getString(nameKey, "") ?: ""
        set(value) {
            editor.run {
                putString(nameKey, value)
                commit()
            }
        }

    var avatarUrl: String
        get() = preferences.getString(avatarUrlKey, "")?: ""
        set(value) {
            editor.run {
                putString(avatarUrlKey, value)
                commit()
            }
        }

    /**
     * Holds the decimal text of the Double, e.g. 31.23 is stored as "31.23", so it must be parsed
     * before any numeric use.
     */
    val longitude: String
        get() = preferences.getString(longitudeKey, "")?: ""
    val latitude: String
        get() = preferences.getString(latitudeKey, "")?: ""

    val address: String
        get() = preferences.getString(addressKey, "")?: ""
    val city: String
        get() = preferences.getString(cityKey, "")?: ""

    /**
     * Reads false until a login is stored.
     */
    var isLogin: Boolean
        get() = preferences.getBoolean(isLoginKey, false)
        set(isLogin) {
            editor.run {
                putBoolean(isLoginKey, isLogin)
                commit()
            }
        }

    var payPwd: String
        get() = preferences.getString(payPwdKey, "") ?: ""
        set(value) {
            editor.run {
                putString(payPwdKey, value)
                commit()
            }
        }

    val vipLevel: Int
        get() = preferences.getInt(vipLevelKey, 0)
    val vip: Int
        get() = preferences.getInt(vipKey, 0)
    /**
     * True only when both stored ints are positive, e.g. vip 1 with vipLevel 0 gives false.
     */
    val isVip: Boolean
        get() = vipLevel > 0 && vip > 0

    /**
     * A null location returns early and leaves the stored location unchanged.
     */
    fun saveLocation(location: AMapLocation?){
        if (location == null) {
            return
        }
        // All four keys go out in one commit so coordinates, address and city stay consistent. A
        // null address or city passed to putString removes that key, which its getter then reads
        // as an empty string.
        editor.run {
            putString(latitudeKey, location.latitude.toString())
            putString(longitudeKey, location.longitude.toString())
            putString(addressKey, location.address)
            putString(cityKey, location.city)
            commit()
        }
    }

    /**
     * Both ints are written in one commit, so isVip reads them from the same write.
     */
    fun setVip(vip : Int, vipLevel: Int) {
        editor.run {
            putInt(vipKey, vip)
            putInt(vipLevelKey, vipLevel)
            commit()
        }
    }


}
