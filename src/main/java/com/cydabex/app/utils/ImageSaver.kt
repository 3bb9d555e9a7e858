/*
 * Downloads an image through Glide and copies it into the app's external cache, then passes the
 * saved path to a callback. downloadImage starts an asynchronous file load whose SaveImageCallback
 * receives the result. On success it reads the cached file's bytes and hands them to writeToLocal,
 * which writes a new .jpg and only then calls the callback. If the load, the read or the write
 * fails, the callback is not called.
 */
package com.cydabex.app.utils

import android.app.Activity
import android.os.Environment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ImageSaver {
    /**
     * 保存网络图片到本地
     * @param activity 界面的对象
     * @param data 文件内容
     */
    private fun writeToLocal(activity: Activity, data: ByteArray?, call: (String) -> Unit) {
        var fos: FileOutputStream? = null
        // 判断SD卡是不是可用的
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            // Only IOException is caught in this block; other exceptions, such as a null
            // externalCacheDir or a null data array, propagate to the catch in onResourceReady.
            try {
                val dir =
                    File(activity.application.externalCacheDir!!.absolutePath + "/image")
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                // Files land in <externalCacheDir>/image/, named by AddressUtils.randomId() plus
                // ".jpg".
                val filePath = dir.absolutePath + "/" + AddressUtils.randomId() + ".jpg"
                fos = FileOutputStream(filePath)
                fos.write(data)
                DebugLog.logDebug("图片已保存到" + filePath + "\tname:" + filePath)
                // call runs only after write returned without throwing, and fos is still closed
                // afterwards in finally.
                call(filePath)
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    fos?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        } else {
            DebugLog.logError("ImgUtils saveToLocal:请检查SD卡是否可用")
        }
    }

    fun downloadImage(activity: Activity, url: String, call: (String) -> Unit) {
        Glide.with(activity)
            .asFile()
            .load(url)
            .listener(SaveImageCallback(activity, call))
            .submit()
    }

    class SaveImageCallback(
        private val activity: Activity,
        private val call: (String) -> Unit
    ) :
        RequestListener<File> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<File>?,
            isFirstResource: Boolean
        ): Boolean {
            DebugLog.logError("ImgUtils saveToLocal:下载失败$e")
            // Returning false lets Glide go on with its normal failure handling; the caller's
            // callback is never invoked on this path.
            return false
        }

        override fun onResourceReady(
            resource: File?,
            model: Any?,
            target: Target<File>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            DebugLog.logDebug("ImgUtils saveToLocal:下载成功")
            try {
                // resource is the file Glide downloaded; its whole content is read into memory and
                // then written again as a separate copy.
                writeToLocal(activity, resource?.readBytes(), call)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }
    }
}
