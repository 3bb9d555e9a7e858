/*
 * Adapter for the transaction list, with load-more. Each row binding gets its data item, and the
 * adapter sets nothing else on the row.
 */
package com.cydabex.app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cydabex.app.data.bean.DataList
import com.cydabex.zhongdan.R
import app.binding.DataListItemBinding

/**
 * <pre>
 *     desc  : 交易
 * </pre>
 */
class TransactionAdapter : BaseQuickAdapter<DataList, BaseDataBindingHolder<DataListItemBinding>>(R.layout.item_transaction), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<DataListItemBinding>, item: DataList) {
        holder.dataBinding?.let { binding ->
            binding.item = item
        }
    }

}
