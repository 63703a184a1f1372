// Stand-in for Qiniu's upload settings (com.qiniu.android.storage). Qiniu's cloud can't be
// reached here; uploads go to qiniu/upload of the server that the setting "jzdj.server" names
// (the app's server stand-in).
package com.qiniu.android.storage;

public final class Configuration {
    private Configuration() {
    }

    /** The upload URL at the time of an upload ("" when the setting is unset). */
    String host() {
        String server = System.getProperty("jzdj.server");
        return server == null ? "" : server.replaceAll("/+$", "") + "/qiniu/upload";
    }

    public static class Builder {
        public Configuration build() {
            return new Configuration();
        }
    }
}
