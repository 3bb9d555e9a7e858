// Stands in for Xiaomi MIMC SDK's MIMCServerAck: the server's receipt for a sent message.
package com.xiaomi.mimc;

public class MIMCServerAck {
    private final String packetId, desc;
    private final long sequence, timestamp;
    private final int code;

    public MIMCServerAck(String packetId, long sequence, long timestamp, int code, String desc) {
        this.packetId = packetId;
        this.sequence = sequence;
        this.timestamp = timestamp;
        this.code = code;
        this.desc = desc;
    }

    public String getPacketId() { return packetId; }
    public long getSequence() { return sequence; }
    public long getTimestamp() { return timestamp; }
    /** 0 when stored. */
    public int getCode() { return code; }
    public String getDesc() { return desc; }
}
