/*
 * Runs a one-shot, high-accuracy location request on a new AMapLocationClient for each call. The
 * first result goes to the caller's listener, and then that client is stopped and destroyed.
 */
package com.cydabex.app.utils

import android.content.Context
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener

object LocationUtils {
    /**
     * 启动一次定位，结果通过监听回调
     */
    fun startLocation(context: Context, mapLocationListener: AMapLocationListener) {
        val mLocationClient = AMapLocationClient(context)
        val option = AMapLocationClientOption()
        //设置定位模式为高精度模式
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy

        option.isOnceLocation = true//定位一次
        //GPS首次定位超时时间
        option.gpsFirstTimeout = 20000
        //网络请求超时时间
        option.httpTimeOut = 20000
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(option)
        //给定位客户端对象设置定位监听接口
        mLocationClient.setLocationListener(AMapLocationListener { location ->
            mapLocationListener.onLocationChanged(location)
            // Releasing the client inside its own callback frees it after the single fix, so
            // callers never need a handle to it.
            mLocationClient.stopLocation()
            mLocationClient.onDestroy()
        })
        //启动定位
        mLocationClient.startLocation()

        DebugLog.logDebug(" mLocationClient.startLocation()")
    }
}
