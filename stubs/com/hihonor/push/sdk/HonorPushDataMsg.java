// Stand-in for the Honor push SDK's data message (com.hihonor.push.sdk).
package com.hihonor.push.sdk;

public class HonorPushDataMsg {
    private final String msgId;
    private final int type;
    private final int version;
    private final String data;

    public HonorPushDataMsg(String msgId, int type, int version, String data) {
        this.msgId = msgId;
        this.type = type;
        this.version = version;
        this.data = data;
    }

    public String getMsgId() {
        return msgId;
    }

    public int getType() {
        return type;
    }

    public int getVersion() {
        return version;
    }

    public String getData() {
        return data;
    }
}
