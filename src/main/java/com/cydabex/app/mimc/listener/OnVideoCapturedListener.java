package com.cydabex.app.mimc.listener;

/**
 * 视频流采集回调接口
 */
public interface OnVideoCapturedListener {
    //采集的视频流数据回调
    void onVideoCaptured(byte[] video, int width, int height);
}
