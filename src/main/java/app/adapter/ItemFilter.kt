package app.adapter

import android.widget.Filter
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.IAdapterExtension
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ModelAdapter
import com.mikepenz.fastadapter.listeners.ItemFilterListener

/** ItemFilter for Filtering an itemList via a custom filter predicate */
open class ItemFilter<Model, Item : IItem<out RecyclerView.ViewHolder>>(private val itemAdapter: ModelAdapter<Model, Item>) : Filter() {

    var constraint: CharSequence? = null
        private set(value) {
            field = value
        }
    var filterPredicate: ((Item, CharSequence?) -> Boolean)? = null
    private var filterListener: ItemFilterListener<Item>? = null

    private var items: MutableList<Item>? = null

    /**
     * Resets the filter and goes back to the normal state
     */
    fun resetFilter() {
        publishResults(null, performFiltering(null))
    }

    override fun performFiltering(_constraint: CharSequence?): FilterResults {
        //we create a new results instance which will hold the results
        val results = FilterResults()

        //if we have no items yet or a filter we have to initialize the filter
        if (items != null || !(_constraint == null || _constraint.isEmpty())) {
            val extensionHolder = itemAdapter.fastAdapter
            if (extensionHolder != null) {
                val filterableExtensions = extensionHolder.extensions
                if (filterableExtensions != null) {
                    for (filterableExtension: IAdapterExtension<Item> in filterableExtensions) {
                        filterableExtension.performFiltering(_constraint)
                    }
                }
            }


            constraint = _constraint
            //check if we currently have items in the list
            if (items == null) {
                //we don't have any items yet so use the current adapter items
                items = itemAdapter.adapterItems.toMutableList()
            }

            //if we currently don't have a constraint, so no search we apply the fullList (the unfiltered list)
            if (_constraint == null || _constraint.isEmpty()) {
                //move the full list to the items
                results.values = items
                results.count = items?.size ?: 0
                items = null

                filterListener?.onReset()
            } else {
                //if we have a filterPredicate we filter the list with it
                val result_items: List<Item>
                val fPredicate = filterPredicate
                if (fPredicate != null) {
                    //filter items and remember result
                    val filteredItems = ArrayList<Item>()

                    val items = items
                    if (items != null) {
                        for (item in items) {
                            if (fPredicate(item, _constraint)) {
                                filteredItems.add(item)
                            }
                        }
                    }
                    result_items = filteredItems
                } else {
                    // we just use the items which are given via the itemList
                    result_items = itemAdapter.adapterItems
                }

                results.values = result_items
                results.count = result_items.size
            }
        }
        return results
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults) {
        //set the new itemList
        results.values?.let {
            itemAdapter.setInternal(it as List<Item>, false, null)
        }

        // run the listener
        if (this.items != null) {
            filterListener?.itemsFiltered(constraint, results.values as List<Item>)
        }
    }
}
