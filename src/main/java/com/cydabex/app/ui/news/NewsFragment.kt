/*
 * Shows a paged news list with pull-to-refresh and load-more. Pull-to-refresh calls getData(true),
 * which shows the loading layout and asks the view model for the first page. Load-more calls
 * getData(false) to fetch the next page. Each result comes back through the view model's liveData,
 * which initObserver observes, and onDataLoaded passes it to loadListData with the adapter and the
 * list layout. Tapping an item opens a web page at that item's image2 value.
 */
package com.cydabex.app.ui.news

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.FragmentNewsBinding
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.cydabex.app.adapter.NewsAdapter
import com.cydabex.app.base.ListDataUiState
import com.cydabex.app.data.bean.Code
import com.cydabex.app.ui.web.WebType
import com.cydabex.app.utils.IntentNavigator
import com.cydabex.app.utils.ext.loadListData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
/**
 * 动态页面
 */
class NewsFragment : HiltNewsFragment() {

    private lateinit var binding: FragmentNewsBinding

    private val viewModel by viewModels<NewsViewModel>()

    //加载更多监听，请求下一页
    private val loadMoreListener = OnLoadMoreListener {
        getData(false)
    }
    private val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        getData(true)
    }

    private lateinit var adapter: NewsAdapter

    /**
     * 数据请求结果统一通过LiveData发送到View层
     */
    override fun initObserver() {
        // Observing with viewLifecycleOwner delivers results only while the fragment's view
        // exists, so binding is not touched after the view is destroyed.
        viewModel.liveData.observe(viewLifecycleOwner) {
            onDataLoaded(it)
        }
    }

    override fun initView() {
        adapter = NewsAdapter(requireActivity(), viewModel)
        adapter.loadMoreModule.setOnLoadMoreListener(loadMoreListener)
        adapter.setOnItemClickListener { adapter, view, position ->
            val entity: Code = adapter.data[position] as Code
            IntentNavigator.openWeb(requireActivity(), "资讯详情", entity.image2, WebType.NORMAL)
        }
        binding.viewModel = viewModel
        //下拉刷新监听
        binding.recyclerView.swipeRefreshLayout.setOnRefreshListener(refreshListener)
        binding.recyclerView.recyclerView.adapter = adapter
    }

    /**
     * @param isFirst 是否首次加载数据
     * 加载数据
     */
    override fun getData(isFirst: Boolean) {
        // Only a first load replaces the list with the loading layout, so load-more keeps the
        // current items visible.
        if (isFirst) binding.recyclerView.showLoadingViewLayout()
        viewModel.getDynamic(isFirst)
    }

    /**
     * @param uiState 通用的UI响应数据类
     * 处理数据加载成功或者失败
     */
    private fun onDataLoaded(uiState: ListDataUiState<Code>) {
        // The content layout is restored for both success and failure before loadListData applies
        // the state.
        binding.recyclerView.showContentViewLayout()
        loadListData(uiState, adapter, binding.recyclerView)
    }

    override fun getLayoutView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Boolean
    ): View {
        binding = FragmentNewsBinding.inflate(layoutInflater)
        return binding.root
    }
}
