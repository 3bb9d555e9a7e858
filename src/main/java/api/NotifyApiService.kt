package api

import com.cydabex.app.data.bean.Common
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Same convention as ApiService (POST to the method's name, form fields), on the notify host. */
interface NotifyApiService {
    @FormUrlEncoded @POST("sendMessage") suspend fun sendMessage(@FieldMap params: Map<String, String>): Common
}
