package app.di

import api.ApiService
import api.NotifyApiService
import com.cydabex.app.utils.DebugLog
import app.prefs.AppPrefs
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import q9.a_2
import r9.k_2
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

object NetworkModule {

    fun provideOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC })
            .connectTimeout(10, TimeUnit.SECONDS)
            .build()
    }




    fun provideRetrofit(okHttp: OkHttpClient): ApiService {
        DebugLog.logDebug("provideRetrofit当前baseUrl:"+ AppPrefs.baseUrl)
        return Retrofit.Builder()
            .client(okHttp)
            .addCallAdapterFactory(k_2.a())
            .addConverterFactory(a_2.a())
            .baseUrl(AppPrefs.baseUrl)
            .build()
            .create(ApiService::class.java)
    }

    fun provideSecondaryRetrofit(okHttp: OkHttpClient): NotifyApiService {
        DebugLog.logDebug("provideRetrofit8888当前baseUrl:"+ "http://www.backend.example:8888/")
        return Retrofit.Builder()
            .client(okHttp)
            .addCallAdapterFactory(k_2.a())
            .addConverterFactory(a_2.a())
            .baseUrl("http://www.backend.example:8888/")
            .build()
            .create(NotifyApiService::class.java)
    }


}
