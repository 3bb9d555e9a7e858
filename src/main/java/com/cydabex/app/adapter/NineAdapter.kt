/*
 * Adapter for a grid of image URLs: each cell loads its URL with Glide and takes its height from
 * the screen width.
 */
package com.cydabex.app.adapter

import android.widget.LinearLayout
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cydabex.zhongdan.R
import app.binding.ItemImageBinding

/**
 * <pre>
 *     desc  : 九宫格
 * </pre>
 */
class NineAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemImageBinding>>(R.layout.item_nine) {

    override fun convert(holder: BaseDataBindingHolder<ItemImageBinding>, item: String) {
        holder.dataBinding?.let { binding ->
            Glide.with(context).load(item).into(binding.imageView)
            val params = binding.imageView.layoutParams as LinearLayout.LayoutParams
            // The height is a quarter of the screen width minus 24; for example 1080 / 4 - 24 =
            // 246. The cast above requires the image's parent to be a LinearLayout.
            params.height = ScreenUtils.getScreenWidth() / 4 - 24
            binding.imageView.layoutParams = params
        }
    }
}
