package com.cydabex.app.mimc.common;

import com.alibaba.fastjson.JSON;
import com.cydabex.app.mimc.MimcUtils;
import com.cydabex.app.mimc.bean.ChatMsg;
import com.cydabex.app.mimc.bean.Msg;
import com.xiaomi.mimc.MIMCMessage;
import com.xiaomi.mimc.MIMCMessageHandler;
import com.xiaomi.mimc.MIMCServerAck;
import com.xiaomi.mimc.MIMCUser;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.prefs.AppPrefs;

/**
 * Holds the logged-in chat user. Sent and received messages reach the screens through MimcUtils.
 */
public class UserManager implements MIMCMessageHandler {
    private static final UserManager instance = new UserManager();
    /** MIMC app id; the token service of the chat server identifies the user by the account. */
    private static final long APP_ID = 0L;

    private MIMCUser mimcUser;
    private String account = "";
    /** Sent messages waiting for the server's receipt, by packet id. */
    private final Map<String, ChatMsg> pending = new ConcurrentHashMap<>();

    private UserManager() {
    }

    public static UserManager getInstance() {
        return instance;
    }

    public MIMCUser getMimcUser() {
        return mimcUser;
    }

    public String getAccount() {
        return account;
    }

    /** Creates (and logs in) the chat user of the account; a user of another account is logged out first. */
    public synchronized MIMCUser login(String appAccount) {
        if (mimcUser != null && !appAccount.equals(account)) logout();
        if (mimcUser == null) {
            mimcUser = MIMCUser.newInstance(APP_ID, appAccount, AppPrefs.INSTANCE.getChatUrl());
            if (mimcUser == null) return null;
            account = appAccount;
            mimcUser.registerTokenFetcher(() -> MimcUtils.INSTANCE.fetchToken(APP_ID, appAccount));
            mimcUser.registerMessageHandler(this);
        }
        mimcUser.login();
        return mimcUser;
    }

    public synchronized void logout() {
        if (mimcUser != null) mimcUser.logout();
        mimcUser = null;
        account = "";
        pending.clear();
    }

    /** Sends payload to toAccount; once the server has stored it, it is shown like a received message. */
    public void sendMsg(String toAccount, byte[] payload, String bizType) {
        MIMCUser user = mimcUser;
        if (user == null) return;
        Msg msg = new Msg();
        msg.setPayload(payload);
        String packetId = user.sendMessage(toAccount, JSON.toJSONBytes(msg), bizType);
        if (packetId != null) pending.put(packetId, new ChatMsg(bizType, account, msg, true));
    }

    @Override
    public void handleMessage(List<MIMCMessage> messages) {
        for (MIMCMessage m : messages) {
            MimcUtils.INSTANCE.receive(new ChatMsg(m.getBizType(), m.getFromAccount(), MimcUtils.INSTANCE.bytesToMsg(m.getPayload()), true));
        }
    }

    @Override
    public void handleServerAck(MIMCServerAck serverAck) {
        ChatMsg chatMsg = pending.remove(serverAck.getPacketId());
        if (chatMsg != null && serverAck.getCode() == 0) MimcUtils.INSTANCE.sent(chatMsg);
    }

    @Override
    public void handleSendMessageTimeout(MIMCMessage message) {
        pending.remove(message.getPacketId());
    }
}
