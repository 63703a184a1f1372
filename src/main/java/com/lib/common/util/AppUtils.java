/*
 * Two app helpers: one asks PackageManager whether a package is installed, the other builds a user
 * agent string reduced to printable ASCII.
 */
package com.lib.common.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;

public class AppUtils {


    /**
     * Check installed status of external app.
     *
     * @param context     Context.
     * @param packageName External app package name.
     * @return True if installed, false otherwise.
     */
    public static boolean isPackageInstalled(@NonNull Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        boolean installing;
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA);
            installing = true;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            installing = false;
        }
        return installing;
    }

    public static String getUserAgent(Context ctx) {
        String userAgent;
        try {
            userAgent = WebSettings.getDefaultUserAgent(ctx);
        } catch (Exception e) {
            // Falls back to the JVM property when the WebView settings call throws; that property
            // may be null too, which the empty check below turns into an empty string.
            userAgent = System.getProperty("http.agent");
        }
        StringBuffer sb = new StringBuffer();

        if (TextUtils.isEmpty(userAgent)) {
            return "";
        }
        for (int i = 0, length = userAgent.length(); i < length; i++) {
            char c = userAgent.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
