// Stand-in for the Huawei ads SDK (not served), an ad service: see standin.ads.AdFill.
package com.huawei.hms.ads;

import android.content.Context;
import android.widget.TextView;

/** A download button: the stand-in ads are no app downloads, so its status stays DOWNLOAD. */
public class AppDownloadButton extends TextView {
    private boolean fixedWidth;

    public AppDownloadButton(Context context) { super(context); }

    public interface OnDownloadStatusChangedListener {
        void onStatusChanged(AppDownloadStatus status);
        void onUserCancel(String url, String packageName);
    }

    public void setOnDownloadStatusChangedListener(OnDownloadStatusChangedListener listener) {}

    public AppDownloadStatus refreshAppStatus() { return AppDownloadStatus.DOWNLOAD; }

    public boolean isFixedWidth() { return fixedWidth; }

    public void setFixedWidth(boolean fixedWidth) { this.fixedWidth = fixedWidth; }
}
