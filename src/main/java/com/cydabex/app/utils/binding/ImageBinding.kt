/*
 * Binding adapters for user images, masked names and an embedded video player; image and video
 * paths are relative and get a base URL from UploadUrls prefixed before loading.
 */
package com.cydabex.app.utils.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.cydabex.app.utils.ext.ValueExt
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import app.net.UploadUrls

object ImageBinding {
    @JvmStatic
    @BindingAdapter("loadImage")
    fun loadImage(imageView: ImageView, picUrl: String?) {
        if (ValueExt.isEmptyValue(picUrl)) return
        val uploadUrls = UploadUrls.getUserFilesUrl()
        var url = picUrl
        // Keeps only the first |-separated path, as CompanyBinding does, but against the user
        // files base URL.
        if (url!!.contains("|")) {
            url = url.split("|").toTypedArray()[0]
        }
        val fullUrl = uploadUrls+url
        Glide.with(imageView.context)
            .load(fullUrl)
            .into(imageView)
    }

    @JvmStatic
    @BindingAdapter(value = ["setMaskedText"], requireAll = false)
    fun setMaskedText(view: TextView, name: String?) {
        view.text = if (ValueExt.isEmptyValue(name)) {
            ""
        } else {
            // Keeps just the first character: Alice becomes A**.
            name!![0].toString() + "**"
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["video_url", "video_cover", "video_auto_play"], requireAll = false)
    fun setupVideoPlayer(view: StandardGSYVideoPlayer, url: String?, cover: String?, autoPlay: Boolean) {
        if (ValueExt.isEmptyValue(url)) {
            return
        }
        val context = view.context
        // Both the video and its cover are resolved against the dynamic video base URL.
        val source1 = UploadUrls.getDynamicVideoUrl()+url
        //设置播放url
        view.setUp(source1, true, "视频")
        //隐藏title
        view.titleTextView.visibility = View.GONE
        //设置返回键
        view.backButton.visibility = View.GONE
        //设置是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏，注意，这时候默认旋转无效
        view.isAutoFullWithSize = true
        //音频焦点冲突时是否释放
        view.setReleaseWhenLossAudio(false)
        //使用全屏动画
        view.setShowFullAnimation(true)
        // Turns off the player's in-window touch gestures.
        view.setIsTouchWiget(false)
        if (!ValueExt.isEmptyValue(cover)) {
            //增加封面
            val imageView: ImageView = ImageView(view.context)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            val coverUrl = UploadUrls.getDynamicVideoUrl()+cover
            Glide.with(context)
                .load(coverUrl)
                .into(imageView)
            imageView.visibility = View.VISIBLE
            view.thumbImageView = imageView
        }
        if (autoPlay) {
            // Playback starts only when autoPlay is true; otherwise the player waits for the user.
            view.startPlayLogic()
        }
    }
}
