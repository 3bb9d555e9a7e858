/*
 * Shows another user's profile. It reads a uid and a name from the launching intent's "bundle"
 * extra, masks the name in the toolbar title, and loads the user's info through UserViewModel.
 * getData starts that load, and the observer set up in initObserver receives the result on
 * userInfoResultsLive. The observer turns the user's professions into at least four list rows and
 * binds the info to the layout. Swipe-to-refresh calls getData again, and UserActions plus each
 * row's publish button lead to image preview, phone call, chat, report and publish screens.
 */
package com.cydabex.app.ui.user_details

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import binder.UserProfessionBinder
import cc.shinichi.library.ImagePreview
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.cydabex.app.data.bean.HeUserProfession
import com.cydabex.app.data.bean.UserInfoX
import com.cydabex.app.ui.dynamic.DynamicType
import com.cydabex.app.ui.feed_back.FeedBackType
import com.cydabex.app.ui.publish.PublishType
import com.cydabex.app.utils.CallUtils
import com.cydabex.app.utils.IntentNavigator
import com.cydabex.app.utils.LiveDataObserver
import com.cydabex.app.utils.ext.ValueExt
import com.cydabex.app.utils.ext.initToolbarBack
import com.cydabex.app.utils.ext.setupRecyclerView
import com.cydabex.app.view_model.UserViewModel
import com.cydabex.zhongdan.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding.UserDetailsBinding
import app.net.UploadUrls

@AndroidEntryPoint
class UserDetailsActivity : Hilt_UserDetailsActivity() {
    /**
     * viewBinding
     */
    private lateinit var binding: UserDetailsBinding

    /**
     * 用户信息
     */
    private val userViewModel by viewModels<UserViewModel>()

    /**
     * viewModel
     */
    private val viewModel by viewModels<UserDetailsViewModel>()

    /**
     * uid
     */
    private lateinit var uid: String

    /**
     * name
     */
    private lateinit var name: String

    /**
     * adapter
     */
    private lateinit var adapter: BaseBinderAdapter

    override fun getLayoutView(): View {
        binding = UserDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        // The launching intent must carry a "bundle" extra, or the !! throws. uid and name are
        // lateinit, so reading them in initView or getData before this runs would throw.
        val bundle = intent.getBundleExtra("bundle")!!
        uid = bundle.getString("uid").toString()
        name = bundle.getString("name").toString()
    }

    override fun initView() {

        // Only the first character is shown, followed by two asterisks, so "Alice" becomes "A**".
        // An empty name gives an empty title.
        val nameData = if (ValueExt.isEmptyValue(name)) "" else "${name[0]}**"
        initToolbarBack(nameData)

        //数据绑定
        binding.viewModel = viewModel
        binding.handler = UserActions()

        //设置RecyclerView
        adapter = BaseBinderAdapter()
        setupRecyclerView(
            binding.recyclerView, LinearLayoutManager(this), adapter
        )

        //刷新
        binding.refreshLayout.setColorSchemeResources(R.color.color_accent)
        // A pull reloads the profile. The spinner is switched off again in the observer.
        binding.refreshLayout.setOnRefreshListener {
            getData(true)
        }

        // Rows are drawn by UserProfessionBinder, and taps on a row's publish view go to
        // itemClickListener.
        adapter.addItemBinder(HeUserProfession::class.java, UserProfessionBinder())
        adapter.addChildClickViewIds(R.id.publish)
        adapter.setOnItemChildClickListener(itemClickListener)

        //点击打开动态页面
        binding.avatarLayout.setOnClickListener {
            IntentNavigator.openDynamicSingle(this, uid, DynamicType.HE)
        }

    }

    override fun getData(refresh: Boolean) {
        if (refresh) {
            binding.refreshLayout.isRefreshing = true
        }
        // The result does not come back here; it arrives later through userInfoResultsLive, which
        // initObserver handles.
        userViewModel.loadUserInfoById(uid)
    }

    override fun initObserver() {
        userViewModel.userInfoResultsLive.observe(this, LiveDataObserver {
            // The spinner is stopped before the empty check, so it also stops when no user info
            // comes back.
            binding.refreshLayout.isRefreshing = false

            if (ValueExt.isEmptyValue(it)) {
                return@LiveDataObserver
            }

            //实体类转换
            val tempData = ArrayList<HeUserProfession>()
            // Professions with an empty upName are dropped, and each kept one keeps its name and
            // margin. The list is then padded with blank entries up to four rows: two kept
            // professions get two blanks, and five or more are left unpadded.
            it.userProfessions.forEach { up ->
                if (!ValueExt.isEmptyValue(up.upName)) {
                    tempData.add(HeUserProfession(up.upName, up.margin))
                }
            }

            //count补齐
            if (tempData.size < 4) {
                (1..4 - tempData.size).forEach { _ ->
                    tempData.add(HeUserProfession())
                }
            }

            //刷新数据
            adapter.setList(tempData)
            // Hands the loaded profile to the layout's data binding.
            binding.userInfo = it
        })
    }

    /**
     * 事件处理
     */
    inner class UserActions {

        //图片预览
        fun showImagePreview(url: String?) {
            // Nothing opens for a null or empty url.
            if (ValueExt.isEmptyValue(url)) {
                return
            }
            // A url may hold several paths joined by "|", and only the first is previewed with the
            // user-files base in front. For example, "a.jpg|b.jpg" previews base + "a.jpg".
            val imgUrl = UploadUrls.getUserFilesUrl() + if (url!!.contains("|")) {
                url.split("|")[0]
            } else {
                url
            }
            ImagePreview.getInstance().setContext(this@UserDetailsActivity).setIndex(0).setImageList(listOf(imgUrl))
                .start()
        }

        //打电话
        fun callUser(user: UserInfoX?) {
            // A missing user or uId aborts. Otherwise uId is passed to callPhone.
            if (ValueExt.isEmptyValue(user) || ValueExt.isEmptyValue(user!!.uId)) {
                return
            }
            CallUtils.callPhone(this@UserDetailsActivity, user.uId)
        }

        //打开聊天
        fun openChat(user: UserInfoX?) {
            // Uses the same guard as callUser, then opens the chat for uId.
            if (ValueExt.isEmptyValue(user) || ValueExt.isEmptyValue(user!!.uId)) {
                return
            }
            IntentNavigator.openChat(this@UserDetailsActivity, user.uId)
        }

        //举报用户
        fun reportUser(user: UserInfoX?){
            if (ValueExt.isEmptyValue(user) || ValueExt.isEmptyValue(user!!.uId)) {
                return
            }
            // Opens feedback as a user report, with the reported uId put into the text.
            IntentNavigator.openFeedBack(this@UserDetailsActivity,FeedBackType.REPORT_USER,"被举报账号:${user.uId}")
        }
    }

    /**
     * item中点击发布
     */
    private val itemClickListener = OnItemChildClickListener { baseAdapter, view, position ->
        when (view.id) {
            // publish is the only child view registered in initView, so this is the only branch.
            R.id.publish -> {
                //获取当前项
                val item = baseAdapter.data[position] as HeUserProfession
                // Rows without an upName do nothing. Otherwise the publish screen opens in dynamic
                // mode, and the row's profession is not passed along.
                if (!ValueExt.isEmptyValue(item.upName)) {
                    IntentNavigator.openPublish(this, PublishType.DYNAMIC)
                }
            }
        }
    }
}
