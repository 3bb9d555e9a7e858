// Stands in for Xiaomi MIMC SDK's MIMCMessageHandler: what a user hears (received messages, receipts, failures).
// The MIMC user calls it on its own worker thread.
package com.xiaomi.mimc;

import java.util.List;

public interface MIMCMessageHandler {
    void handleMessage(List<MIMCMessage> messages);
    void handleServerAck(MIMCServerAck serverAck);
    void handleSendMessageTimeout(MIMCMessage message);
}
