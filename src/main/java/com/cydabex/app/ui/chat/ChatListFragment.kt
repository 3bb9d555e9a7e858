/*
 * Shows the logged-in user's chat contacts in a refreshable list and lets the user open or delete
 * a conversation. ChatViewModel loads the contacts, and the observed result is passed into the
 * adapter and list view. Deleting calls updateExtra; when its event arrives, the progress dialog
 * closes and the list reloads with isRefresh true. An EventBus message of type
 * "EVENT_MESSAGE_CHAT" also forces a refresh. The adapter is lateinit, so initView must run before
 * any contact data is delivered.
 */
package com.cydabex.app.ui.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.cydabex.app.adapter.ChatContactAdapter
import com.cydabex.app.base.BaseFragment
import com.cydabex.app.mimc.bean.ChatContact
import com.cydabex.app.ui.dynamic.DynamicType
import com.cydabex.app.utils.IntentNavigator
import com.cydabex.app.utils.dialog.DialogUtils
import com.cydabex.app.utils.ext.loadListData
import com.cydabex.app.utils.ext.observeFragment
import com.cydabex.app.utils.ext.observeFragmentEvent
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentChatListBinding
import event.MessageEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.prefs.UserPrefs

@AndroidEntryPoint
class ChatListFragment : Hilt_ChatListFragment() {

    private val viewModel by viewModels<ChatViewModel>()

    private lateinit var binding: FragmentChatListBinding

    private lateinit var adapter: ChatContactAdapter

    /**
     * Opts in to EventBus registration, which onEvent depends on.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): View {
        binding = FragmentChatListBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * When logged out nothing is requested, so the list keeps whatever it shows. The loading view
     * appears only for a refresh, not for a non-refresh load.
     */
    override fun getData(isRefresh: Boolean) {
        if (UserPrefs.isLogin) {
            if (isRefresh) binding.messageList.showLoadingViewLayout()
            viewModel.contact(isRefresh)
        }
    }

    override fun initObserver() {

        observeFragment(this, viewModel.getChatContact()) { loadListData(it, adapter, binding.messageList) }
        observeFragmentEvent(this, viewModel.getUpdateExtra()) {
            dismissDialog()
            viewModel.contact(true)
        }

    }

    override fun initView() {
        binding.viewModel = viewModel
        binding.proxyClick = ProxyClick()
        adapter = ChatContactAdapter()
        adapter.setOnItemClickListener(itemClickListener)
        adapter.setOnItemLongClickListener(itemLongClickListener)
        binding.messageList.recyclerView.adapter = adapter
        binding.messageList.swipeRefreshLayout.setOnRefreshListener { getData(true) }
    }

    inner class ProxyClick {
        fun propaganda() {
            IntentNavigator.openDynamicSingle(requireActivity(), UserPrefs.uid, DynamicType.PROPAGANDA)
        }

        fun startBusiness() {
            IntentNavigator.openDynamicSingle(requireActivity(), UserPrefs.uid, DynamicType.START_BUSINESS)
        }

    }

    override fun onDestroy() {
        KeyboardUtils.hideSoftInput(requireActivity())
        super.onDestroy()
    }

    /**
     * Casts the tapped item to a contact and opens the chat keyed by its name.
     */
    private val itemClickListener = OnItemClickListener { adapter, _, position ->
        val data = adapter.data[position] as ChatContact.Data.Contacts
        IntentNavigator.openChat(requireActivity(), data.name)
    }

    private val itemLongClickListener = OnItemLongClickListener { adapter, _, position ->

        val data = adapter.data[position] as ChatContact.Data.Contacts
        // The row is not removed locally. The current time in milliseconds is sent through
        // updateExtra, and the row changes only after the update event triggers a reload.
        DialogUtils.showConfirmAlert(requireActivity(), message = "是否要删除会话?", negative = { }, positive = {
            showDialog()
            viewModel.updateExtra(data.name, TimeUtils.getNowMills())
        })
        // Returning true consumes the long press.
        true
    }

    /**
     * Delivered on the main thread because getData touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        if (messageEvent.type == "EVENT_MESSAGE_CHAT") {
            getData(true)
        }
    }
}
