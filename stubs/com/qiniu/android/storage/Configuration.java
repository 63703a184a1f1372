// Stand-in for Qiniu's upload settings (com.qiniu.android.storage). Qiniu's cloud can't be
// reached here; uploads go to the host that setUploadHost names (the app's server stand-in).
package com.qiniu.android.storage;

public final class Configuration {
    private static volatile String uploadHost = "";

    final String host;

    private Configuration(String host) {
        this.host = host;
    }

    /** Where uploads go: an http(s) URL that takes a form upload (token, key, file). */
    public static void setUploadHost(String url) {
        uploadHost = url == null ? "" : url;
    }

    public static class Builder {
        public Configuration build() {
            return new Configuration(uploadHost);
        }
    }
}
