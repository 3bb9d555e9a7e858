package com.cydabex.app.mimc.bean;

import java.io.Serializable;

/**
 * A chat message body; payload holds the message bytes (UTF-8 text).
 */
public class Msg implements Serializable {
    private byte[] payload;

    public byte[] getPayload() {
        return payload;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }
}
