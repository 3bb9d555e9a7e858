/*
 * Single-method callback that hands a byte array to its implementer.
 */
package com.cydabex.app.mimc.listener;

public interface OnVideoDecodedListener {
    void onVideoDecoded(byte[] data);
}
