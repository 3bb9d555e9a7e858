/*
 * Wraps the account-related calls of two remote services as suspend functions that return Result,
 * so an exception thrown by a call becomes a failed Result instead of propagating. Most requests
 * are flat string maps. Several methods fill the user id, coordinates or address from UserPrefs at
 * call time, so those preferences must already hold the current user's values. Only sendSms uses
 * the second service; updateAvatar is the only multipart upload.
 */
package com.cydabex.app.data.repository

import api.ApiService
import api.NotifyApiService
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.cydabex.app.data.bean.Common
import com.cydabex.app.data.bean.GetAuthCode
import com.cydabex.app.data.bean.Login
import com.cydabex.app.data.bean.RegionalRank
import com.cydabex.app.data.bean.UserInfo
import com.cydabex.app.utils.AddressUtils
import com.cydabex.app.utils.DebugLog
import com.cydabex.app.utils.VersionInfo
import app.prefs.UserPrefs
import com.cydabex.zhongdan.R
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class UserRepository(
    private val remoteDataSource: ApiService,
    private val remoteDataSource8888: NotifyApiService
) {
    suspend fun getAuthCode(uId: String): Result<GetAuthCode> = kotlin.runCatching { remoteDataSource.getAuthCode(mapOf("uId" to uId)) }
    suspend fun getUserInfo(loginId: String): Result<UserInfo> = kotlin.runCatching { remoteDataSource.getUserInfo(mapOf("areaProfession" to "1", "uLoginId" to loginId)) }
    /**
     * Fields are read when the call runs. loginTime uses the yyyyMMddHHmmss pattern, giving a
     * 14-digit string with no separators.
     */
    suspend fun insertLoginLog(): Result<Common> = kotlin.runCatching {
        val map = mapOf(
            "u_id" to UserPrefs.uid,
            "loginTime" to TimeUtils.getNowString(SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA)),
            "deviceType" to "Android_" + StringUtils.getString(R.string.app_name) + VersionInfo.getVersionName() + '_' + DeviceUtils.getModel(),
            "resv1" to UserPrefs.longitude,
            "resv2" to UserPrefs.latitude,
            "uLocation" to UserPrefs.address
        )
        remoteDataSource.insertLoginLog(map)
    }
    suspend fun login(loginId: String, password: String): Result<Login> = kotlin.runCatching { remoteDataSource.login(mapOf("uLoginId" to loginId, "uPassword" to password)) }
    /**
     * The caller supplies upId and the thaw amount, while userId always comes from UserPrefs.uid.
     */
    suspend fun marginExtract(upId: String, marginThaw: String): Result<Common> = kotlin.runCatching {
        remoteDataSource.marginExtract(
            mapOf(
                "userId" to UserPrefs.uid,
                "upId" to upId,
                "margin_thaw" to marginThaw
            )
        )
    }
    suspend fun regionalRank(): Result<RegionalRank> = kotlin.runCatching { remoteDataSource.regionalRank() }
    /**
     * uBirthday, uAge and userType are fixed values in the map and do not depend on the arguments.
     */
    suspend fun register(loginId: String, password: String, upName: String, name: String, sex: String): Result<Common> = kotlin.runCatching {
        val map = mapOf(
            "uLoginId" to loginId,
            "uPassword" to password,
            "upName" to upName,
            "uBirthday" to "1993-01-01",
            "name" to name,
            "sex" to sex,
            "uAge" to "26",
            "deviceStr" to DeviceUtils.getAndroidID() + '_' + AddressUtils.randomId(),
            "userType" to "0"
        )
        remoteDataSource.register(map)
    }
    suspend fun sendAuthCode(uId: String, deviceStr: String): Result<GetAuthCode> = kotlin.runCatching {
        remoteDataSource.sendAuthCode(
            mapOf(
                "uId" to uId,
                "deviceStr" to deviceStr
            )
        )
    }
    /**
     * The text is assembled before runCatching, so an exception while reading preferences or app
     * info is thrown to the caller instead of becoming a failed Result.
     */
    suspend fun sendSms(text: String): Result<Common> {
        // Message text followed by the current user's and the app's details
        val str = text + "\n\n用户信息:\n" +
                "姓名:${UserPrefs.name}\n" +
                "账号:${UserPrefs.uid}\n" +
                "位置:${UserPrefs.address}\n\n" +
                StringUtils.getString(R.string.app_name) + "信息:\n" +
                "版本号:${AppUtils.getAppVersionName()}" +
                "(${AppUtils.getAppVersionCode()})" +
                "\n设备:${DeviceUtils.getModel()}"
        return kotlin.runCatching {
            // Sent through the second service as a text message whose content holds the whole
            // assembled string.
            remoteDataSource8888.sendMessage(mapOf("msgType" to "text", "content" to str))
        }
    }
    /**
     * The upload is sent under the stored user id, not a login id passed by the caller.
     */
    suspend fun updateAvatar(filePath: String): Result<Common> = kotlin.runCatching {
        val map = mapOf("uLoginId" to UserPrefs.uid)
        val list = ArrayList<MultipartBody.Part>()
        @Suppress("BlockingMethodInNonBlockingContext")
        val file = File(filePath)
        // File.length() returns 0 for a missing file, so this log line does not fail on a bad
        // path.
        DebugLog.logDebug("图片大小:${file.length()}")
        list.add(
            MultipartBody.Part.createFormData(
                "uImage",
                AddressUtils.randomId().toString() + ".jpg",
                file.asRequestBody("image/*".toMediaTypeOrNull())
            )
        )
        remoteDataSource.uploadAvatar(map, list)
    }
    suspend fun updateLocationState(enabled: Boolean): Result<Common> = kotlin.runCatching {
        // The same code goes to both locationState and workState: true gives "00" and false gives
        // "01".
        val str = if (enabled) "00" else "01"
        val map = mapOf("uLoginId" to UserPrefs.uid, "locationState" to str, "workState" to str)
        remoteDataSource.updateUserInfo(map)
    }
    /**
     * Uses a separate endpoint with the caller's login id, unlike updatePayPassword, which goes
     * through updateUserInfo with the stored uid.
     */
    suspend fun updatePassword(loginId: String, password: String): Result<Common> = kotlin.runCatching { remoteDataSource.updatePassword(mapOf("uLoginId" to loginId, "password" to password)) }
    suspend fun updatePayPassword(payPassWord: String): Result<Common> = kotlin.runCatching { remoteDataSource.updateUserInfo(mapOf("uLoginId" to UserPrefs.uid, "payPassWord" to payPassWord)) }
    /**
     * Keys are built from the index: for index 2 the keys start with "userProfession2.", and upId
     * becomes the uid followed by "2". The description is always sent empty and the type is always
     * "01".
     */
    suspend fun updateProfession(upName: String, index: Int): Result<Common> = kotlin.runCatching {
        // Profession fields are keyed by the slot index
        remoteDataSource.updateUserInfo(
            mapOf(
                "uLoginId" to UserPrefs.uid,
                "userProfession$index.upId" to UserPrefs.uid + index,
                "userProfession$index.upName" to upName,
                "userProfession$index.upDescribe" to "",
                "userProfession$index.upType" to "01"
            )
        )
    }
    suspend fun updateSignature(signature: String): Result<Common> = kotlin.runCatching { remoteDataSource.updateUserInfo(mapOf("uLoginId" to UserPrefs.uid, "uSignaTure" to signature)) }
}
