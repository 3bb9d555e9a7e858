/*
 * Adapter for map search tips: each row shows the tip name and, below it, the district and address
 * joined with no separator.
 */
package com.cydabex.app.adapter

import com.amap.api.services.help.Tip
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydabex.zhongdan.R

/**
 * <pre>
 *     desc  : 地址搜索
 * </pre>
 */
class MapSearchAdapter : BaseQuickAdapter<Tip, BaseViewHolder>(R.layout.item_map_search)
{
    override fun convert(holder: BaseViewHolder, item: Tip) {
        holder.setText(R.id.name,item.name)
        holder.setText(R.id.address,item.district+ item.address)
    }
}
