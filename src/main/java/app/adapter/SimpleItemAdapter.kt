package app.adapter

import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.utils.g_2
import core.FastAdapterItem

open class SimpleItemAdapter<Item : FastAdapterItem<out RecyclerView.ViewHolder>>() : BaseItemAdapter<Item, Item>(
    g_2.a as (Item) -> Item?
) {
    companion object
}
