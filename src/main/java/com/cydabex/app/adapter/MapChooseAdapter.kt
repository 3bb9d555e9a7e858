/*
 * Adapter for the location choice list: each row shows the position's city and address, and the
 * tick is hidden unless the item is selected.
 */
package com.cydabex.app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydabex.app.ui.map_choose.PositionItem
import com.cydabex.zhongdan.R

/**
 * <pre>
 *     desc  : 地址
 * </pre>
 */
class MapChooseAdapter :
    BaseQuickAdapter<PositionItem, BaseViewHolder>(R.layout.item_map_choose) {
    override fun convert(holder: BaseViewHolder, item: PositionItem) {
        holder.setText(R.id.tv_location_name,item.city)
        holder.setText(R.id.tv_location_name_dec,item.address)
        holder.setGone(R.id.iv_position_select,!item.selected)
    }
}
