// Stand-in for the Xiaomi push SDK's message (com.xiaomi.mipush.sdk).
package com.xiaomi.mipush.sdk;

public class MiPushMessage {
    private final String title;
    private final String description;
    private final String content;

    /**
     * The SDK's message has getters for these values, but this stub shows them only through
     * toString.
     */
    public MiPushMessage(String title, String description, String content) {
        this.title = title;
        this.description = description;
        this.content = content;
    }

    @Override
    public String toString() {
        return "title=" + title + ", description=" + description + ", content=" + content;
    }
}
