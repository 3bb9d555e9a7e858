package com.cydabex.app.mimc.listener;

/**
 * 音频流采集回调接口
 */
public interface OnAudioCapturedListener {
    //采集的音频流数据回调
    void onAudioCaptured(byte[] data);
}
