// Stand-in for HMS Core's API error (com.huawei.hms.common).
package com.huawei.hms.common;

public class ApiException extends Exception {
    private final int statusCode;

    /**
     * The Huawei class is built from a Status rather than from a code and a message.
     */
    public ApiException(int statusCode, String message) {
        super(statusCode + ": " + message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
