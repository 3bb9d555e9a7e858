/*
 * Shows share dialogs that post a captured view to WEIXIN chat or WEIXIN_CIRCLE through
 * ShareAction. A target tap dismisses the dialog and builds an image: a header with the user's
 * name and a recommend label, stacked above a bitmap of the given view. On a successful result,
 * the dynamicSeq is stored as a SharedDynamic through a DynamicDao fetched from Hilt. An
 * EVENT_SHARE_SUCCESS EventBus message and a toast then follow on the main thread. In the tipped
 * dialog, the VIP button opens the VIP screen instead.
 */
package com.cydabex.app.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.customview.customView
import com.blankj.utilcode.util.ImageUtils
import com.cydabex.app.App
import com.cydabex.app.utils.ext.isEmptyValue
import com.cydabex.zhongdan.R
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import dao.DynamicDao
import db.SharedDynamic
import event.MessageEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import app.prefs.UserPrefs
import kotlin.math.max

object ShareUtils {
    /**
     * This scope is not cancelled anywhere here, so the launched database writes are not tied to
     * any activity's lifecycle.
     */
    private val scope = MainScope()

    /**
     * The header is inflated without a parent and never attached, so viewToBitmap must measure and
     * lay it out before it can be drawn.
     */
    private fun buildShareImage(it: View): Bitmap {
        val inflate =
            LayoutInflater.from(it.context).inflate(R.layout.layout_share_top, null, false)
        inflate.findViewById<TextView>(R.id.name).text = UserPrefs.name + "推荐"
        val topBitmap = viewToBitmap(inflate)
        val bottomBitmap = ImageUtils.view2Bitmap(it)
        return concatBitmaps(topBitmap, bottomBitmap)
    }

    /**
     * 将View转换为Bitmap
     */
    private fun viewToBitmap(view: View): Bitmap {
        //实际测量view
        var widthSpec = View.MeasureSpec.makeMeasureSpec(
            ScreenUtils.screenWidth,
            View.MeasureSpec.EXACTLY
        )
        // The header is forced to exactly screen width by 100dp: a 1080px-wide screen at density 3
        // gives a 1080x300 bitmap.
        var heightSpec = View.MeasureSpec.makeMeasureSpec(
            ScreenUtils.dp2px(view.context, 100f),
            View.MeasureSpec.EXACTLY
        )
        // Measuring and then laying out sets the view's width and height. Without this, both stay
        // 0 and createBitmap would throw.
        view.measure(widthSpec, heightSpec)
        //布局实际大小
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        //创建位图
        var bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // ARGB_8888 starts transparent, so white shows wherever the layout draws no opaque
        // background.
        canvas.drawColor(Color.WHITE) // 填充白色背景
        view.draw(canvas)
        return bitmap
    }

    private fun onVipClick(dialog: MaterialDialog, activity: Activity, it: View) {
        dialog.dismiss()
        IntentNavigator.openVip(activity)
    }

    /**
     * Here it is the content view to capture and view is the tapped button, the reverse of the
     * names used by the caller; the target is WEIXIN.
     */
    private fun onWeChatClick(
        dialog: MaterialDialog,
        activity: Activity,
        it: View,
        dynamicSeq: String?,
        view: View
    ) {
        dialog.dismiss()
        shareImage(activity, it, SHARE_MEDIA.WEIXIN, dynamicSeq)
    }

    private fun onWeChatCircleClick(
        dialog: MaterialDialog,
        activity: Activity,
        it: View,
        dynamicSeq: String?,
        view: View
    ) {
        dialog.dismiss()
        shareImage(activity, it, SHARE_MEDIA.WEIXIN_CIRCLE, dynamicSeq)
    }

    /**
     * Same as the WEIXIN handler, used by the dialog without the VIP button.
     */
    private fun onNoTipWeChatClick(
        dialog: MaterialDialog,
        activity: Activity,
        it: View,
        dynamicSeq: String?,
        view: View
    ) {
        dialog.dismiss()
        shareImage(activity, it, SHARE_MEDIA.WEIXIN, dynamicSeq)
    }

    private fun onNoTipWeChatCircleClick(
        dialog: MaterialDialog,
        activity: Activity,
        it: View,
        dynamicSeq: String?,
        view: View
    ) {
        dialog.dismiss()
        shareImage(activity, it, SHARE_MEDIA.WEIXIN_CIRCLE, dynamicSeq)
    }

    private fun shareImage(
        activity: Activity,
        it: View,
        media: SHARE_MEDIA,
        dynamicSeq: String?
    ) {
        // The callbacks use App.application for toasts, so they do not depend on the activity still
        // being shown.
        val shareListener = object : UMShareListener {
            override fun onStart(platform: SHARE_MEDIA) {

            }

            override fun onResult(platform: SHARE_MEDIA) {
                // Without a dynamicSeq there is no key to record, so the result is reported as a
                // failure.
                if (isEmptyValue(dynamicSeq)) {
                    Toast.makeText(App.application, "分享失败", Toast.LENGTH_LONG).show()
                    return
                }
                // The insert runs on IO, and the event and toast wait for it on Main, so listeners
                // get EVENT_SHARE_SUCCESS only after the record is written.
                scope.launch(Dispatchers.IO) {
                    fetchRepository(activity).insert(SharedDynamic(dynamicSeq!!))
                    withContext(Dispatchers.Main) {
                        EventBus.getDefault()
                            .post(MessageEvent("EVENT_SHARE_SUCCESS", dynamicSeq))
                        Toast.makeText(App.application, "分享成功", Toast.LENGTH_LONG)
                            .show()
                    }
                }
            }

            override fun onError(platform: SHARE_MEDIA, t: Throwable) {
                Toast.makeText(App.application, "分享失败" + t.message, Toast.LENGTH_LONG)
                    .show()
            }

            override fun onCancel(platform: SHARE_MEDIA) {
                Toast.makeText(App.application, "分享取消", Toast.LENGTH_LONG).show()
            }
        }
        //合成图片
        val bitmap = buildShareImage(it)
        if (isEmptyValue(bitmap)) {
            Toast.makeText(activity, "分享失败", Toast.LENGTH_LONG)
                .show()
            return
        }
        val image = UMImage(activity, bitmap)
        image.thumb = UMImage(activity, bitmap)
        // Only WEIXIN and WEIXIN_CIRCLE reach ShareAction; any other media shows a failure toast
        // without sharing.
        when (media) {
            SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE -> {
                ShareAction(activity)
                    .withMedia(image)
                    .setPlatform(media)
                    .setCallback(shareListener)
                    .share()
            }
            else -> {
                Toast.makeText(activity, "分享失败", Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

    /**
     * A Hilt entry point on the singleton component, so this object, which is not injected, can
     * reach DynamicDao.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ShareEntryPoint {
        fun dynamicDao(): DynamicDao
    }

    /**
     * EntryPointAccessors.fromApplication resolves the application from the given context, so
     * passing any activity works.
     */
    private fun fetchRepository(context: Context): DynamicDao {
        val hiltEntryPoint = EntryPointAccessors.fromApplication(
            context,
            ShareEntryPoint::class.java
        )
        return hiltEntryPoint.dynamicDao()
    }


    /**
     * The top bitmap is drawn at the origin and the bottom one just below it, at y = top height.
     * For example, a 1080x300 header and a 1000x1500 capture give 1080x1800, with the narrower
     * bitmap left-aligned and the rest transparent.
     */
    private fun concatBitmaps(topBitmap: Bitmap, bottomBitmap: Bitmap): Bitmap {
        val combinedBitmap = Bitmap.createBitmap(
            max(topBitmap.width, bottomBitmap.width), // 使用两者中较大的宽度
            topBitmap.height + bottomBitmap.height, // 高度相加
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(combinedBitmap)
        canvas.drawBitmap(topBitmap, 0f, 0f, null)
        canvas.drawBitmap(bottomBitmap, 0f, topBitmap.height.toFloat(), null)
        return combinedBitmap
    }


    /**
     * Listeners are attached after show, and the dialog is returned so callers can dismiss it.
     * view is the content to capture and dynamicSeq is the key recorded on success.
     */
    fun showShareDialog(activity: Activity, view: View, dynamicSeq: String?): MaterialDialog {
        val materialDialog = MaterialDialog(activity, ModalDialog)
        materialDialog.customView(R.layout.dialog_share)
        materialDialog.show()
        materialDialog.findViewById<View>(R.id.bt_vip)
            .setOnClickListener { onVipClick(materialDialog, activity, it) }
        materialDialog.findViewById<View>(R.id.r3_wxchat)
            .setOnClickListener {
                onWeChatClick(
                    materialDialog,
                    activity,
                    view,
                    dynamicSeq,
                    it
                )
            }
        materialDialog.findViewById<View>(R.id.rl_wxcricle)
            .setOnClickListener {
                onWeChatCircleClick(
                    materialDialog,
                    activity,
                    view,
                    dynamicSeq,
                    it
                )
            }
        return materialDialog
    }

    /**
     * Same flow on the layout without the VIP button, so only the two WEIXIN targets are wired.
     */
    fun showShareDialogNoTip(activity: Activity, view: View, dynamicSeq: String?): MaterialDialog {
        val materialDialog = MaterialDialog(activity, ModalDialog)
        materialDialog.customView(R.layout.dialog_share_no_tip)
        materialDialog.show()
        materialDialog.findViewById<View>(R.id.r3_wxchat)
            .setOnClickListener {
                onNoTipWeChatClick(
                    materialDialog,
                    activity,
                    view,
                    dynamicSeq,
                    it
                )
            }
        materialDialog.findViewById<View>(R.id.rl_wxcricle)
            .setOnClickListener {
                onNoTipWeChatCircleClick(
                    materialDialog,
                    activity,
                    view,
                    dynamicSeq,
                    it
                )
            }
        return materialDialog
    }
}
