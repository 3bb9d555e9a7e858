/*
 * Builds an OkHttp client with basic logging and a ten-second connect timeout, then two Retrofit
 * services on it, one against AppPrefs.baseUrl and one against AppPrefs.notifyUrl. Each URL is
 * read when its provider runs, so a later preference change affects only services built
 * afterwards.
 */
package app.di

import api.ApiService
import api.NotifyApiService
import com.cydabex.app.utils.DebugLog
import app.prefs.AppPrefs
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

object NetworkModule {

    fun provideOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC })
            .connectTimeout(10, TimeUnit.SECONDS)
            .build()
    }




    /**
     * Scalars is added before Gson, so String bodies stay plain text and other types fall through
     * to Gson; Retrofit throws if the base URL lacks a trailing slash.
     */
    fun provideRetrofit(okHttp: OkHttpClient): ApiService {
        DebugLog.logDebug("provideRetrofit当前baseUrl:"+ AppPrefs.baseUrl)
        return Retrofit.Builder()
            .client(okHttp)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(AppPrefs.baseUrl)
            .build()
            .create(ApiService::class.java)
    }

    /**
     * Only Gson converts bodies here, with no scalars converter.
     */
    fun provideSecondaryRetrofit(okHttp: OkHttpClient): NotifyApiService {
        DebugLog.logDebug("provideRetrofit8888当前baseUrl:"+ AppPrefs.notifyUrl)
        return Retrofit.Builder()
            .client(okHttp)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(AppPrefs.notifyUrl)
            .build()
            .create(NotifyApiService::class.java)
    }


}
