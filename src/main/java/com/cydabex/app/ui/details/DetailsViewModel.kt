/*
 * Turns actions on one dynamic post into repository calls and exposes the results to the screen as
 * read-only LiveData backed by private MutableLiveData. Each method builds a string map of request
 * fields and runs the repository call through the base class's request, whose second block stores
 * the result. Results of deletion, new comments and comment counts are wrapped in Event, while the
 * detail, comment list and nearby people are stored directly. type and tagId must be set before
 * comment is called, and currentPage moves forward with each nearby-people load.
 */
package com.cydabex.app.ui.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.prefs.UserPrefs
import com.cydabex.app.base.BaseViewModel
import com.cydabex.app.data.bean.Common
import com.cydabex.app.data.bean.Dynamic
import com.cydabex.app.data.bean.DynamicComment
import com.cydabex.app.data.bean.PeopleList
import com.cydabex.app.data.repository.DynamicRepository
import com.cydabex.app.data.repository.SelectRepository
import com.cydabex.app.utils.Event
import com.cydabex.app.utils.ext.isEmptyValue

class DetailsViewModel(private val dynamicRepository: DynamicRepository,
                       private val selectRepository: SelectRepository)
    : BaseViewModel() {


    /**
     * 动态详情
     */
    private val dynamicDetailData = MutableLiveData<Dynamic>()
    val dynamicDetail: LiveData<Dynamic>
        get() = dynamicDetailData

    /**
     * 删除动态
     */
    private val deletePushData = MutableLiveData<Event<Common>>()
    val deletePush: LiveData<Event<Common>>
        get() = deletePushData


    //评论列表
    private val commentListData = MutableLiveData<List<DynamicComment.ListBean>>()
    val commentList: LiveData<List<DynamicComment.ListBean>>
        get() = commentListData

    //添加评论
    private val commentData = MutableLiveData<Event<Common>>()
    val comment: LiveData<Event<Common>>
        get() = commentData

    //添加评论数
    private val commentCountData = MutableLiveData<Event<Common>>()
    val commentCount: LiveData<Event<Common>>
        get() = commentCountData

    //附近的人
    private val peopleListData = MutableLiveData<PeopleList>()
    val peopleList: LiveData<PeopleList>
        get() = peopleListData


    /**
     * 页码
     */
    var currentPage = 1

    /**
     * Sent as the "type" field of every new comment, "2" unless the screen changes it; tagId is
     * sent the same way and is empty by default.
     */
    var type = "2"

    var tagId = ""


    /**
     * 添加评论数
     */
    fun addDynamicCommentCount(id: String?, code: String?) {
        // If either value is empty the method returns without a request, so commentCount gets no
        // new value and observers see nothing.
        if (isEmptyValue(id) || isEmptyValue(code))
            return

        val map = mutableMapOf<String, String>()
        map["dynamicSeq"] = id!!
        map["createTime"] = code!!

        request({
            dynamicRepository.addDynamicCommentCount(map)
        }, {
            commentCountData.value = Event(it)
        })
    }

    /**
     * 添加浏览数
     */
    fun addDynamicViewsCount(id: String?, code: String?) {
        if (isEmptyValue(id) || isEmptyValue(code))
            return

        val map = mutableMapOf<String, String>()
        map["dynamicSeq"] = id!!
        map["createTime"] = code!!

        // No result block is given, so the new views count is never published to any LiveData.
        request({
            dynamicRepository.addDynamicViewsCount(map)
        })
    }

    /**
     * 详情
     */
    fun getDynamicDetail(dynamicSeq: String?, createTime: String?) {
        if (isEmptyValue(dynamicSeq) || isEmptyValue(createTime))
            return

        // The current user's id from UserPrefs is sent along with the post keys.
        request({
            dynamicRepository.dynamicDetails(UserPrefs.uid, dynamicSeq!!, createTime!!)
        }, {
            dynamicDetailData.value = it
        })
    }

    /**
     *  评论动态
     */
    fun comment(id: String?, code: String?, content: String?) {
        if (isEmptyValue(id) || isEmptyValue(code))
            return

        val map = mutableMapOf<String, String>()
        // The comment calls name the post key "dynamicId", while the count, detail and delete
        // calls name it "dynamicSeq".
        map["dynamicId"] = id!!
        map["createTime"] = code!!
        map["content"] = content!!
        map["tagId"] = tagId
        map["type"] = type

        request({
            dynamicRepository.insertDynamicComment(map)
        }, {
            commentData.value = Event(it)
        })

    }

    /**
     * 删除动态
     */
    fun deleteDynamicPush(id: String?, code: String?, orderState: String) {
        if (isEmptyValue(id) || isEmptyValue(code))
            return

        val map = mutableMapOf<String, String>()
        map["dynamicSeq"] = id!!
        map["createTime"] = code!!
        // orderState is passed through unchecked, unlike the id and code.
        map["orderState"] = orderState

        request({
            dynamicRepository.deleteDynamicPush(map)
        }, {
            deletePushData.value = Event(it)
        })
    }

    /**
     * 查询评论列表
     */
    fun selectDynamicComment(id: String?, code: String?) {
        if (isEmptyValue(id) || isEmptyValue(code))
            return

        val map = mutableMapOf<String, String>()
        map["dynamicId"] = id!!
        map["createTime"] = code!!

        request({
            dynamicRepository.selectDynamicComment(map)
        }, {
            // Only the list part of the response is kept; any other fields of DynamicComment are
            // dropped.
            commentListData.value = it.list
        })
    }


    /**
     * 附近的人
     */
    fun getPeopleList(uid: String, latitude: String, longitude: String) {

        // Unlike the other calls there is no empty check, so blank coordinates are still sent.
        val map = mutableMapOf<String, String>()
        map["currentPage"] = currentPage.toString()
        map["u_id"] = uid
        map["lat2"] = latitude
        map["long2"] = longitude

        request({
            selectRepository.peopleList(map)
        }, {
            peopleListData.value = it
            // The page moves forward only inside the result block, so a failed load asks for the
            // same page again. Starting at 1, two loads request pages 1 and 2 and leave
            // currentPage at 3. Nothing here resets it.
            currentPage++
        })
    }
}
