/*
 * Adapter for the news list, with load-more. Each row binding gets the shared view model and the
 * news item. The item's images are loaded into the row's image grid with the NEWS layout type.
 */
package com.cydabex.app.adapter

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cydabex.app.data.bean.Code
import com.cydabex.app.ui.news.NewsViewModel
import com.cydabex.app.utils.nine_images.NineType
import com.cydabex.zhongdan.R
import app.binding.ItemNewsImagesBinding
import imageloader.NineImageLoader

/**
 * <pre>
 *     desc  : 资讯/新闻
 * </pre>
 */
class NewsAdapter(private val activity: Activity, private val viewModel: NewsViewModel)
    : BaseQuickAdapter<Code, BaseDataBindingHolder<ItemNewsImagesBinding>>(R.layout.item_news), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemNewsImagesBinding>, item: Code) {
        holder.dataBinding?.let { binding ->
            binding.viewModel = viewModel
            binding.item = item
            NineImageLoader().load(activity, binding.imagesView, item.image1, NineType.NEWS)
        }
    }
}
