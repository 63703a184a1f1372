// Stand-in for Qiniu's upload options (com.qiniu.android.storage).
package com.qiniu.android.storage;

import java.util.Collections;
import java.util.Map;

public final class UploadOptions {
    final Map<String, String> params;
    final String mimeType;
    final boolean checkCrc;
    final UpProgressHandler progressHandler;
    final UpCancellationSignal cancellationSignal;

    public UploadOptions(Map<String, String> params, String mimeType, boolean checkCrc,
                         UpProgressHandler progressHandler, UpCancellationSignal cancellationSignal) {
        this.params = params == null ? Collections.<String, String>emptyMap() : params;
        this.mimeType = mimeType == null ? "application/octet-stream" : mimeType;
        this.checkCrc = checkCrc;
        // Null handlers stay null in this stub; the Qiniu SDK substitutes default handlers.
        this.progressHandler = progressHandler;
        this.cancellationSignal = cancellationSignal;
    }
}
