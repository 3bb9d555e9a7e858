/*
 * Shows a one-to-one chat with the user whose uid arrives in the "bundle" intent extra, and keeps
 * that conversation's unread count at zero while the screen is open. getData asks ChatViewModel
 * for history. The history observer puts those messages at the top, then requests the peer's
 * profile through UserViewModel. The profile observer fills in the name and avatar on received
 * items, reveals the list and input bar, and may embed a route map. Live messages arrive through
 * EventBus in onEvent and are appended at the end.
 */
package com.cydabex.app.ui.chat

import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import chatitem.ChatItemViewModel
import chatitem.ChatItemViewModelBinder
import chatitem.ChatItemViewModelSend
import chatitem.ChatItemViewModelSendBinder
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.StringUtils
import com.cydabex.app.adapter.UpFetchBinderAdapter
import com.cydabex.app.data.bean.UserInfoX
import com.cydabex.app.mimc.MimcUtils
import com.cydabex.app.mimc.bean.ChatMsg
import com.cydabex.app.mimc.common.UserManager
import com.cydabex.app.ui.dynamic.DynamicJumpUtils
import com.cydabex.app.utils.DebugLog
import com.cydabex.app.utils.IntentNavigator
import com.cydabex.app.utils.LiveDataObserver
import com.cydabex.app.utils.ext.initToolbarBack
import com.cydabex.app.utils.ext.isEmptyValue
import com.cydabex.app.utils.ext.observeEvent
import com.cydabex.app.utils.ext.setupRecyclerView
import com.cydabex.app.view_model.UserViewModel
import com.cydabex.app.widget.OnInterceptTouchEventListener
import com.cydabex.zhongdan.R
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ActivityChatBinding
import dao.ChatDao
import db.ContactEntity
import event.MessageEvent
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.prefs.UserPrefs
import app.routemap.RouteMapFragment

@AndroidEntryPoint
class ChatActivity : Hilt_ChatActivity() {

    private val viewModel by viewModels<ChatViewModel>()
    private val userViewModel by viewModels<UserViewModel>()

    private lateinit var binding: ActivityChatBinding
    private lateinit var adapter: UpFetchBinderAdapter

    private lateinit var uid: String

    /**
     * Last peer profile received; onEvent reads it for new incoming items and falls back to
     * placeholder text while it is still null.
     */
    private var loadedUserInfo: UserInfoX? = null

    @Inject
    lateinit var chatDao: ChatDao

    override fun initData() {
        // Throws if the extra is missing; a missing "uid" becomes the string "null", not a blank
        // one. uid must be set here before initView or any observer reads it.
        val bundle = intent.getBundleExtra("bundle")!!
        uid = bundle.getString("uid").toString()
        clearUnreadMessageCount()
    }

    /**
     * Cancels notification 1000 and writes ContactEntity(uid, 0) on the IO dispatcher so the
     * database call stays off the main thread. Runs on open and again for each message accepted in
     * onEvent.
     */
    private fun clearUnreadMessageCount() {
        NotificationUtils.cancel(1000)
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                DebugLog.logDebug("清除未读消息个数 uid:$uid\t count:$0")
                val contactEntity = ContactEntity(uid, 0)
                chatDao.insert(contactEntity)
            }
        }
    }

    override fun initView() {
        // A blank uid gives "消息", uid "10000000000" gives the app name plus "客服", and any other
        // uid gets an empty title until the profile observer sets the user's name.
        val title = if (uid.isBlank()) "消息" else if (uid == "10000000000") StringUtils.getString(R.string.app_name) + "客服" else ""
        initToolbarBack(title)
        binding.viewModel = viewModel
        // The adapter picks a binder by item class: ChatItemViewModelSend for the user's own
        // messages and ChatItemViewModel for the peer's. Both share one ProxyClick.
        adapter = UpFetchBinderAdapter().apply {
            val proxy = ProxyClick()
            addItemBinder(ChatItemViewModelSend::class.java, ChatItemViewModelSendBinder(proxy))
            addItemBinder(ChatItemViewModel::class.java, ChatItemViewModelBinder(proxy))
            this.upFetchModule.isUpFetchEnable = true
            this.upFetchModule.setOnUpFetchListener {
                DebugLog.logDebug("下拉加载")
            }
        }
        binding.recyclerView.apply {
            setupRecyclerView(LinearLayoutManager(activity), this@ChatActivity.adapter)
            setOnClickListener {
                KeyboardUtils.hideSoftInput(binding.inputEdit)
                binding.inputEdit.clearFocus()
            }
            // Returns false so the touch is not consumed and the list still scrolls after the
            // keyboard is hidden.
            setOnTouchListener { v, event ->
                KeyboardUtils.hideSoftInput(binding.inputEdit)
                binding.inputEdit.clearFocus()
                false
            }
            addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                if (bottom < oldBottom) {
                    scrollToLast()
                }
            }
        }
        binding.inputEdit.apply {

            requestFocus()

            // The button starts disabled and grey; afterTextChanged then keeps it in step with the
            // input.
            binding.sendButton.isEnabled = false
            binding.sendButton.setBackgroundColor(ColorUtils.getColor(R.color.material_grey_500))
        }.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only input such as "  " counts as blank and keeps sending disabled.
                if (s.isNullOrBlank()) {
                    binding.sendButton.isEnabled = false
                    binding.sendButton.setBackgroundColor(ColorUtils.getColor(R.color.material_grey_500))
                } else {
                    binding.sendButton.isEnabled = true
                    binding.sendButton.setBackgroundColor(ColorUtils.getColor(R.color.color_accent))
                }
            }
        })

        binding.sendButton.setOnClickListener {
            viewModel.send(uid)
        }
    }

    override fun onDestroy() {
        // Hides the keyboard before super.onDestroy tears the window down.
        KeyboardUtils.hideSoftInput(this)
        super.onDestroy()
    }

    override fun initObserver() {
        observeEvent(viewModel.getHistoryMsg()) {
            // The list and input bar stay hidden until the profile observer makes them visible
            // again.
            binding.recyclerView.visibility = View.INVISIBLE
            binding.bottomLayout.visibility = View.INVISIBLE
            // Only a response with code 200 adds history. Inserting at index 0 keeps it above any
            // live messages already appended. The profile is requested either way.
            if (it?.code == 200) {
                val list = MimcUtils.historyToChatMsg(it)
                adapter.addData(0, list)
            }
            scrollToLast()
            userViewModel.loadUserInfoById(uid)
        }
        userViewModel.userInfoResultsLive.observe(activity, LiveDataObserver {
            // Closes the loading dialog that getData(true) opened.
            dismissDialog()
            loadedUserInfo = it
            val name = it.uName
            if (uid != "10000000000") {
                initToolbarBack(name)
            }
            // Overwrites userId, name and avatar on every received item, including items added
            // earlier with the "正在加载..." placeholder.
            adapter.data.forEachIndexed { index, bean ->
                if (bean is ChatItemViewModel) {
                    bean.userId = it.uId
                    bean.userName = name
                    bean.avatarUrl = it.uImage
                    adapter.notifyItemChanged(index)
                }
            }
            binding.recyclerView.visibility = View.VISIBLE
            binding.bottomLayout.visibility = View.VISIBLE
            // Passes the whole profile to showMap, which may embed a route map.
            showMap(it)
        })
    }

    override fun getData(isShowLoading: Boolean) {
        if (isShowLoading) {
            showDialog()
        }
        viewModel.getHistoryMsg(uid)
    }

    override fun getLayoutView(): View {
        binding = ActivityChatBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * 收到消息
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        if (messageEvent.type == "EVENT_MESSAGE_CHAT") {
            val chatMsg = messageEvent.data as ChatMsg
            val isSelf = chatMsg.fromAccount == UserManager.getInstance().getAccount()
            // Messages from the user pass, and so do messages from this uid; all others return
            // before anything changes.
            if (!isSelf && chatMsg.fromAccount != uid) {
                return
            }
            clearUnreadMessageCount()
            if (isSelf) {
                // Adding at itemCount appends to the end, so items stay in arrival order after the
                // history.
                adapter.addData(adapter.itemCount, ChatItemViewModelSend(chatMsg, "本机", UserPrefs.avatarUrl))
            } else {
                val info = loadedUserInfo
                // With no profile yet, the item shows "正在加载..." and an empty avatar URL; the
                // profile observer fills these in later.
                adapter.addData(adapter.itemCount, ChatItemViewModel(chatMsg, info?.uName ?: "正在加载...", info?.uImage ?: "").apply { info?.let { userId = it.uId } })
            }
            scrollToLast()
        }
    }

    override fun finish() {
        // Every exit from the screen reports RESULT_OK to the caller.
        setResult(RESULT_OK)
        super.finish()
    }

    /**
     * Returning true makes the base class register for EventBus, which is how onEvent receives
     * messages.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    private fun scrollToLast() {
        // Posting waits until pending adapter changes are laid out. The itemCount check avoids
        // scrolling to -1 on an empty list.
        binding.recyclerView.post {
            if (adapter.itemCount > 0) {
                binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
            }
        }
    }

    private fun showMap(userInfo: UserInfoX) {
        // Latitude comes from resv2 and longitude from resv1. If either is empty, the map
        // container is hidden.
        val latitude = userInfo.resv2
        val longitude = userInfo.resv1
        if (latitude.isEmptyValue() || longitude.isEmptyValue()) {
            binding.container.visibility = View.GONE
            return
        }
        val routeMapFragment = RouteMapFragment()
        val bundle = bundleOf(Pair("latitude", latitude), Pair("longitude", longitude))
        routeMapFragment.arguments = bundle
        // replace swaps out any route map added earlier instead of stacking a second one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.map_container, routeMapFragment)
            .commit()
        binding.container.mOnInterceptTouchEventListener = (object : OnInterceptTouchEventListener {
            // Returning true takes every touch from the embedded map and opens the location screen
            // with the same coordinates.
            override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
                IntentNavigator.openLocationFragment(this@ChatActivity, latitude, longitude)
                return true
            }
        })
    }

    inner class ProxyClick {
        /**
         * Avatar taps open the chat screen for the tapped uid and name.
         */
        fun avatar(uid: String, name: String) {
            DynamicJumpUtils.openChat(activity, name, uid)
        }
    }
}
