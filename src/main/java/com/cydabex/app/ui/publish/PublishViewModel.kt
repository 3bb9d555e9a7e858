/*
 * Holds the publish form state and turns it into a request for the chosen PublishType. The
 * observable fields carry the form text, and the layout and PublicUI set them. lat, lng,
 * dynamicSeq and createTime are plain properties that callers assign before publish. publish
 * builds a string parameter map for the type and sends it with the media list through the
 * repository's create or update call inside request. The returned CreateDynamic is posted to
 * result for observers.
 */
package com.cydabex.app.ui.publish

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cydabex.app.base.BaseViewModel
import com.cydabex.app.data.bean.CreateDynamic
import com.cydabex.app.data.repository.DynamicRepository
import com.cydabex.app.utils.ext.isEmptyValue

class PublishViewModel(dynamicRepository: DynamicRepository) : BaseViewModel() {

    /**
     * Together with createTime this is sent only for the update types; null is sent as an empty
     * string.
     */
    var dynamicSeq:String?=null
    var createTime:String?=null
    private val repository = dynamicRepository

    private val resultLiveData = MutableLiveData<CreateDynamic>()
    /**
     * A read-only view of resultLiveData, so only this class can post results.
     */
    val result: LiveData<CreateDynamic> = resultLiveData

    val keyWord = ObservableField<String>()
    val content = ObservableField<String>()
    /**
     * Joined as "lat|lng" into task_position or location; a null is rendered as the text "null" by
     * the string template.
     */
    var lat:String?=null
    var lng:String?=null
    val money = ObservableField<String>()
    val brand = ObservableField<String>()
    val address = ObservableField<String>()

    /**
     * Builds the form for the type. Only DYNAMIC, PROPAGANDA and START_BUSINESS create; every
     * other type updates, and RE_START_BUSINESS and RE_PROPAGANDA add only dynamicSeq, createTime,
     * dType and content.
     */
    fun publish(type: PublishType, lists: List<String>) {
        val params = mutableMapOf<String, String>()
        when (type) {
            PublishType.RE_DYNAMIC->{
                // For RE_DYNAMIC and DYNAMIC, keyWord and address must be set before publish; a
                // null throws NullPointerException.
                params["task_label"] = keyWord.get()!!
                params["task_locaName"] = address.get()!!
                params["task_position"] = "$lat|$lng"
                params["demandType"] = "0"
                params["dType"] = "05"
                // A null or empty amount is sent as floorPrice "0".
                if (isEmptyValue(money.get())){
                    params["floorPrice"] = "0"
                }
                else{
                    params["floorPrice"] = money.get()!!
                }
                // task_jurisdiction is sent only when brand has a value.
                if (!isEmptyValue(brand.get())){
                    params["task_jurisdiction"] = brand.get()!!
                }
                // Unlike DYNAMIC, this case sends no orderType or authType and adds the keys of
                // the item being edited.
                params["dynamicSeq"] = dynamicSeq?:""
                params["createTime"] = createTime?:""
            }
            PublishType.DYNAMIC -> {
                params["task_label"] = keyWord.get()!!
                params["task_locaName"] = address.get()!!
                params["task_position"] = "$lat|$lng"
                params["demandType"] = "0"
                params["dType"] = "05"
                params["orderType"] = "01"
                params["authType"] = "01"
                if (isEmptyValue(money.get())){
                    params["floorPrice"] = "0"
                }
                else{
                    params["floorPrice"] = money.get()!!
                }
                if (!isEmptyValue(brand.get())){
                    params["task_jurisdiction"] = brand.get()!!
                }
            }

            PublishType.START_BUSINESS -> {
                params["dType"] = "01"
                params["authType"] = "01"
            }

            PublishType.PROPAGANDA -> {
                params["dType"] = "02"
                params["location"] = "$lat|$lng"
                params["price"] = "0"
                params["authType"] = "01"
                params["demandType"] = "店"
            }

            PublishType.RE_START_BUSINESS -> {
                params["dType"] = "01"
                params["dynamicSeq"] = dynamicSeq?:""
                params["createTime"] = createTime?:""
            }

            PublishType.RE_PROPAGANDA -> {
                params["dType"] = "02"
                params["dynamicSeq"] = dynamicSeq?:""
                params["createTime"] = createTime?:""
            }

            else -> {}
        }
        // Added for every type, so content must be non-null before any publish.
        params["content"] = content.get()!!
        // Only the three create types call createDynamic; every other type calls updateDynamic. On
        // success the response is assigned to resultLiveData.
        request(
            block = {
                if (type==PublishType.DYNAMIC||type == PublishType.PROPAGANDA || type == PublishType.START_BUSINESS) {
                    repository.createDynamic(params, lists)
                }
                else{
                    repository.updateDynamic(params, lists)
                }
            },
            success = {
                resultLiveData.value = it
            }
        )
    }
}
