/*
 * Shows a paged transaction list for a uid taken from the launching intent's "bundle" extra, with
 * a detail dialog for each item. getData passes refresh or load-more requests to
 * TransactionViewModel.fetchTransactions. The ViewModel's result LiveData flows back through
 * handleListResult into ValueExt.loadListData, which fills the adapter and the list views.
 * Pull-to-refresh asks for the first page again, while load-more continues from the ViewModel's
 * page counter. uid is lateinit, so initData must assign it before getData first runs.
 */
package com.cydabex.app.ui.transaction

import android.view.View
import androidx.activity.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.ActivityTransactionBinding
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.cydabex.app.adapter.TransactionAdapter
import com.cydabex.app.base.BaseActivity
import com.cydabex.app.base.ListDataUiState
import com.cydabex.app.data.bean.DataList
import com.cydabex.app.utils.dialog.DialogUtils
import com.cydabex.app.utils.ext.ValueExt
import com.cydabex.app.utils.ext.initToolbarBack
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale

@AndroidEntryPoint
class TransactionActivity : Hilt_TransactionActivity() {
    private lateinit var binding: ActivityTransactionBinding
    private val viewModel by viewModels<TransactionViewModel>()
    private lateinit var adapter: TransactionAdapter
    /**
     * Reading uid before initData assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var uid: String

    override fun getLayoutView(): View {
        binding = ActivityTransactionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        initToolbarBack("交易明细")
        adapter = TransactionAdapter()
        adapter.loadMoreModule.setOnLoadMoreListener(loadMoreListener)
        adapter.setOnItemClickListener(itemClickListener)
        binding.apply {
            // Assigns the ViewModel to the layout's data-binding variable.
            this.viewModel = this@TransactionActivity.viewModel
            recyclerView.swipeRefreshLayout.setOnRefreshListener(refreshListener)
            recyclerView.recyclerView.adapter = adapter
        }
    }

    override fun initObserver() {
        viewModel.apply {
            result.observe(this@TransactionActivity) {
                handleListResult(it)
            }
        }
    }

    private fun handleListResult(e: ListDataUiState<DataList>) {
        // Success and error states both go through the same helper, together with the adapter and
        // the recycler wrapper binding.
        ValueExt.loadListData(e, adapter, binding.recyclerView)
    }

    override fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            // Only a refresh turns the spinner on; a load-more request leaves it as it is.
            binding.recyclerView.swipeRefreshLayout.isRefreshing = true
        }
        viewModel.fetchTransactions(isRefresh, uid)
    }

    override fun initData() {
        val bundle = intent.getBundleExtra("bundle")
        // A missing bundle throws at !!, while a missing "uid" key becomes the text "null" through
        // toString.
        uid = bundle!!.getString("uid").toString()
    }

    private val refreshListener =
        SwipeRefreshLayout.OnRefreshListener { onRefresh() }

    private fun onRefresh() {
        getData(true)
    }

    private val loadMoreListener = OnLoadMoreListener { onLoadMore() }

    private fun onLoadMore() {
        getData(false)
    }


    private val itemClickListener =
        OnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            onItemClick(adapter, position)
        }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        position: Int
    ) {
        // The cast assumes that every adapter item is a DataList.
        val data = adapter.data[position] as DataList
        val transaction_amount = data.transaction_amount
        // For example, an amount of "12.5" with acc_type "收入" shows as "+12.50", and any other
        // acc_type shows "-12.50"; %.2f uses the default locale's decimal separator.
        val output: String = if ("收入" == data.acc_type) {
            "+" + String.format("%.2f", ValueExt.toDouble(transaction_amount))
        } else {
            "-" + String.format("%.2f", ValueExt.toDouble(transaction_amount))
        }
        // The timestamp is formatted by TimeUtils.getFriendlyTimeSpanByNow with the pattern
        // yyyyMMddHHmmss in the device locale.
        val time = data.timestamp.run {
            TimeUtils.getFriendlyTimeSpanByNow(
                this, SimpleDateFormat(
                    "yyyyMMddHHmmss",
                    Locale.getDefault()
                )
            )
        }
        // The trailing lambda is empty, so the dialog's action callback does nothing here.
        DialogUtils.showAlertWithAction(
            this@TransactionActivity,
            "交易明细",
            "金\t额：${output}\n" +
                    "类\t型：${data.acc_type}\n" +
                    "方\t式：${data.pay_type}\n" +
                    "时\t间：${time}\n" +
                    "单\t号：${data.order_id}\n" +
                    "备\t注：${data.transaction_type}"
        ) { }

    }


}
