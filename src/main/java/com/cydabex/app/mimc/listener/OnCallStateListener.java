/*
 * Callbacks for one call's life: a launch carrying caller, callee, call id and a payload; the
 * answer result with an error message; the close notice; and media bytes from the other side
 * tagged with an RtsDataType.
 */
package com.cydabex.app.mimc.listener;

import com.xiaomi.mimc.data.RtsDataType;

public interface OnCallStateListener {
    void onLaunched(String from, String to, long callId, byte[] data);

    /**
     * @param callId 此次通话的标志，后续通话中都会使用此标识
     */
    void onAnswered(long callId, boolean accept, String errMsg);

    /**
     * 被叫/主叫均会收到此通知
     */
    void onClosed(long callId, String errMsg);

    /**
     * 收到对端发过来的音频/视频数据
     * @param dataType MIMC_VIDEO/MIMC_AUDIO
     */
    void handleData(long callId, RtsDataType dataType, byte[] data);
}
