/*
 * Shows a paged, swipe-refreshable list of feed items for one DynamicType and user id, both read
 * from the fragment arguments. Taps on rows and on their buttons lead to details, contact, map,
 * share or VIP screens. getData asks DynamicViewModel for data, and its LiveData feeds
 * onListLoaded, which fills the adapter and shows empty messages for some types. ProxyClick is
 * handed to DynamicAdapter so row buttons call back here; for most types, several handlers check
 * VIP status, ownership and a shared record in dynamicDao before choosing a target. EventBus
 * messages trigger refreshes or redraw shared rows, and type and uid are lateinit, so initData has
 * to run before anything reads them.
 */
package com.cydabex.app.ui.dynamic

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.size
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.DynamicFragmentBinding
import app.prefs.CallRecordPrefs
import app.prefs.UserPrefs
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.google.android.material.appbar.MaterialToolbar
import com.cydabex.app.adapter.DynamicAdapter
import com.cydabex.app.base.BaseFragment
import com.cydabex.app.base.ListDataUiState
import com.cydabex.app.data.bean.Dynamic
import dao.DynamicDao
import event.MessageEvent
import com.cydabex.app.ui.details.DetailsClickType
import com.cydabex.app.ui.publish.PublishType
import com.cydabex.app.ui.web.WebType
import com.cydabex.app.utils.DebugLog
import com.cydabex.app.utils.IntentNavigator
import com.cydabex.app.utils.LoginGuard
import com.cydabex.app.utils.ShareUtils
import com.cydabex.app.utils.dialog.DialogUtils
import com.cydabex.app.utils.ext.loadListData
import com.cydabex.zhongdan.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.GregorianCalendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class DynamicFragment : Hilt_DynamicFragment() {
    /**
     * Injected by Hilt and used only for getSharedDynamic lookups by dynamicSeq when deciding how
     * a non-VIP tap is handled.
     */
    @Inject
    lateinit var dynamicDao: DynamicDao
    private lateinit var binding: DynamicFragmentBinding
    /**
     * Decides the toolbar menu, adapter mode, empty texts and which refresh events apply;
     * START_BUSINESS and PROPAGANDA also skip the VIP gating in the click handlers.
     */
    private lateinit var type: DynamicType

    private lateinit var uid: String
    private lateinit var adapter: DynamicAdapter
    private val viewModel: DynamicViewModel by viewModels()

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment starts; publish screens opened from the menu report back through it.
     */
    private val startActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        onActivityResult(result)
    }

    /**
     * The listeners are kept as fields so initView attaches fixed instances, and each one only
     * delegates to a private method.
     */
    private val loadMoreListener =
        OnLoadMoreListener {
            onLoadMore()
        }

    private val refreshListener =
        SwipeRefreshLayout.OnRefreshListener {
            onRefresh()
        }

    private val itemClickListener =
        OnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }

    /**
     * true is a refresh and shows the loading layout first; false comes from load-more and keeps
     * the current list visible while the view model fetches more.
     */
    override fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            binding.recyclerView.showLoadingViewLayout()
        }
        viewModel.getDynamic(isRefresh, type, uid)
    }

    override fun getLayoutView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean,
    ): View {
        // Uses the fragment's own layoutInflater and ignores parent and attachToRoot; the binding
        // is kept for all later view access.
        binding = DynamicFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initCommonActivityToolbar(
        mContext: Context,
        toolbar: MaterialToolbar,
    ) {
        super.initCommonActivityToolbar(mContext, toolbar)
        if (type == DynamicType.START_BUSINESS || type == DynamicType.PROPAGANDA) {
            initToolbarMenu(toolbar)
        }
    }

    override fun initData() {
        // toString turns a missing uid into the text "null" instead of failing, while a missing
        // type makes the cast throw.
        uid = requireArguments().getString("uid").toString()
        type = requireArguments().getSerializable("type") as DynamicType
    }

    override fun initObserver() {
        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed even if the
        // fragment lives on.
        viewModel.liveData.observe(viewLifecycleOwner) { state ->
            onListLoaded(state)
        }
    }

    override fun initView() {
        val click = ProxyClick()
        // The adapter receives the fragment and type along with ProxyClick, whose methods its row
        // views call.
        adapter = DynamicAdapter(click, this, type)
        adapter.loadMoreModule.setOnLoadMoreListener(loadMoreListener)
        adapter.setOnItemClickListener(itemClickListener)
        binding.viewModel = viewModel
        binding.recyclerView.also {
            it.swipeRefreshLayout.setOnRefreshListener(refreshListener)
            it.recyclerView.adapter = adapter
        }
    }

    override fun isRegisterEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        // A DynamicType payload refreshes only the fragment showing that type, scrolled to the top
        // first; a null payload refreshes every instance.
        if (event.type == "EVENT_REFRESH_DYNAMIC") {
            if (event.data != null) {
                val type = event.data as DynamicType
                if (this.type == type) {
                    binding.recyclerView.recyclerView.scrollToPosition(0)
                    getData(true)
                }
            } else {
                getData(true)
            }
        } else if (event.type == "EVENT_SHARE_SUCCESS") {
            // Redraws each row whose dynamicSeq matches the shared item, so duplicates are all
            // redrawn.
            val dynamicSeq = event.data as String
            adapter.data.forEachIndexed { index, clistBean ->
                if (clistBean.dynamicSeq == dynamicSeq) {
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }

    private fun initToolbarMenu(toolbar: MaterialToolbar) {
        toolbar.inflateMenu(R.menu.dynamic_menu)
        val menu = toolbar.menu
        val menuSize = menu.size
        /*
        遍历所有的菜单图标，统一设置为黑色
         */
        for (i in 0 until menuSize) {
            val menuItem = menu.getItem(i)
            // Throws if any item in dynamic_menu has no icon.
            menuItem.icon!!.setTint(ColorUtils.getColor(R.color.color_black))
        }
        // The listener returns false, marking the click as not handled, after starting any publish
        // screen.
        toolbar.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.menu_add) {
                when (type) {
                    DynamicType.START_BUSINESS -> {
                        IntentNavigator.openPublishForResult(activity, PublishType.START_BUSINESS, startActivityLauncher)
                    }
                    DynamicType.PROPAGANDA -> {
                        IntentNavigator.openPublishForResult(activity, PublishType.PROPAGANDA, startActivityLauncher)
                    }
                    else -> {
                    }
                }
            }
            false
        }
    }

    private fun onListLoaded(state: ListDataUiState<Dynamic.ClistBean>) {
        // loadListData applies the state to the adapter and list layout first; an empty first load
        // then clears the list, and RELATED and NEARBY replace the empty view with their own
        // message.
        state.loadListData(adapter, binding.recyclerView)
        //若是RecyclerView第一次加载并且数据为空
        if (state.isFirst && state.listData.isEmpty()) {
            adapter.setList(ArrayList())
            if (type == DynamicType.RELATED) {
                binding.recyclerView.showEmptyViewLayout("个人专业未编辑\n无法匹配到相关订单")
            } else if (type == DynamicType.NEARBY) {
                binding.recyclerView.showEmptyViewLayout("由于未获取位置权限\n无法确定您的位置\n无法显示附近订单")
            }
        }
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // Assumes the adapter holds ClistBean rows; row taps open details with the default COMMENT
        // click type.
        val bean = adapter.data[position] as Dynamic.ClistBean
        toDetails(bean)
    }

    inner class ProxyClick {

        fun openNewsArticle() {
            // Each guarded handler returns as soon as ensureLoggedIn yields true.
            if (LoginGuard.ensureLoggedIn(requireActivity())) {
                return
            }
            IntentNavigator.openWeb(requireActivity(), "资讯详情", "https://articles.example/news/detail", WebType.DYNAMIC)
        }

        fun onAvatarClick(bean: Dynamic.ClistBean?) {
            if (bean == null) return
            // The DAO lookup runs in lifecycleScope, and the dialog or navigation choice switches
            // to the main dispatcher.
            lifecycleScope.launch {
                // For other types: a non-VIP viewing someone else's item that has a shared record
                // gets the VIP dialog, one without a shared record gets the share dialog, and VIPs
                // or the item's owner jump directly.
                if (type == DynamicType.START_BUSINESS || type == DynamicType.PROPAGANDA) {
                    DynamicJumpUtils.jump(requireActivity(), bean)
                } else {
                    val dynamicSeq = bean.dynamicSeq
                    val sharedDynamic = dynamicDao.getSharedDynamic(dynamicSeq)
                    withContext(Dispatchers.Main) {
                        if (!UserPrefs.isVip && sharedDynamic != null && bean.uId != UserPrefs.uid) {
                            DialogUtils.showToVipDialog(requireActivity()) {
                                IntentNavigator.openVip(requireActivity())
                            }
                        } else if (!UserPrefs.isVip && bean.uId != UserPrefs.uid) {
                            shareItem(bean)
                        } else {
                            DynamicJumpUtils.jump(requireActivity(), bean)
                        }
                    }
                }
            }
        }

        fun onCommentClick(bean: Dynamic.ClistBean?) {
            if (bean == null) return
            toDetails(bean, DetailsClickType.COMMENT)
        }


        fun onJumpClick(bean: Dynamic.ClistBean?) {
            if (LoginGuard.ensureLoggedIn(requireActivity())) {
                return
            }
            if (bean == null) return
            DynamicJumpUtils.contact(requireActivity(), bean)
        }

        fun onMapClick(bean: Dynamic.ClistBean?) {
            if (LoginGuard.ensureLoggedIn(requireActivity())) {
                return
            }
            if (bean == null) return
            lifecycleScope.launch {
                val dynamicSeq = bean.dynamicSeq
                val sharedDynamic = dynamicDao.getSharedDynamic(dynamicSeq)
                withContext(Dispatchers.Main) {
                    // Here the test is for a missing record: a non-VIP opening someone else's
                    // unshared item gets the share dialog, and every other case opens
                    // task_position.
                    if (!UserPrefs.isVip && sharedDynamic == null && bean.uId != UserPrefs.uid) {
                        shareItem(bean)
                    } else {
                        DynamicJumpUtils.openLocation(requireActivity(), bean.task_position)
                    }

                }
            }

        }

        fun onNearbyClick(bean: Dynamic.ClistBean?) {
            if (bean == null) return
            toDetails(bean, DetailsClickType.NEARBY)
        }

        fun onShareClick(bean: Dynamic.ClistBean?) {
            if (LoginGuard.ensureLoggedIn(requireActivity())) {
                return
            }
            if (bean == null) return
            shareItem(bean)
        }
    }


    /**
     * Only rows currently laid out have a view; if a matching row has none, the return leaves
     * shareItem without checking later rows.
     */
    private fun shareItem(bean: Dynamic.ClistBean) {
        adapter.data.forEachIndexed { index, clistBean ->
            if (clistBean.dynamicSeq == bean.dynamicSeq) {
                val itemView = adapter.getViewByPosition(index, R.id.item_dynamic)
                if (itemView == null) return
                // The two publishing types use the dialog variant without the tip.
                if (type != DynamicType.START_BUSINESS && type != DynamicType.PROPAGANDA) {
                    ShareUtils.showShareDialog(requireActivity(), itemView, clistBean.dynamicSeq)
                } else {
                    ShareUtils.showShareDialogNoTip(
                        requireActivity(),
                        itemView,
                        clistBean.dynamicSeq
                    )
                }
            }
        }
    }

    /**
     * The login check happens inside the coroutine, so the caller returns before any screen opens.
     */
    fun toDetails(bean: Dynamic.ClistBean, detailsClickType: DetailsClickType = DetailsClickType.COMMENT) {
        lifecycleScope.launch {
            if (LoginGuard.ensureLoggedIn(requireActivity())) {
                return@launch
            }
            if (type == DynamicType.START_BUSINESS || type == DynamicType.PROPAGANDA) {
                IntentNavigator.openDetails(
                    requireActivity(),
                    bean.uId,
                    bean.dynamicSeq,
                    bean.createTime,
                    type,
                    detailsClickType
                )
            } else {
                //非VIP用户每隔24小时提示一次
                val calendar = GregorianCalendar()
                calendar.setTime(TimeUtils.millis2Date(CallRecordPrefs.lastChatDialogTime))
                calendar.add(Calendar.HOUR_OF_DAY, 24)
                val lastTime = calendar.getTime().getTime()
                val now = TimeUtils.getNowMills()
                if (!UserPrefs.isVip && lastTime < now) {
                    // The new time is saved before the alert, and the return means the tap that
                    // shows it never opens details.
                    CallRecordPrefs.lastChatDialogTime = now
                    DialogUtils.showAlertWithAction(
                        requireActivity(),
                        "请稍等...",
                        "高级VIP正在谈单"
                    ) {
                    }
                    return@launch
                }
                val dynamicSeq = bean.dynamicSeq
                // Same gating as onAvatarClick, except that VIPs and owners open the details
                // screen with the chosen click type.
                val sharedDynamic = dynamicDao.getSharedDynamic(dynamicSeq)
                withContext(Dispatchers.Main) {
                    if (!UserPrefs.isVip && sharedDynamic != null && bean.uId != UserPrefs.uid) {
                        DialogUtils.showToVipDialog(requireActivity()) {
                            IntentNavigator.openVip(requireActivity())
                        }
                    } else if (!UserPrefs.isVip && bean.uId != UserPrefs.uid) {
                        shareItem(bean)
                    } else {
                        IntentNavigator.openDetails(
                            requireActivity(),
                            bean.uId,
                            dynamicSeq,
                            bean.createTime,
                            type,
                            detailsClickType,
                        )
                    }

                }
            }

        }
    }


    private fun onLoadMore() {
        // Load-more is fired by the adapter's load-more module and fetches without the loading
        // layout.
        DebugLog.logDebug("DynamicFragment下滑加载更多dynamicType:$type\t")
        getData(false)
    }


    private fun onRefresh() {
        getData(true)
    }


    private fun onActivityResult(result: ActivityResult) {
        // Only a RESULT_OK from a publish screen brings up the praise dialog.
        if (result.resultCode == Activity.RESULT_OK) {
            DialogUtils.showPraiseDialog(
                activity
            ) {
                //去应用市场评分
                try {
                    // The market URI targets this app's package; if no app can open it,
                    // startActivity throws, and the catch shows a toast instead.
                    val uri =
                        Uri.parse("market://details?id=" + activity.packageName)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(
                        activity,
                        "您的手机没有安装应用市场",
                        Toast.LENGTH_SHORT
                    ).show()
                    e.printStackTrace()
                }
            }
        }
    }
}
