/*
 * Carries a business type, a sender account, a nested Msg and an isSingle flag, and is
 * Serializable, so it can be written out as an object.
 */
package com.cydabex.app.mimc.bean;

import java.io.Serializable;

public class ChatMsg implements Serializable {
    private String bizType;
    private String fromAccount;
    private Msg msg;
    /**
     * Boxed, so getSingle returns null when unset, and unboxing that null into a boolean throws.
     */
    private Boolean isSingle;

    public ChatMsg() {
    }

    public String getBizType() {
        return bizType;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    /**
     * Creates an empty Msg on first access, so the result is never null and edits made to it stay
     * on this object.
     */
    public Msg getMsg() {
        if (msg == null) {
            msg = new Msg();
        }
        return msg;
    }

    public Boolean getSingle() {
        return isSingle;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    public void setSingle(Boolean single) {
        isSingle = single;
    }

    public ChatMsg(String bizType, String fromAccount, Msg msg, Boolean isSingle) {
        this.bizType = bizType;
        this.fromAccount = fromAccount;
        this.msg = msg;
        this.isSingle = isSingle;
    }
}
