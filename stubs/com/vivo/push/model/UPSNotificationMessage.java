// Stand-in for the vivo push SDK's notification message (com.vivo.push).
package com.vivo.push.model;

public class UPSNotificationMessage {
    private final String title;
    private final String content;
    private final String skipContent;

    /**
     * Unlike the SDK's message, which has getters, this stub keeps only these three values and
     * shows them only through toString.
     */
    public UPSNotificationMessage(String title, String content, String skipContent) {
        this.title = title;
        this.content = content;
        this.skipContent = skipContent;
    }

    @Override
    public String toString() {
        return "title=" + title + ", content=" + content + ", skipContent=" + skipContent;
    }
}
