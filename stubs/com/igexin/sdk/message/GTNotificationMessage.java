// Stand-in for the Getui push SDK's notification message (com.igexin.sdk): title, content, and
// what a tap opens (an intent URI, else a web URL, else the app).
package com.igexin.sdk.message;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import java.net.URISyntaxException;

public class GTNotificationMessage {
    private final String title;
    private final String content;
    private final String url;
    private final String intentUri;

    public GTNotificationMessage(String title, String content, String url, String intentUri) {
        this.title = title;
        this.content = content;
        this.url = url;
        this.intentUri = intentUri;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getIntentUri() {
        return intentUri;
    }

    /** The notification's id in the status bar. */
    public int id() {
        return (title + "\n" + content + "\n" + intentUri + "\n" + url).hashCode();
    }

    /** What a tap opens. */
    public Intent openIntent(Context context) {
        Intent intent = null;
        if (!TextUtils.isEmpty(intentUri)) {
            try {
                intent = Intent.parseUri(intentUri, Intent.URI_INTENT_SCHEME);
            } catch (URISyntaxException e) {
                return null;
            }
        } else if (!TextUtils.isEmpty(url)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } else {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        }
        return intent == null ? null : intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
