// Stand-in for the Xiaomi push SDK's log switch (com.xiaomi.mipush.sdk): the app's logger gets
// the SDK's lines.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;

public class Logger {
    private static LoggerInterface logger;

    public static void setLogger(Context context, LoggerInterface newLogger) {
        logger = newLogger;
        newLogger.setTag("MiPush");
    }

    static void log(String content) {
        if (logger != null) logger.log(content);
    }
}
