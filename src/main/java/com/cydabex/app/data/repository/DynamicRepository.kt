/*
 * Wraps each call of the injected ApiService so that callers get a Result instead of an exception:
 * every method catches any Throwable, including one thrown while building parameters, and returns
 * it as a failure. Several methods write fields into the caller's own mutable map before sending,
 * such as the stored user id from UserPrefs, so the caller's map is changed by the call.
 * Publishing and updating a post also turn local photo paths into multipart image parts, built the
 * same way in both methods.
 */
package com.cydabex.app.data.repository

import api.ApiService
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.DeviceUtils
import com.cydabex.app.data.bean.Common
import com.cydabex.app.data.bean.CreateDynamic
import com.cydabex.app.data.bean.Dynamic
import com.cydabex.app.data.bean.DynamicComment
import com.cydabex.app.data.bean.News
import com.cydabex.app.utils.AesEncryptor
import com.cydabex.app.utils.AddressUtils
import com.cydabex.app.utils.DebugLog
import com.cydabex.app.utils.VersionInfo
import app.prefs.UserPrefs
import com.cydabex.zhongdan.R
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Holds no state beyond the data source; each call reads the current user from UserPrefs at the
 * moment it runs.
 */
class DynamicRepository(private val remoteDataSource: ApiService)  {

    suspend fun addDynamicCommentCount(
        params: MutableMap<String, String>
    ): Result<Common> {
        return try {
            // Writes "type" into the caller's map, replacing any value already under that key.
            params.put("type", "1")
            Result.success(remoteDataSource.addDynamicCommentCount(params))
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun addDynamicViewsCount(
        params: MutableMap<String, String>
    ): Result<Common> {
        return try {
            Result.success(remoteDataSource.addDynamicViewsCount(params))
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun createDynamic(
        params: MutableMap<String, String>,
         photos: List<String>
    ): Result<CreateDynamic> {
        return try {
            // Derives argKey by encrypting the current user id with a fixed key string; a null
            // result is sent as an empty value.
            val argKey = AesEncryptor.encrypt(UserPrefs.uid, "PUBLISH_KEY_PLACEHOLDER")
            params.put("argKey",argKey ?: "")
            // contrastTime is the current Date's toString text, so it follows java.util.Date's
            // default format and the device's default time zone rather than a chosen pattern.
            val contrastTime = TimeUtils.getNowDate().toString()
            params.put("contrastTime",contrastTime)
            params.put("userId",UserPrefs.uid)
            // Joins "Android_", the app name, the version name, "_" and the device model with no other
            // separator.
            params.put("deviceType","Android_"+StringUtils.getString(R.string.app_name)+ VersionInfo.getVersionName()+"_"+ DeviceUtils.getModel())

            val parts = mutableListOf<MultipartBody.Part>()
            // Each path becomes one part under the same form name "image", in list order; an empty
            // list sends no parts, and the logged size is 0 for a path with no file.
            photos.forEach { k->
                val file = File(k)
                DebugLog.logDebug("图片大小:"+file.length())
                val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
                // The uploaded file name is a random id plus ".jpg" whatever the real file type,
                // so the local file name is never sent.
                val name = AddressUtils.randomId()+".jpg"
                parts.add(MultipartBody.Part.createFormData("image",name,requestFile))
            }

            Result.success(remoteDataSource.createDynamic(params,parts))
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun deleteDynamicPush(
        params: Map<String, String>
    ): Result<Common> {
        return try {
            Result.success(remoteDataSource.deleteDynamicPush(params))
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun dynamic(
        params: Map<String, String>
    ): Result<Dynamic> {
        return try {
            Result.success(remoteDataSource.dynamic(params))
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun dynamicDetails(
        uLoginId: String, dynamicSeq: String, createTime: String
    ): Result<Dynamic> {
        return try {
            // Builds a fresh immutable map, so unlike the methods above nothing the caller owns is
            // changed.
            val params = mapOf("uLoginId" to uLoginId,"dynamicSeq" to dynamicSeq,"createTime" to createTime)
            Result.success(remoteDataSource.dynamicDetails(params))
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun insertDynamicComment(
        params: MutableMap<String, String>
    ): Result<Common> {
        return try {
            // Sets userId and userName from the stored profile, overriding any values the caller
            // put in.
            params.put("userId", UserPrefs.uid)
            params.put("userName", UserPrefs.name)
            Result.success(remoteDataSource.insertDynamicComment(params))
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }


    suspend fun news(
        currentPage: Int,
    ): Result<News> {
        return try {
            // currentPage is sent as decimal text, so page 2 becomes "2"; dType is always "06".
            val params = mapOf("currentPage" to currentPage.toString(),"dType" to "06")
            Result.success(remoteDataSource.news(params))
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }


    // 查询评论
    suspend fun selectDynamicComment(params: MutableMap<String,String>): Result<DynamicComment> {
        return try {
            // The query is keyed by the current user id under "uLoginId", replacing any
            // caller-supplied value.
            params.put("uLoginId" , UserPrefs.uid)

            Result.success(remoteDataSource.selectDynamicComment(params))
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun updateDynamic(
        params: MutableMap<String, String>,
        photos: List<String>
    ): Result<CreateDynamic> {
        return try {
            // Unlike createDynamic, an update sends no argKey, contrastTime or deviceType, and
            // sets responseTime, firstDistance and acceptNum to "0".
            params.put("userId",UserPrefs.uid)
            params.put("responseTime","0")
            params.put("firstDistance","0")
            params.put("acceptNum","0")

            val parts = mutableListOf<MultipartBody.Part>()
            // Builds parts exactly as createDynamic does; change both together to keep uploads
            // consistent.
            photos.forEach { k->
                val file = File(k)
                DebugLog.logDebug("图片大小:"+file.length())
                val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
                val name = AddressUtils.randomId()+".jpg"
                parts.add(MultipartBody.Part.createFormData("image",name,requestFile))
            }

            Result.success(remoteDataSource.updateDynamic(params,parts))
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }


}
