/*
 * Shows one post's detail page: a header with text, images or video, and a list below it that
 * holds either the post's comments or nearby people. initData must run before initView and the
 * observers, because the lateinit ids and types it reads from the launching bundle are used
 * throughout. getData asks the view model for the detail; the detail observer fills the header
 * and, based on clickType, calls one of the two tab switchers on DetailsClickHandler, which clear
 * the list and load comments or the first page of people. Posting a comment runs in two steps, the
 * comment and then a count update, and only after both does the comment list reload.
 */
package com.cydabex.app.ui.details

import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.binding.ActivityDetailsBinding
import app.binding.DetailsHeaderBinding
import app.prefs.UserPrefs
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.google.android.material.appbar.MaterialToolbar
import com.cydabex.app.adapter.details.DetailsAdapter
import com.cydabex.app.base.BaseActivity
import com.cydabex.app.data.bean.Dynamic
import com.cydabex.app.data.bean.DynamicComment
import com.cydabex.app.data.bean.PeopleList
import com.cydabex.app.ui.dynamic.DynamicJumpUtils
import com.cydabex.app.ui.dynamic.DynamicType
import com.cydabex.app.ui.publish.PublishType
import com.cydabex.app.utils.ShareUtils
import com.cydabex.app.utils.DebugLog
import com.cydabex.app.utils.IntentNavigator
import com.cydabex.app.utils.LoginGuard
import com.cydabex.app.utils.showSnackbar
import com.cydabex.app.utils.dialog.DialogUtils
import com.cydabex.app.utils.ext.observeActivity
import com.cydabex.app.utils.ext.observeEvent
import com.cydabex.app.utils.ext.initToolbarBack
import com.cydabex.app.utils.ext.isEmptyValue
import com.cydabex.app.utils.nine_images.NineType
import com.cydabex.zhongdan.R
import imageloader.NineImageLoader
import binder.DynamicCommentBinder
import binder.PeopleListBinder
import dagger.hilt.android.AndroidEntryPoint

/**
 * 动态详情页
 */
@AndroidEntryPoint
class DetailsActivity : Hilt_DetailsActivity() {

    /**
     * Filled from the bundle in initData; compared with UserPrefs.uid to decide whether the edit
     * menu is shown, and passed to getPeopleList.
     */
    private lateinit var uid: String
    private lateinit var dynamicSeq: String
    private lateinit var createTime: String
    private lateinit var type: DynamicType
    /**
     * Chooses which tab the detail observer opens once the post has loaded: COMMENT opens
     * comments, NEARBY opens people, and any other value leaves the list untouched.
     */
    private lateinit var clickType: DetailsClickType

    private val viewModel by viewModels<DetailsViewModel>()
    private lateinit var binding: ActivityDetailsBinding
    private lateinit var headerBinding: DetailsHeaderBinding
    private lateinit var adapter: DetailsAdapter
    private val clickHandler = DetailsClickHandler()

    /**
     * Registered as a field initializer so it exists before the activity starts, which the
     * Activity Result API requires; it is handed to the edit screen from the menu.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                //返回RESULT_OK时重新加载动态详情
                binding.multiTypeRecyclerView.showLoadingViewLayout()
                getData(true)
            }
        }

    /**
     * Both requests go out on every call, so each refresh, including a swipe refresh, also sends a
     * view-count increment.
     */
    override fun getData(refresh: Boolean) {
        if (refresh) {
            binding.multiTypeRecyclerView.showLoadingViewLayout()
        }
        viewModel.getDynamicDetail(dynamicSeq, createTime)
        viewModel.addDynamicViewsCount(dynamicSeq, createTime)
    }

    override fun getLayoutView(): View {
        binding = ActivityDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        // The !! throws if the launching intent carries no "bundle" extra; a missing string key
        // does not throw but becomes the text "null" through the string template.
        val bundle = intent.getBundleExtra("bundle")!!
        this.uid = "${bundle.getString("uid")}"
        this.dynamicSeq = "${bundle.getString("dynamicSeq")}"
        this.createTime = "${bundle.getString("createTime")}"
        // Both casts throw if the key is absent or holds another type, so callers must always put
        // type and clickType.
        this.type = bundle.getSerializable("type") as DynamicType
        this.clickType = bundle.getSerializable("clickType") as DetailsClickType
    }

    override fun initView() {

        //适配toolbar返回按钮
        initToolbarBack("动态详情")

        //适配菜单
        if (uid == UserPrefs.uid) {

            //自己的动态才可以编辑
            binding.toolbar?.toolbar?.initMenu()
        }

        // The header is inflated separately and added as the adapter header, so it scrolls with
        // the list and stays in place when the tab switchers clear the adapter data.
        headerBinding = DetailsHeaderBinding.inflate(layoutInflater)
        adapter = DetailsAdapter()
        adapter.addHeaderView(headerBinding.root)
        binding.multiTypeRecyclerView.recyclerView.adapter = adapter
        binding.multiTypeRecyclerView.swipeRefreshLayout.setOnRefreshListener {
            getData(true)
        }

        // Each row type gets its own binder; the click listeners below branch on the same two bean
        // classes.
        adapter.addItemBinder(DynamicComment.ListBean::class.java, DynamicCommentBinder(viewModel))
        adapter.addItemBinder(PeopleList.ClistBean::class.java, PeopleListBinder(viewModel))
        adapter.setOnItemClickListener(itemClickListener)
        adapter.addChildClickViewIds(R.id.avatar)
        adapter.setOnItemChildClickListener(itemChildClickListener)
        adapter.loadMoreModule.setOnLoadMoreListener(loadMoreListener)

        when (type) {

            // These two post types hide the header's user layout, tags and follow text; every
            // other type keeps them.
            DynamicType.START_BUSINESS -> {
                headerBinding.headerView.layout.visibility = View.GONE
                headerBinding.tagLayout.visibility = View.GONE
                headerBinding.followText.visibility = View.GONE
            }

            DynamicType.PROPAGANDA -> {
                headerBinding.headerView.layout.visibility = View.GONE
                headerBinding.tagLayout.visibility = View.GONE
                headerBinding.followText.visibility = View.GONE
            }

            else -> {

            }
        }

        headerBinding.viewModel = viewModel
        headerBinding.dynamicType = type
        headerBinding.handler = clickHandler

        //全屏点击
        headerBinding.videoPlayer.fullscreenButton.setOnClickListener {
            headerBinding.videoPlayer.startWindowFullscreen(activity, false, true)
        }
        //播放按钮点击事件
        headerBinding.videoPlayer.startButton.setOnClickListener {

            //登录拦截
            if (!UserPrefs.isLogin) {
                LoginGuard.ensureLoggedIn(activity)
                return@setOnClickListener
            }
            if (headerBinding.videoPlayer.isInPlayingState) {
                headerBinding.videoPlayer.onVideoPause()
            } else {
                headerBinding.videoPlayer.startPlayLogic()
            }
        }

        binding.viewModel = viewModel
        binding.callbacks = clickHandler
    }

    override fun initObserver() {

        observeActivity(viewModel.dynamicDetail) {
            // An empty clist means no post came back, so the failed view is shown and no tab is
            // opened; otherwise only the first element is used.
            if (it.clist.isEmpty()) {
                //没有数据则展示失败的View
                binding.multiTypeRecyclerView.showFailedViewLayout()
                return@observeActivity
            }
            it.clist.first().apply {

                headerBinding.item = this
                //有视频数据且不为"null"
                headerBinding.flag = this.video != null && this.video != "null"
                //加载九宫格图片
                (::NineImageLoader)().load(this@DetailsActivity, headerBinding.imageGrid, this.image1, NineType.DYNAMIC)

                //如果点击来源是评论，则显示评论界面
                if (clickType == DetailsClickType.COMMENT) {
                    clickHandler.switchToCommentTab()
                } else if (clickType == DetailsClickType.NEARBY) {
                    clickHandler.switchToNearbyTab()
                }
            }
        }
        // On success the page finishes; on failure the progress dialog opened by the menu is
        // closed and the error code is shown.
        observeEvent(viewModel.deletePush) {
            dismissDialog()
            if (it.isSuccess) {
                showSnackbar("修改成功")

                finish()
            } else {
                showSnackbar(it.code)
            }
        }
        // Comments arrive as one whole list, so the list is replaced and load-more is ended at
        // once; paging applies only to the people tab.
        observeActivity(viewModel.commentList) {
            binding.multiTypeRecyclerView.showContentViewLayout()
            adapter.setList(it)
            adapter.loadMoreModule.loadMoreEnd()
        }

        // Step one of posting: a successful comment triggers the count update and leaves the
        // progress dialog open until commentCount arrives, while a failure closes it here.
        observeEvent(viewModel.comment) {
            if (it.isSuccess) {
                viewModel.addDynamicCommentCount(dynamicSeq, createTime)
            } else {
                dismissDialog()
                showSnackbar(it.code)
            }
        }

        // Step two of posting: the dialog is always dismissed here, and the comment list is
        // reloaded only when the count update succeeded.
        observeEvent(viewModel.commentCount) {
            dismissDialog()
            if (it.isSuccess) {

                //重新加载评论列表
                viewModel.selectDynamicComment(dynamicSeq, createTime)
            } else {
                showSnackbar(it.code)
            }
        }

        // People pages are appended, not replaced; when isEmptyValue reports the response as
        // empty, load-more is ended, otherwise it is marked complete so the next scroll can ask
        // for another page.
        observeActivity(viewModel.peopleList) {
            binding.multiTypeRecyclerView.showContentViewLayout()
            adapter.addData(it.clist)
            if (it.isEmptyValue()) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    override fun onDestroy() {
        // Pauses the header's video player before the activity is torn down.
        headerBinding.videoPlayer.onVideoPause()
        super.onDestroy()
    }

    /**
     * Bound to both the header and the page layout as their click handler; as an inner class it
     * reads the activity's adapter, bindings and ids directly.
     */
    inner class DetailsClickHandler {

        fun jumpToDynamic(bean: Dynamic.ClistBean?) {
            // A null bean makes these jump methods return without doing anything.
            bean ?: return
            DynamicJumpUtils.jump(activity, bean)
        }

        fun jumpToDynamicUser(bean: Dynamic.ClistBean?) {
            bean ?: return
            DynamicJumpUtils.contact(activity, bean)
        }

        fun jumpToTaskPosition(bean: Dynamic.ClistBean?) {
            bean ?: return
            DynamicJumpUtils.openLocation(activity, bean.task_position)
        }

        fun switchToCommentTab() {
            // Clears existing rows first so people entries never mix with the comment list that is
            // about to load.
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            binding.contentLayout.visibility = View.VISIBLE
            headerBinding.contentText.setTextColor(ColorUtils.getColor(R.color.material_red_600))
            headerBinding.timeText.setTextColor(ColorUtils.getColor(R.color.material_red_600))
            headerBinding.commentText.setTextColor(ColorUtils.getColor(R.color.material_grey_600))

            binding.multiTypeRecyclerView.showLoadingViewLayout()
            viewModel.selectDynamicComment(dynamicSeq, createTime)
        }

        fun switchToNearbyTab() {
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            binding.contentLayout.visibility = View.GONE
            headerBinding.contentText.setTextColor(ColorUtils.getColor(R.color.material_grey_600))
            headerBinding.timeText.setTextColor(ColorUtils.getColor(R.color.material_grey_600))
            headerBinding.commentText.setTextColor(ColorUtils.getColor(R.color.material_red_600))

            binding.multiTypeRecyclerView.showLoadingViewLayout()
            // The page is reset to 1 before the first request; if the detail has not loaded yet,
            // the method returns after clearing and leaves the loading view showing.
            viewModel.currentPage = 1
            val value = viewModel.dynamicDetail.value
            if (value.isEmptyValue()) {
                return
            }
            // Nearby people are looked up around the post's own lat and lng, taken from the first
            // detail entry.
            viewModel.getPeopleList(uid, value!!.clist[0].lat, value.clist[0].lng)
        }

        fun shareDynamic(bean: Dynamic.ClistBean?) {
            bean ?: return
            // The same two post types that hide header parts also use the share dialog without the
            // tip; all others use the standard one.
            if (type == DynamicType.START_BUSINESS || type == DynamicType.PROPAGANDA) {
                ShareUtils.showShareDialogNoTip(activity, headerBinding.root, bean.dynamicSeq)
            } else {
                ShareUtils.showShareDialog(activity, headerBinding.root, bean.dynamicSeq)
            }
        }

        /**
         * 回复动态发布者
         */
        fun replyToUser() {

            val value = viewModel.dynamicDetail.value
            if (value.isEmptyValue()) {
                return
            }
            //先获取到对方昵称
            val uName = value!!.clist[0].uName

            //设定对方的uid为tagId
            val uId = value.clist[0].uId
            // Type "2" marks a reply to the poster, with the poster's uid as tagId;
            // showCommentDialog only adds the quoted prefix for type "3".
            viewModel.tagId = uId
            viewModel.type = "2"

            //展示输入框，并把uName传递过去
            showCommentDialog(uName)
        }
    }

    /**
     * 创建菜单
     */
    private fun MaterialToolbar.initMenu() {
        inflateMenu(R.menu.detail_menu)
        val menu = this.menu
        val size = menu.size()
        // Every inflated menu icon is tinted black.
        if (size > 0) {
            for (i in 0 until size) {
                val menuItem = menu.getItem(i)
                menuItem.icon.setTint(ColorUtils.getColor(R.color.color_black))
            }
        }
        setOnMenuItemClickListener {
            if (it.itemId == R.id.menu_more) {
                DialogUtils.showListDialog(
                    activity, "请选择",
                    listOf("派单完成", "派单结束", "修改订单", "取消")
                ) { position ->
                    when (position) {
                        0 -> {
                            showDialog()
                            // The first option sends "01" and the second sends "03"; both open the
                            // progress dialog, which the deletePush observer closes.
                            viewModel.deleteDynamicPush(dynamicSeq, createTime, "01")
                        }
                        1 -> {
                            showDialog()
                            viewModel.deleteDynamicPush(dynamicSeq, createTime, "03")
                        }
                        2 -> {
                            // Opens the editor with the loaded post; when it returns RESULT_OK,
                            // activityResultLauncher reloads the detail. Choosing the fourth
                            // option, or editing before the detail has loaded, does nothing.
                            viewModel.dynamicDetail.value?.clist?.get(0)?.apply {
                                IntentNavigator.openPublishEdit(
                                    activity,
                                    PublishType.RE_DYNAMIC,
                                    this,
                                    activityResultLauncher
                                )
                            }
                        }
                    }
                }
            }
            // The listener returns false for every item.
            return@setOnMenuItemClickListener false
        }
    }

    private val itemClickListener = OnItemClickListener { adapter, _, position ->
        val item = adapter.data[position]
        if (item.isEmptyValue()) {
            return@OnItemClickListener
        }
        when (item) {
            is DynamicComment.ListBean -> {
                //准备好回复至用户后要使用的uName
                val uName = item.userName

                // Type "3" marks a reply to a comment: tagId is taken from the comment and
                // showCommentDialog quotes the commenter's name.
                viewModel.tagId = item.tagId
                viewModel.type = "3"

                //显示回复对话框，把uName带进去
                showCommentDialog(uName)
            }
            is PeopleList.ClistBean -> {
                //跳转到他人的主页
                DynamicJumpUtils.openChat(this@DetailsActivity, item.uName, item.uId)
            }
        }
    }

    private val loadMoreListener = OnLoadMoreListener {
        // Uses the uid and the coordinates from the first detail entry, the same as
        // switchToNearbyTab, but without resetting currentPage.
        DebugLog.logDebug("DetailsActivity下滑加载更多currentPage:" + viewModel.currentPage + "\t")
        val value = viewModel.dynamicDetail.value
        if (value.isEmptyValue()) {
            return@OnLoadMoreListener
        }
        viewModel.getPeopleList(uid, value!!.clist[0].lat, value.clist[0].lng)
    }

    private val itemChildClickListener =
        OnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position]
            if (item.isEmptyValue()) {
                return@OnItemChildClickListener
            }
            when (item) {
                is DynamicComment.ListBean -> {
                    /**
                     * 评论中头像点击事件
                     */
                    when (view.id) {
                        // Only the avatar is registered as a child click id, so it is the only
                        // child view that reaches this branch.
                        R.id.avatar -> {
                            //点击跳转
                            DynamicJumpUtils.openChat(this@DetailsActivity, item.userName, item.userId)
                        }
                    }
                }
                is PeopleList.ClistBean -> {

                    //跳转到对方主页
                    DynamicJumpUtils.openChat(this@DetailsActivity, item.uName, item.uId)
                }
            }
        }

    /**
     * 显示输入对话框
     */
    private fun showCommentDialog(userName: String) {

        //隐藏内容布局
        binding.contentLayout.visibility = View.GONE

        //显示输入对话框
        DialogUtils.showInputDialog(
            this,
            "回复$userName",
            "", "", 50, {}, {

                // For a comment reply, user "Ann" typing "hi" is sent as "//|@Ann:|hi"; for a
                // reply to the poster only the typed text is sent.
                val text = if (viewModel.type == "3") {
                    "//" + "|" + "@${userName}:" + "|" + it.text
                } else {
                    // The input limit passed above is 50 characters; the progress dialog opened
                    // next stays until the comment or commentCount observer closes it.
                    it.text.toString()
                }

                //显示进度条
                showDialog()

                //评论
                viewModel.comment(dynamicSeq, createTime, text)

            }
        ).setOnDismissListener {

            //显示内容布局
            binding.contentLayout.visibility = View.VISIBLE
        }
    }
}
