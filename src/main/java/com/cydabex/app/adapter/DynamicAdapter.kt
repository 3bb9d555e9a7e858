/*
 * Adapter for the dynamic feed. For each post it fills the item binding, loads the images into a
 * nine-grid, and wires the grid's blank area and the video player's buttons. A tap on the grid's
 * blank area goes to the owning fragment's details view. A tap on start checks login first.
 */
package com.cydabex.app.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cydabex.app.data.bean.Dynamic
import com.cydabex.app.ui.dynamic.DynamicFragment
import com.cydabex.app.ui.dynamic.DynamicType
import com.cydabex.app.utils.LoginGuard
import com.cydabex.app.utils.nine_images.NineType
import com.cydabex.zhongdan.R
import app.binding.DynamicItemBaseBinding
import imageloader.NineImageLoader
import app.prefs.UserPrefs

class DynamicAdapter(
    private val click: DynamicFragment.ProxyClick,
    private val dynamicFragment: DynamicFragment,
    private val type: DynamicType,
) : BaseQuickAdapter<Dynamic.ClistBean, BaseDataBindingHolder<DynamicItemBaseBinding>>(R.layout.item_dynamic),
    LoadMoreModule {

    /**
     * Read at construction, so the adapter must be created after the fragment is attached, or
     * requireActivity throws.
     */
    val activity: FragmentActivity = dynamicFragment.requireActivity()

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(holder: BaseDataBindingHolder<DynamicItemBaseBinding>, item: Dynamic.ClistBean) {
        holder.dataBinding?.let { binding ->
            when (type) {
                DynamicType.START_BUSINESS -> {
                    binding.menu.visibility = View.GONE
                    binding.actionButton.visibility = View.GONE
                    binding.menuLine.root.visibility = View.GONE
                }
                DynamicType.PROPAGANDA -> {
                    binding.menu.visibility = View.GONE
                    binding.actionButton.visibility = View.GONE
                    binding.menuLine.root.visibility = View.GONE
                }
                else -> {}
            }
            binding.bean = item
            binding.click = click
            binding.type = type
            // True only when video is non-null and not the literal text "null"; a value of "null"
            // gives false.
            binding.self = item.video != null && item.video != "null"
            // Always false at bind time; follow state is not taken from the item.
            binding.followed = false
            NineImageLoader().load(activity, binding.imageGrid, item.image1, NineType.DYNAMIC)
            binding.imageGrid.setOnTouchBlankListener {
                dynamicFragment.toDetails(item)
            }
            binding.videoPlayer.fullscreenButton.setOnClickListener {
                binding.videoPlayer.startWindowFullscreen(activity, false, true)
            }
            // Replaces the player's own start handling. A logged-out user goes to the login guard;
            // otherwise the button switches between pause and play.
            binding.videoPlayer.startButton.setOnClickListener {
                if (!UserPrefs.isLogin) {
                    LoginGuard.ensureLoggedIn(activity)
                } else {
                    if (binding.videoPlayer.isInPlayingState) {
                        binding.videoPlayer.onVideoPause()
                    } else {
                        binding.videoPlayer.startPlayLogic()
                    }
                }
            }

        }
    }
}
