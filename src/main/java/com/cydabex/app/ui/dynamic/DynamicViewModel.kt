/*
 * Loads the paged dynamic feed for a DynamicType and publishes each page through liveData.
 * getDynamic builds a query map whose dType and extra keys depend on the type, adds currentPage
 * and runs the request through BaseViewModel.request. On success it filters the list and advances
 * the page, and on error it publishes a failed state with the same isFirst flag.
 */
package com.cydabex.app.ui.dynamic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.prefs.UserPrefs
import com.cydabex.app.base.BaseViewModel
import com.cydabex.app.base.ListDataUiState
import com.cydabex.app.data.bean.Dynamic
import com.cydabex.app.data.repository.DynamicRepository
import com.cydabex.app.utils.RoleChecks

class DynamicViewModel(private val dynamicRepository: DynamicRepository) : BaseViewModel() {
    private val pageData = MutableLiveData<ListDataUiState<Dynamic.ClistBean>>()
    val liveData: LiveData<ListDataUiState<Dynamic.ClistBean>> = pageData

    /**
     * This is the next page to request; a first load resets it to 1 and only a successful response
     * advances it.
     */
    private var page = 1

    fun getDynamic(isFirst: Boolean, dynamicType: DynamicType, uid: String) {
        if (isFirst) {
            page = 1
        }
        val map = mutableMapOf<String, String>()
        // Every branch sets dType, and uid is read only by HE, which sends it as userId while MY
        // sends the stored id for both loginId and userId.
        when (dynamicType) {
            DynamicType.NEW -> {
                map["dType"] = "05"
            }

            DynamicType.NEARBY -> {
                map["lat"] = UserPrefs.latitude
                map["log"] = UserPrefs.longitude
                map["dType"] = "05"
            }

            DynamicType.PROJECT -> {
                map["dType"] = "05"
                map["newType"] = "01"
            }

            DynamicType.RELATED -> {
                map["dType"] = "05"
                map["identification"] = "1"
                // RELATED sends loginId only when a user id is stored, whereas MY, HE,
                // START_BUSINESS and PROPAGANDA always send it.
                if (UserPrefs.uid.isNotBlank()) {
                    map["loginId"] = UserPrefs.uid
                }
            }

            DynamicType.MY -> {
                map["dType"] = "05"
                map["loginId"] = UserPrefs.uid
                map["userId"] = UserPrefs.uid
            }

            DynamicType.HE -> {
                map["dType"] = "05"
                map["loginId"] = UserPrefs.uid
                map["userId"] = uid
            }

            DynamicType.START_BUSINESS -> {
                map["dType"] = "01"
                map["loginId"] = UserPrefs.uid
            }

            DynamicType.PROPAGANDA -> {
                map["dType"] = "02"
                map["loginId"] = UserPrefs.uid
            }
        }
        map["currentPage"] = page.toString()
        // For example, getDynamic(true, NEW, "") sends currentPage "1" and on success moves page
        // to 2, so the next non-first call asks for page 2. A failure leaves page unchanged, so a
        // retry requests the same page.
        request(block = {
            dynamicRepository.dynamic(map)
        }, success = { data ->
            // otherwise only authenticated posts and the user's own posts are shown
            val filterData = if (RoleChecks.isVivoKefu()) {
                data.clist
            } else {
                data.clist.filter { it.authType == "01" || it.uLoginId == UserPrefs.uid }
            }
            pageData.value = ListDataUiState(true, isFirst = isFirst, listData = filterData)
            page++
        }, error = {
            pageData.value = ListDataUiState(false, it, isFirst)
        })
    }
}
