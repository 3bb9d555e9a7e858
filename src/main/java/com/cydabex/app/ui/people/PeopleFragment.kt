/*
 * Shows one paged list at a time, people, visitors who follow the user, or companies, chosen by
 * peopleType, in a single multi-type RecyclerView adapter. Tab callbacks and search results set
 * peopleType, clear the adapter and call getData(true). getData asks the activity-scoped
 * PeopleViewModel to load the matching list, and the LiveData observers registered in initObserver
 * append each returned page to the adapter and set the load-more state. Scrolling to the end calls
 * getData(false) for the next page. Every list type goes into the same adapter, so it is cleared
 * before each switch to keep row types from mixing.
 */
package com.cydabex.app.ui.people

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import binder.CompanyItemBinder
import binder.PeopleItemBinder
import binder.VisitorItemBinder
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.cydabex.app.adapter.people.PeopleAdapter
import com.cydabex.app.data.bean.Company
import com.cydabex.app.data.bean.PeopleList
import com.cydabex.app.data.bean.VisitorList
import com.cydabex.app.ui.company.CompanySearchType
import com.cydabex.app.ui.dynamic.DynamicJumpUtils
import com.cydabex.app.ui.prople_search.PeopleSearchType
import com.cydabex.app.utils.DebugLog
import com.cydabex.app.utils.IntentNavigator
import com.cydabex.app.utils.dialog.DialogUtils
import com.cydabex.app.utils.ext.ValueExt
import app.binding.FragmentPeopleBinding
import app.prefs.UserPrefs

/**
 * 人脉、关注与企业列表
 */
class PeopleFragment : HiltPeopleFragment() {

    //数据绑定
    private lateinit var binding: FragmentPeopleBinding

    //RecyclerView适配器
    private lateinit var adapter: PeopleAdapter

    //ViewModel
    private val viewModelDelegate: PeopleViewModel by activityViewModels()

    //Type默认
    private var peopleType: PeopleType = PeopleType.PEOPLE

    //是否有附近数据
    private var hasNearbyData: Boolean = true

    /**
     * 获取数据
     */
    override fun getData(refresh: Boolean) {
        // refresh is true for a first load, a pull-to-refresh or a tab or search switch, and false
        // for a scroll-triggered load-more; only a refresh replaces the list with the loading
        // view.
        if (refresh) {
            //显示加载中
            binding.multiTypeRecyclerView.showLoadingViewLayout()
        }
        //已登录
        if (UserPrefs.isLogin) {
            // The amount and regional rank are reloaded on every call, load-more pages included,
            // before the list for the current peopleType is requested.
            viewModelDelegate.loadAmount()
            viewModelDelegate.loadRegionalRank()
            if (peopleType == PeopleType.PEOPLE) {
                //加载数据
                viewModelDelegate.loadPeopleList(refresh)
            } else if (peopleType == PeopleType.FOLLOW_ME) {
                //加载数据
                viewModelDelegate.loadVisitorList(refresh)
            } else if (peopleType == PeopleType.COMPANY) {
                //加载企业
                viewModelDelegate.loadCompanyList(refresh)
            }
        } else if (refresh) {
            // When logged out, a refresh shows the empty view and a load-more does nothing, so the
            // view model is never called.
            binding.multiTypeRecyclerView.showEmptyViewLayout()
        }
    }

    /**
     * 布局
     */
    override fun getLayoutView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): View {
        // Observers, listeners and the tab controller all reach views through this binding; it is
        // inflated from the fragment's own layoutInflater without being attached to container.
        binding = FragmentPeopleBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * 初始化监听
     */
    override fun initObserver() {
        viewModelDelegate.rank.observe(viewLifecycleOwner) {
            // Besides showing the rank, this sets hasNearbyData, which is false only when the rank
            // is exactly 0 and the PEOPLE tab is active. For example, a rank of 0 on PEOPLE gives
            // false, a null rank or 5 gives true, and any rank on COMPANY or FOLLOW_ME gives true.
            // The people observer reads whatever value this flag last received.
            binding.count.text = it.toString()
            //记录是否有附近数据
            hasNearbyData = (it == null || it != 0) || peopleType != PeopleType.PEOPLE
        }
        viewModelDelegate.amount.observe(viewLifecycleOwner) {
            //同步数量
            binding.text.text = "$it"
        }
        // On page 1 an empty result shows the empty layout, while on a later page an empty result
        // keeps the content shown and marks load-more ended. A non-empty page is appended with
        // addData and load-more is marked complete, so the next scroll can ask for more.
        viewModelDelegate.peopleList.observe(viewLifecycleOwner) { people ->
            val clist = people.clist
            //没有数据
            if (viewModelDelegate.page == 1) {
                if (clist.isEmpty()) {
                    binding.multiTypeRecyclerView.showEmptyViewLayout()
                } else {
                    binding.multiTypeRecyclerView.showContentViewLayout()
                    if (clist.isEmpty()) {
                        adapter.loadMoreModule.loadMoreEnd()
                    } else {
                        //追加数据
                        adapter.addData(clist)
                        //判断数据是否加载完
                        if (clist.isEmpty()) {
                            adapter.loadMoreModule.loadMoreEnd()
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }
            } else {
                binding.multiTypeRecyclerView.showContentViewLayout()
                if (clist.isEmpty()) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    //追加数据
                    adapter.addData(clist)
                    //判断数据是否加载完
                    if (clist.isEmpty()) {
                        adapter.loadMoreModule.loadMoreEnd()
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }
            }
            // When hasNearbyData is false, the page just added is thrown away, the adapter is
            // emptied, and the empty layout shows a message that location is unavailable, so
            // nearby resources cannot be shown.
            if (!hasNearbyData) {
                adapter.setList(ArrayList())
                binding.multiTypeRecyclerView.showEmptyViewLayout("无法获取定位信息\n无法显示附近资源")
            }
        }
        // Visitor pages follow the same page-1 and later-page rules as the people list, but skip
        // the nearby-data check.
        viewModelDelegate.visitorList.observe(viewLifecycleOwner) { visitorList ->
            val list = visitorList.visitor
            //没有数据
            if (viewModelDelegate.page == 1) {
                if (list.isEmpty()) {
                    binding.multiTypeRecyclerView.showEmptyViewLayout()
                } else {
                    binding.multiTypeRecyclerView.showContentViewLayout()
                    if (list.isEmpty()) {
                        adapter.loadMoreModule.loadMoreEnd()
                    } else {
                        //追加数据
                        adapter.addData(list)
                        //判断数据是否加载完
                        if (list.isEmpty()) {
                            adapter.loadMoreModule.loadMoreEnd()
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }
            } else {
                binding.multiTypeRecyclerView.showContentViewLayout()
                if (list.isEmpty()) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    //追加数据
                    adapter.addData(list)
                    //判断数据是否加载完
                    if (list.isEmpty()) {
                        adapter.loadMoreModule.loadMoreEnd()
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }
            }
        }
        // Company pages follow the same rules, reading rows from companyInfoList.
        viewModelDelegate.company.observe(viewLifecycleOwner) { companyList ->
            val list = companyList.companyInfoList
            //没有数据
            if (viewModelDelegate.page == 1) {
                if (list.isEmpty()) {
                    binding.multiTypeRecyclerView.showEmptyViewLayout()
                } else {
                    binding.multiTypeRecyclerView.showContentViewLayout()
                    if (list.isEmpty()) {
                        adapter.loadMoreModule.loadMoreEnd()
                    } else {
                        //追加数据
                        adapter.addData(list)
                        //判断数据是否加载完
                        if (list.isEmpty()) {
                            adapter.loadMoreModule.loadMoreEnd()
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }
            } else {
                binding.multiTypeRecyclerView.showContentViewLayout()
                if (list.isEmpty()) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    //追加数据
                    adapter.addData(list)
                    //判断数据是否加载完
                    if (list.isEmpty()) {
                        adapter.loadMoreModule.loadMoreEnd()
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }
            }
        }
    }

    /**
     * 初始化控件
     */
    override fun initView() {
        //设置ViewModel，这样在Xml中才可以被使用
        binding.viewModel = viewModelDelegate
        //使用回调
        binding.callbacks = PeopleTabController()
        //初始化
        adapter = PeopleAdapter()
        //下拉刷新
        binding.multiTypeRecyclerView.swipeRefreshLayout.setOnRefreshListener {
            // The observers only append, so the rows are emptied before reloading; otherwise the
            // refreshed first page would land after the old rows.
            adapter.setList(ArrayList())
            getData(true)
        }
        val recyclerView = binding.multiTypeRecyclerView.recyclerView
        recyclerView.adapter = adapter
        //不同数据类型使用不同布局
        adapter.addItemBinder(PeopleList.ClistBean::class.java, PeopleItemBinder())
        // Each bean class is bound to its own item binder, which lets one adapter show people,
        // visitor and company rows; the click listener dispatches on the same three classes.
        adapter.addItemBinder(VisitorList.VisitorBean::class.java, VisitorItemBinder())
        adapter.addItemBinder(Company.CompanyInfoListBean::class.java, CompanyItemBinder())
        //加载更多
        adapter.loadMoreModule.setOnLoadMoreListener(loadMoreListener)
        //单击
        adapter.setOnItemClickListener(itemClickListener)
    }

    /**
     * 加载更多
     */
    private val loadMoreListener =
        OnLoadMoreListener {
            // Asks for the next page of the current peopleType; the view model keeps track of
            // which page that is.
            DebugLog.logDebug("PeopleFragment下滑加载更多")
            getData(false)
        }

    /**
     * 点击监听
     */
    private val itemClickListener =
        OnItemClickListener { adapter, _, position ->
            val data: List<*> = adapter.data
            // The adapter's data is read untyped and the item's class decides the action; items
            // that ValueExt.isEmptyValue reports as empty are ignored.
            val obj = data[position]
            if (ValueExt.isEmptyValue(obj)) {
                //为空不进行处理
                return@OnItemClickListener
            }
            // People and visitor rows open a chat with that user's name and id, taken from the
            // visitor's nested userInfo; company rows open the company detail screen.
            if (obj is PeopleList.ClistBean) {
                DynamicJumpUtils.openChat(requireActivity(), obj.uName, obj.uId)
            } else if (obj is VisitorList.VisitorBean) {
                DynamicJumpUtils.openChat(
                    requireActivity(), obj.userInfo.uName, obj.userInfo.uId
                )
            } else if (obj is Company.CompanyInfoListBean) {
                IntentNavigator.openCompanyDetails(
                    requireActivity(), obj.companyName, obj.companyId!!
                )
            }
        }

    /**
     * Tab点击监听、回调
     */
    inner class PeopleTabController {

        /**
         * 人脉搜索
         */
        private val peopleSearchLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.data == null || result.resultCode != Activity.RESULT_OK) {
                    // Only a RESULT_OK result that carries data starts a search; a cancelled
                    // search leaves the current list as it was.
                    return@registerForActivityResult
                }
                //切换,搜索
                peopleType = PeopleType.PEOPLE
                // A people search always switches to the PEOPLE list and clears its rows. It
                // stores the returned "content" text and the PeopleSearchType in the view model
                // before calling getData(true).
                adapter.setList(ArrayList())
                val title = result.data?.getStringExtra("content")
                val type = result.data?.getSerializableExtra("type") as PeopleSearchType
                //内容
                viewModelDelegate.content = title
                //搜索状态
                viewModelDelegate.searchType = type
                getData(true)
            }

        /**
         * 企业搜索
         */
        private val companySearchLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.data == null || result.resultCode != Activity.RESULT_OK) {
                    return@registerForActivityResult
                }
                //切换,搜索
                peopleType = PeopleType.COMPANY
                // Works the same way as the people search, but switches to COMPANY and expects a
                // CompanySearchType under the "type" extra.
                adapter.setList(ArrayList())
                val title = result.data?.getStringExtra("content")
                val type = result.data?.getSerializableExtra("type") as CompanySearchType
                //内容
                viewModelDelegate.content = title
                //搜索状态
                viewModelDelegate.searchType = type
                getData(true)
            }

        /**
         * 切换到企业
         */
        fun selectCompanyTab() {
            // Each tab switch keeps this order: set peopleType first so getData picks the right
            // loader, clear the rows, then refresh.
            peopleType = PeopleType.COMPANY
            adapter.setList(ArrayList())
            getData(true)
        }

        /**
         * 切换到关注
         */
        fun selectFollowTab() {
            //选择
            peopleType = PeopleType.FOLLOW_ME
            adapter.setList(ArrayList())
            getData(true)
        }

        /**
         * 切换到人脉
         */
        fun selectPeopleTab() {
            //选择周边
            peopleType = PeopleType.PEOPLE
            adapter.setList(ArrayList())
            getData(true)
        }

        /**
         * 点击搜索,跳转至搜索界面
         */
        fun onSearchClick() {
            //按当前类型跳转
            if (peopleType == PeopleType.PEOPLE) {
                // The search screen is opened with the launcher that matches the current tab, so
                // its result returns to the handler that switches to that tab.
                IntentNavigator.openPeopleSearch(requireActivity(), peopleSearchLauncher)
            } else if (peopleType == PeopleType.COMPANY) {
                IntentNavigator.openCompanySearch(requireActivity(), companySearchLauncher)
            } else {
                // FOLLOW_ME has no search screen, so a tip dialog is shown instead.
                DialogUtils.showTipDialog(requireActivity(), content = "关注暂无法搜索")
            }
        }
    }
}
