// Convention shared with the backend stand-in (stubs/): every method is POST to the path named
// exactly as the Kotlin method (baseUrl + "login", "dynamic", ...), form-encoded (@FieldMap) where
// the caller passes a map. createDynamic, updateDynamic and uploadAvatar are multipart: the map's
// entries are plain-text parts (@PartMap; the scalars converter keeps them unquoted), the files
// are parts named "image" (posts) or "uImage" (avatar). regionalRank sends an empty body.
// contact, queryOnCount and updateExtra take a full @Url (AppPrefs.chatUrl + api/contact/v2,
// api/msg/p2p/queryOnCount/v2, api/contact/p2p/extra/update) with the map as request headers
// (token, Content-Type, Accept) and, for the last two, a JSON text body (fastjson of ToHisMsg /
// ToUpdateExtra in ChatRepository).
// Every reply is a JSON object shaped like the return type (data.bean / mimc.bean) and is read
// by the Gson converter. NotifyApiService follows the same rule on its own host.
package api

import com.cydabex.app.data.bean.AliPay
import com.cydabex.app.data.bean.Common
import com.cydabex.app.data.bean.Company
import com.cydabex.app.data.bean.CompanyInfo
import com.cydabex.app.data.bean.CreateDynamic
import com.cydabex.app.data.bean.Dynamic
import com.cydabex.app.data.bean.DynamicComment
import com.cydabex.app.data.bean.GetAuthCode
import com.cydabex.app.data.bean.Login
import com.cydabex.app.data.bean.MerAccount
import com.cydabex.app.data.bean.News
import com.cydabex.app.data.bean.PeopleList
import com.cydabex.app.data.bean.RegionalRank
import com.cydabex.app.data.bean.Transaction
import com.cydabex.app.data.bean.UserInfo
import com.cydabex.app.data.bean.VisitorList
import com.cydabex.app.data.bean.WeChatPay
import com.cydabex.app.data.bean.Withdraw
import com.cydabex.app.mimc.bean.ChatContact
import com.cydabex.app.mimc.bean.HistoryMsg
import com.cydabex.app.mimc.bean.UpdateExtra
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Url

interface ApiService {
    @POST suspend fun contact(@Url url: String, @HeaderMap params: Map<String, String>): ChatContact
    @POST suspend fun queryOnCount(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: String): HistoryMsg
    @POST suspend fun updateExtra(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: String): UpdateExtra

    @FormUrlEncoded @POST("companyInfo") suspend fun companyInfo(@FieldMap params: Map<String, String>): CompanyInfo
    @FormUrlEncoded @POST("companyList") suspend fun companyList(@FieldMap params: Map<String, String>): Company
    @FormUrlEncoded @POST("addDynamicCommentCount") suspend fun addDynamicCommentCount(@FieldMap params: Map<String, String>): Common
    @FormUrlEncoded @POST("addDynamicViewsCount") suspend fun addDynamicViewsCount(@FieldMap params: Map<String, String>): Common
    @Multipart @POST("createDynamic") suspend fun createDynamic(@PartMap params: Map<String, String>, @Part parts: List<MultipartBody.Part>): CreateDynamic
    @FormUrlEncoded @POST("deleteDynamicPush") suspend fun deleteDynamicPush(@FieldMap params: Map<String, String>): Common
    @FormUrlEncoded @POST("dynamic") suspend fun dynamic(@FieldMap params: Map<String, String>): Dynamic
    @FormUrlEncoded @POST("dynamicDetails") suspend fun dynamicDetails(@FieldMap params: Map<String, String>): Dynamic
    @FormUrlEncoded @POST("insertDynamicComment") suspend fun insertDynamicComment(@FieldMap params: Map<String, String>): Common
    @FormUrlEncoded @POST("news") suspend fun news(@FieldMap params: Map<String, String>): News
    @FormUrlEncoded @POST("selectDynamicComment") suspend fun selectDynamicComment(@FieldMap params: Map<String, String>): DynamicComment
    @Multipart @POST("updateDynamic") suspend fun updateDynamic(@PartMap params: Map<String, String>, @Part parts: List<MultipartBody.Part>): CreateDynamic
    @FormUrlEncoded @POST("merAccount") suspend fun merAccount(@FieldMap params: Map<String, String>): MerAccount
    @FormUrlEncoded @POST("aliPay") suspend fun aliPay(@FieldMap params: Map<String, String>): AliPay
    @FormUrlEncoded @POST("weChatPay") suspend fun weChatPay(@FieldMap params: Map<String, String>): WeChatPay
    @FormUrlEncoded @POST("withdraw") suspend fun withdraw(@FieldMap params: Map<String, String>): Withdraw
    @FormUrlEncoded @POST("selectProhibit") suspend fun selectProhibit(@FieldMap params: Map<String, String>): Common
    @FormUrlEncoded @POST("peopleList") suspend fun peopleList(@FieldMap params: Map<String, String>): PeopleList
    @FormUrlEncoded @POST("visitorList") suspend fun visitorList(@FieldMap params: Map<String, String>): VisitorList
    @FormUrlEncoded @POST("transaction") suspend fun transaction(@FieldMap params: Map<String, String>): Transaction
    @FormUrlEncoded @POST("getAuthCode") suspend fun getAuthCode(@FieldMap params: Map<String, String>): GetAuthCode
    @FormUrlEncoded @POST("getUserInfo") suspend fun getUserInfo(@FieldMap params: Map<String, String>): UserInfo
    @FormUrlEncoded @POST("insertLoginLog") suspend fun insertLoginLog(@FieldMap params: Map<String, String>): Common
    @FormUrlEncoded @POST("login") suspend fun login(@FieldMap params: Map<String, String>): Login
    @FormUrlEncoded @POST("marginExtract") suspend fun marginExtract(@FieldMap params: Map<String, String>): Common
    @POST("regionalRank") suspend fun regionalRank(): RegionalRank
    @FormUrlEncoded @POST("register") suspend fun register(@FieldMap params: Map<String, String>): Common
    @FormUrlEncoded @POST("sendAuthCode") suspend fun sendAuthCode(@FieldMap params: Map<String, String>): GetAuthCode
    @Multipart @POST("uploadAvatar") suspend fun uploadAvatar(@PartMap params: Map<String, String>, @Part parts: List<MultipartBody.Part>): Common
    @FormUrlEncoded @POST("updateUserInfo") suspend fun updateUserInfo(@FieldMap params: Map<String, String>): Common
    @FormUrlEncoded @POST("updatePassword") suspend fun updatePassword(@FieldMap params: Map<String, String>): Common
}
