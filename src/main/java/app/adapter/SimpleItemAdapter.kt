/*
 * Specializes ModelAdapter so models and items share one type, passing InterceptorUtil.DEFAULT as
 * the model-to-item interceptor.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ModelAdapter
import com.mikepenz.fastadapter.utils.InterceptorUtil

open class SimpleItemAdapter<Item : IItem<out RecyclerView.ViewHolder>>() : ModelAdapter<Item, Item>(
    InterceptorUtil.DEFAULT as (Item) -> Item?
) {
    companion object
}
