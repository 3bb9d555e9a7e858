package com.cydabex.app.mimc.listener;

/**
 * 视频编码后数据回调接口
 */
public interface OnVideoEncodedListener {
    //编码后的视频数据回调
    void onVideoEncoded(byte[] video, int width, int height, long timestamp);
}
