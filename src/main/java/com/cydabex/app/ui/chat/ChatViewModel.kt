/*
 * Loads the chat contact list and fills in user profiles, and also sends text messages, updates a
 * contact's last-contact value and fetches message history. contact() filters the repository's
 * contacts, stores the remaining ones in tempChatContact and starts one getUserInfo lookup for
 * each entry. Each lookup, whether it succeeds or fails, ends in lookupDone, which publishes the
 * list once the number of finished lookups equals the list size. Results reach the UI through the
 * LiveData getters, and content holds the text of the message being typed.
 */
package com.cydabex.app.ui.chat

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cydabex.app.base.BaseViewModel
import com.cydabex.app.base.ListDataUiState
import com.cydabex.app.data.repository.ChatRepository
import com.cydabex.app.data.repository.UserRepository
import com.cydabex.app.mimc.bean.ChatContact
import com.cydabex.app.mimc.bean.HistoryMsg
import com.cydabex.app.mimc.bean.UpdateExtra
import com.cydabex.app.mimc.common.UserManager
import com.cydabex.app.utils.Event
import com.cydabex.app.utils.ext.isEmptyValue
import com.cydabex.app.utils.ext.toLong

class ChatViewModel(
    private val chatRepository: ChatRepository,
    private val userRepository: UserRepository
) : BaseViewModel() {

    private val _chatContact = MutableLiveData<ListDataUiState<ChatContact.Data.Contacts>>()
    private val chatContact: LiveData<ListDataUiState<ChatContact.Data.Contacts>> = _chatContact

    private val _historyMsg = MutableLiveData<Event<HistoryMsg?>>()
    private val historyMsg: LiveData<Event<HistoryMsg?>> = _historyMsg

    private val _updateExtra = MutableLiveData<Event<UpdateExtra?>>()
    private val updateExtra: LiveData<Event<UpdateExtra?>> = _updateExtra

    private val content = ObservableField<String?>()

    /**
     * Shared by contact(), getUserInfo() and lookupDone(): the list being filled in, and how many
     * lookups have finished for it.
     */
    private var tempChatContact: List<ChatContact.Data.Contacts>? = null
    private var tempCount = 0

    fun contact(isFirst: Boolean) {
        tempCount = 0
        request({ chatRepository.contact() }, {
            if (!it.isEmptyValue() && !it.data.isEmptyValue() && !it.data.contacts.isEmptyValue()) {
                var list = it.data.contacts
                var tmpList = arrayListOf<ChatContact.Data.Contacts>()
                // keep contacts without an extra or whose extra is older than their timestamp
                list.forEach { contacts ->
                    if (contacts.extra.isEmptyValue() || contacts.extra.toLong() < contacts.timestamp.toLong()) {
                        tmpList.add(contacts)
                    }
                }
                if (tmpList.isEmptyValue()) {
                    _chatContact.value = ListDataUiState(
                        isSuccess = true,
                        isFirst =  isFirst
                    )
                } else {
                    tempCount = 0
                    // Assigning a new list gives it a new identity, so lookups still pending from
                    // an earlier call see a different list and drop their results.
                    tempChatContact = tmpList
                    // Each lookup writes back by index, so the list must keep its size while
                    // lookups are running.
                    tmpList.forEachIndexed { index, contacts ->
                        getUserInfo(isFirst, index, contacts.name)
                    }
                }
            } else {
                _chatContact.value = ListDataUiState(
                    isSuccess = true,
                    isFirst =  isFirst
                )
            }
        }, {
            // retry at most 3 times
            if (requestCount < 3) {
                requestCount++
                contact(isFirst)
            } else {
                _chatContact.value = ListDataUiState(
                    isSuccess = false,
                    isFirst =  isFirst
                )
            }
        })
    }

    private var requestCount = 0
    private fun getUserInfo(isFirst: Boolean, index : Int, uid : String) {
        // Records which list this lookup belongs to. Both callbacks compare it by reference
        // against the current tempChatContact.
        val fetchList = tempChatContact
        request({ userRepository.getUserInfo(uid) },{
            if (fetchList !== tempChatContact) return@request
            var contacts = tempChatContact?.get(index)
            if (it.isSuccess()) {
                val userInfo = it.userInfo
                contacts?.avatarImage = userInfo.uImage
                contacts?.nickName = userInfo.uName
            } else {
                // Without a profile, the contact's raw name is shown as its nickname.
                contacts?.nickName = contacts?.name
            }
            lookupDone(isFirst)
        }, {
            // A failed lookup still counts, so one missing profile cannot hold back the whole
            // list.
            if (fetchList !== tempChatContact) return@request
            lookupDone(isFirst)
        })
    }

    private fun lookupDone(isFirst: Boolean) {
        tempCount++
        if (tempChatContact?.size == tempCount) {
            _chatContact.value = ListDataUiState(
                isSuccess = true,
                isFirst =  isFirst,
                listData = tempChatContact!!
            )
        }
    }

    fun getChatContact() = chatContact

    fun getContent() = content

    fun getHistoryMsg() = historyMsg

    fun getUpdateExtra() = updateExtra

    /**
     * 发消息
     */
    fun send(msg: String?) {
        if(msg.isEmptyValue()) {
            return
        }
        val mimcUser = UserManager.getInstance()
        if (mimcUser.mimcUser != null) {
            // The bytes sent come from the bound input text, not from msg, which is passed as the
            // first argument.
            mimcUser.sendMsg(msg, "${content.get()}".toByteArray(), "TEXT")
        }
        // The input is cleared even when no user session exists and nothing was sent.
        content.set("")
    }

    /**
     * 更新最后联系时间
     */
    fun updateExtra(toAccount: String?, extra: Long) {
        if(toAccount.isEmptyValue()) {
            return
        }
        request({ chatRepository.updateExtra(toAccount!!, extra.toString()) }, {
            _updateExtra.value = Event(it)
        }, {
            // On failure an empty UpdateExtra is posted, so observers still receive a result.
            _updateExtra.value = Event(UpdateExtra())
        })
    }

    fun getHistoryMsg(uid: String?) {
        if(uid.isEmptyValue()) {
            return
        }
        // No error callback is passed, so a failed request posts nothing to historyMsg.
        request({ chatRepository.historyMsg(uid!!) }, {
            _historyMsg.value = Event(it)
        })
    }

}
