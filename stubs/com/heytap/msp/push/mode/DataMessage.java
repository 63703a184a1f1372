// Stand-in for the OPPO (HeyTap) push SDK's data message (com.heytap.msp.push).
package com.heytap.msp.push.mode;

/**
 * Fields show only through toString; the SDK's DataMessage has getters.
 */
public class DataMessage {
    private final String messageID;
    private final String title;
    private final String content;

    public DataMessage(String messageID, String title, String content) {
        this.messageID = messageID;
        this.title = title;
        this.content = content;
    }

    @Override
    public String toString() {
        return "messageID=" + messageID + ", title=" + title + ", content=" + content;
    }
}
