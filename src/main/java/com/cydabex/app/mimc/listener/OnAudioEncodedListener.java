package com.cydabex.app.mimc.listener;

/**
 * 音频编码后数据回调接口
 */
public interface OnAudioEncodedListener {
    //编码之后的音频数据输出
    void onAudioEncoded(byte[] data, long timestamp);
}
