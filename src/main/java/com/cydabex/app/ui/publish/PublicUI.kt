/*
 * Sets up the shared publish screen for one PublishType: the toolbar title, which form sections
 * are visible, the edit hint and the button label. configureForType picks one setup method.
 * RE_START_BUSINESS and RE_PROPAGANDA reach the empty branch and leave the layout unchanged. For
 * RE_DYNAMIC it also fills the view model from an existing item, then downloads that item's images
 * asynchronously into the media grid adapter so they end up in their stored order.
 */
package com.cydabex.app.ui.publish

import android.view.View
import app.binding.PublishBinding
import app.net.UploadUrls
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.cydabex.app.data.bean.Dynamic
import com.cydabex.app.utils.ImageSaver
import com.cydabex.app.utils.ext.initToolbarBack
import grid.MediaGridAdapter

class PublicUI {

    fun configureForType(
        activity: PublishActivity,
        binding: PublishBinding,
        viewModel: PublishViewModel,
        type: PublishType,
        bean: Dynamic.ClistBean?,
        adapter:MediaGridAdapter
    ) {
        // The else branch covers RE_START_BUSINESS and RE_PROPAGANDA; nothing on the screen is
        // changed for them.
        when (type) {
            PublishType.DYNAMIC -> setupDynamic(activity, binding)
            PublishType.START_BUSINESS -> setupStartBusiness(activity, binding)
            PublishType.PROPAGANDA -> setupPropaganda(activity, binding)
            PublishType.RE_DYNAMIC -> setupReDynamic(activity, binding,viewModel,bean,adapter)
            else->{}
        }
    }

    /**
     * Shows every optional section and uses the labels for a work request.
     */
    private fun setupDynamic(
        activity: PublishActivity,
        binding: PublishBinding,
    ) {
        activity.initToolbarBack("找人干活")
        activity.setupToolbar(binding.layoutBinding.toolbar)
        binding.tagLayout.visibility = View.VISIBLE
        binding.imageLayout.visibility = View.VISIBLE
        binding.addLayout.visibility = View.VISIBLE
        binding.rootLayout.visibility = View.VISIBLE
        binding.hintView.visibility = View.VISIBLE
        binding.nameEdit.hint = "描述您的需求"
        binding.publishButton.text = "极速派人"
    }

    /**
     * Hides all optional sections and leaves only the text field and button.
     */
    private fun setupStartBusiness(activity: PublishActivity, binding: PublishBinding) {
        activity.initToolbarBack("创业组队")
        binding.tagLayout.visibility = View.GONE
        binding.imageLayout.visibility = View.GONE
        binding.addLayout.visibility = View.GONE
        binding.rootLayout.visibility = View.GONE
        binding.hintView.visibility = View.GONE
        binding.nameEdit.hint = "这一刻的想法"
        binding.publishButton.text = "发布"
    }

    /**
     * Of the optional sections, only the image section stays visible.
     */
    private fun setupPropaganda(activity: PublishActivity, binding: PublishBinding) {
        activity.initToolbarBack("宣传信息")
        binding.tagLayout.visibility = View.GONE
        binding.imageLayout.visibility = View.VISIBLE
        binding.addLayout.visibility = View.GONE
        binding.rootLayout.visibility = View.GONE
        binding.hintView.visibility = View.GONE
        binding.nameEdit.hint = "这一刻的想法"
        binding.publishButton.text = "发布"
    }

    private fun setupReDynamic(
        activity: PublishActivity,
        binding: PublishBinding,
        viewModel:PublishViewModel,
        bean: Dynamic.ClistBean?,
        adapter:MediaGridAdapter
        ) {
        activity.initToolbarBack("修改订单")
        binding.layoutBinding.toolbar.let { activity.setupToolbar(it) }
        binding.tagLayout.visibility = View.VISIBLE
        binding.imageLayout.visibility = View.VISIBLE
        binding.addLayout.visibility = View.VISIBLE
        binding.rootLayout.visibility = View.VISIBLE
        binding.hintView.visibility = View.VISIBLE
        binding.nameEdit.hint = "描述您的需求"
        binding.publishButton.text = "确定修改"
        // With a null bean, only the layout is changed and no fields are prefilled.
        if (bean != null) {
            viewModel.keyWord.set(bean.task_label)
            viewModel.content.set(bean.content)
            // A missing price becomes an empty string, which PublishViewModel later sends as
            // floorPrice "0".
            viewModel.money.set(bean.price ?: "")
            viewModel.address.set(bean.task_locaName)
            viewModel.lat = bean.lat
            viewModel.lng = bean.lng
            // The pipe is escaped because a bare "|" is regex alternation; the stored value is a
            // pipe-joined list of image names.
            val image1List = bean.image1.split("\\|".toRegex())
                .toTypedArray()
            var index = 0
            // Taken before any download starts, so downloaded images are placed after the items
            // already in the adapter.
            val basePosition = adapter.data.size
            val loadedPositions = mutableListOf<Int>()
            for (split in image1List) {
                // Copies the loop index, because index has moved on by the time the download
                // callback runs.
                val position=index
                ImageSaver.downloadImage(activity, UploadUrls.getDynamicUrl() + split) { path ->
                    val localMedia =
                        LocalMedia.parseLocalMedia(path, position, PictureMimeType.ofImage())
                    // The slot is basePosition plus the number of earlier-indexed images already
                    // inserted. Example: downloads for 0, 1 and 2 finish in the order 2, 0, 1.
                    // Image 2 goes to base+0, image 0 to base+0 ahead of it, and image 1 to
                    // base+1, which gives the order 0, 1, 2.
                    val insertAt = basePosition + loadedPositions.count { it < position }
                    loadedPositions.add(position)
                    adapter.data.add(insertAt, localMedia)
                    adapter.notifyItemInserted(insertAt)
                }
                index ++
            }
        }
    }
}
