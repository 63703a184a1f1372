// Stand-in for Qiniu's upload response (com.qiniu.android.http).
package com.qiniu.android.http;

public final class ResponseInfo {
    /** The status when no request could be made (no host, a missing file, cancelled, no connection). */
    public static final int NO_REQUEST = -1;

    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "statusCode=" + statusCode + ", error=" + error;
    }
}
