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

    fun getUid(): String {
        return preferences.getString(uidKey, "") ?: ""
    }

    fun getName(): String {
        return preferences.getString(nameKey, "") ?: ""
    }

    fun getAvatarUrl(): String {
        return preferences.getString(avatarUrlKey, "")?: ""
    }

    fun getLongitude(): String{
        return preferences.getString(longitudeKey, "")?: ""
    }
    fun getLatitude(): String{
        return preferences.getString(latitudeKey, "")?: ""
    }

    fun getAddress(): String{
        return preferences.getString(addressKey, "")?: ""
    }
    fun getCity(): String{
        return preferences.getString(cityKey, "")?: ""
    }

    fun isLogin(): Boolean {
        return preferences.getBoolean(isLoginKey, false)
    }

    fun getPayPwd(): String {
        return preferences.getString(payPwdKey, "") ?: ""
    }

    fun getVipLevel(): Int {
        return preferences.getInt(vipLevelKey, 0)
    }
    fun getVip(): Int {
        return preferences.getInt(vipKey, 0)
    }
    fun isVip(): Boolean {
        return getVipLevel() > 0 && getVip() > 0
    }

    fun setUid(value: String) {
        editor.run {
            putString(uidKey, value)
            commit()
        }
    }

    fun setName(value: String) {
        editor.run {
            putString(nameKey, value)
            commit()
        }
    }


    fun setAvatarUrl(value: String){
        editor.run {
            putString(avatarUrlKey, value)
            commit()
        }
    }

    fun saveLocation(location: AMapLocation?){
        if (location == null) {
            return
        }
        editor.run {
            putString(latitudeKey, location.latitude.toString())
            putString(longitudeKey, location.longitude.toString())
            putString(addressKey, location.address)
            putString(cityKey, location.city)
            commit()
        }
    }

    fun setLogin(isLogin: Boolean) {
        editor.run {
            putBoolean(isLoginKey, isLogin)
            commit()
        }
    }

    fun setPayPwd(value: String) {
        editor.run {
            putString(payPwdKey, value)
            commit()
        }
    }

    fun setVip(vip : Int, vipLevel: Int) {
        editor.run {
            putInt(vipKey, vip)
            putInt(vipLevelKey, vipLevel)
            commit()
        }
    }


}
