// Stand-in for the Xiaomi push SDK's receiver (com.xiaomi.mipush.sdk), which hears from Xiaomi's
// push server, which can't be reached here. The static deliver methods do what the SDK does when
// the server answers: they call the app's PushMessageReceiver (the one its manifest declares).
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    /** The server's answer to a command; a register answer also goes to onReceiveRegisterResult. */
    public static void deliverCommandResult(Context context, MiPushCommandMessage message) {
        PushMessageReceiver receiver = appReceiver(context);
        if (receiver == null) return;
        receiver.onCommandResult(context, message);
        if (MiPushClient.COMMAND_REGISTER.equals(message.getCommand())) {
            receiver.onReceiveRegisterResult(context, message);
        }
    }

    public static void deliverNotificationArrived(Context context, MiPushMessage message) {
        PushMessageReceiver receiver = appReceiver(context);
        if (receiver != null) receiver.onNotificationMessageArrived(context, message);
    }

    public static void deliverNotificationClicked(Context context, MiPushMessage message) {
        PushMessageReceiver receiver = appReceiver(context);
        if (receiver != null) receiver.onNotificationMessageClicked(context, message);
    }

    static PushMessageReceiver appReceiver(Context context) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        if (info.receivers == null) return null;
        for (ActivityInfo r : info.receivers) {
            try {
                Class<?> c = Class.forName(r.name, false, context.getClassLoader());
                if (PushMessageReceiver.class.isAssignableFrom(c)) {
                    return (PushMessageReceiver) c.getDeclaredConstructor().newInstance();
                }
            } catch (ReflectiveOperationException | LinkageError e) {
                Log.w("PushMessageReceiver", "skipped " + r.name + ": " + e);
            }
        }
        return null;
    }
}
