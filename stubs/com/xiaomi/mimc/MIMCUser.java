// Stands in for Xiaomi MIMC SDK's MIMCUser (the chat service can't be had): a user of the chat server whose base
// URL the caller gives (AppPrefs.chatUrl; the backend stand-in serves it). login() gets the token through the
// app's token fetcher; sendMessage posts the message to the server (chatSend), which stores it, so history,
// contacts and unread counts follow from what was sent. A user receives what was sent to it by pulling
// (chatPull): every 2 s while online, and at once when a user of this process sends to it; messages that came
// while it was offline arrive at its next login. Network work and handler calls run on the user's own thread.
package com.xiaomi.mimc;

import android.util.Base64;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class MIMCUser {
    private static final String TAG = "MIMCUser";
    private static final Map<String, MIMCUser> ONLINE = new ConcurrentHashMap<>();  // server + account -> user
    private static final Map<String, Long> DELIVERED = new ConcurrentHashMap<>();   // server + account -> last sequence received

    private final long appId;
    private final String appAccount, chatUrl, key;
    private MIMCTokenFetcher tokenFetcher;
    private MIMCMessageHandler messageHandler;
    private volatile String token;
    private volatile boolean online;
    private volatile CountDownLatch loggingIn = new CountDownLatch(0);
    private ScheduledExecutorService worker;

    private MIMCUser(long appId, String appAccount, String chatUrl) {
        this.appId = appId;
        this.appAccount = appAccount;
        this.chatUrl = chatUrl.endsWith("/") ? chatUrl : chatUrl + "/";
        key = this.chatUrl + "\n" + appAccount;
    }

    /** A user of the chat server at chatUrl (its base URL, e.g. AppPrefs.chatUrl). */
    public static MIMCUser newInstance(long appId, String appAccount, String chatUrl) {
        if (appAccount == null || appAccount.isEmpty()) return null;
        if (chatUrl == null || !chatUrl.startsWith("http")) throw new IllegalArgumentException("chatUrl must be the chat server's base URL: " + chatUrl);
        return new MIMCUser(appId, appAccount, chatUrl);
    }

    public void registerTokenFetcher(MIMCTokenFetcher fetcher) { tokenFetcher = fetcher; }

    public void registerMessageHandler(MIMCMessageHandler handler) { messageHandler = handler; }

    public long getAppId() { return appId; }

    public String getAppAccount() { return appAccount; }

    public boolean isOnline() { return online; }

    /** The chat token; while a login is under way, waits for it (10 s at most). */
    public String getToken() {
        try {
            loggingIn.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return token;
    }

    /** Goes online in the background: fetches the token, then starts receiving. */
    public synchronized void login() {
        if (online || loggingIn.getCount() > 0) return;
        CountDownLatch latch = new CountDownLatch(1);
        loggingIn = latch;
        ScheduledExecutorService w = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "MIMC-" + appAccount);
            t.setDaemon(true);
            return t;
        });
        worker = w;
        w.execute(() -> {
            try {
                if (tokenFetcher == null) throw new IllegalStateException("no token fetcher registered");
                token = parseToken(tokenFetcher.fetchToken());
                online = token != null && !token.isEmpty();
                if (online) {
                    ONLINE.put(key, this);
                    w.scheduleWithFixedDelay(this::pull, 0, 2, TimeUnit.SECONDS);
                } else {
                    Log.w(TAG, "login failed: no token for " + appAccount);
                }
            } catch (Exception e) {
                Log.w(TAG, "login failed for " + appAccount, e);
            } finally {
                latch.countDown();
            }
        });
    }

    public synchronized void logout() {
        online = false;
        ONLINE.remove(key, this);
        if (worker != null) worker.shutdown();
        worker = null;
    }

    /** Sends a message; returns its packet id, or null when not online. The receipt or the failure reaches the handler. */
    public synchronized String sendMessage(String toAccount, byte[] payload, String bizType) {
        ScheduledExecutorService w = worker;
        if (!online || w == null || toAccount == null || payload == null) return null;
        String packetId = UUID.randomUUID().toString();
        String biz = bizType == null ? "" : bizType;
        w.execute(() -> {
            MIMCMessageHandler h = messageHandler;
            try {
                JSONObject m = post("chatSend", "fromAccount", appAccount, "toAccount", toAccount,
                        "payload", Base64.encodeToString(payload, Base64.NO_WRAP), "bizType", biz).getJSONObject("data");
                if (h != null) h.handleServerAck(new MIMCServerAck(packetId, m.optLong("sequence"), m.optLong("ts"), 0, "success"));
                MIMCUser to = ONLINE.get(chatUrl + "\n" + toAccount);
                ScheduledExecutorService tw = to == null ? null : to.worker;
                if (tw != null) tw.execute(to::pull);
            } catch (Exception e) {
                Log.w(TAG, "send failed", e);
                if (h != null) h.handleSendMessageTimeout(new MIMCMessage(packetId, 0, System.currentTimeMillis(), appAccount, toAccount, payload, biz));
            }
        });
        return packetId;
    }

    /** Hands the messages stored for this user since the last one received to the handler, oldest first. */
    private void pull() {
        if (!online) return;
        long after = DELIVERED.getOrDefault(key, 0L);
        try {
            JSONArray a = post("chatPull", "account", appAccount, "after", String.valueOf(after)).getJSONArray("data");
            List<MIMCMessage> got = new ArrayList<>();
            long last = after;
            for (int i = 0; i < a.length(); i++) {
                JSONObject m = a.getJSONObject(i);
                long seq = m.optLong("sequence");
                if (seq <= after) continue;
                got.add(new MIMCMessage(m.optString("packetId", "seq-" + seq), seq, m.optLong("ts"), m.optString("fromAccount"),
                        m.optString("toAccount"), Base64.decode(m.optString("payload"), Base64.DEFAULT), m.optString("bizType")));
                last = Math.max(last, seq);
            }
            got.sort((x, y) -> Long.compare(x.getSequence(), y.getSequence()));
            DELIVERED.put(key, last);
            MIMCMessageHandler h = messageHandler;
            if (!got.isEmpty() && h != null) h.handleMessage(got);
        } catch (Exception e) {
            Log.w(TAG, "receive failed", e);
        }
    }

    private static String parseToken(String reply) {
        if (reply == null) return null;
        String s = reply.trim();
        if (!s.startsWith("{")) return s;
        try {
            JSONObject o = new JSONObject(s);
            JSONObject d = o.optJSONObject("data");
            return (d != null ? d : o).optString("token", null);
        } catch (Exception e) {
            return null;
        }
    }

    private JSONObject post(String method, String... form) throws IOException, org.json.JSONException {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2)
            body.append(i == 0 ? "" : "&").append(URLEncoder.encode(form[i], "UTF-8")).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL(chatUrl + method).openConnection();
        try {
            c.setConnectTimeout(10000);
            c.setReadTimeout(10000);
            c.setDoOutput(true);
            c.setRequestMethod("POST");
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            if (token != null) c.setRequestProperty("token", token);
            try (OutputStream o = c.getOutputStream()) { o.write(body.toString().getBytes(StandardCharsets.UTF_8)); }
            if (c.getResponseCode() != 200) throw new IOException(method + ": HTTP " + c.getResponseCode());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            }
            JSONObject reply = new JSONObject(out.toString("UTF-8"));
            if (reply.optInt("code") != 200) throw new IOException(method + ": " + reply.optString("message"));
            return reply;
        } finally {
            c.disconnect();
        }
    }
}
