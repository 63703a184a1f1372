// Stand-in for the vivo push SDK's receiver (com.vivo.push), which hears from vivo's push server,
// which can't be reached here. The static deliver methods do what the SDK does when the server
// sends: they call the app's OpenClientPushMessageReceiver (the one its manifest declares).
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {
    /**
     * The SDK's receiver turns incoming broadcasts into the callbacks below, but this one ignores
     * every intent, so only the static deliver methods reach them.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onForegroundMessageArrived(UPSNotificationMessage message) {
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }

    public void onTransmissionMessage(Context context, UnvarnishedMessage message) {
    }

    public void onTransmissionMessageExpired(UnvarnishedMessage message) {
    }

    public static void deliverRegId(Context context, String regId) {
        OpenClientPushMessageReceiver receiver = appReceiver(context);
        if (receiver != null) receiver.onReceiveRegId(context, regId);
    }

    public static void deliverTransmissionMessage(Context context, UnvarnishedMessage message) {
        OpenClientPushMessageReceiver receiver = appReceiver(context);
        if (receiver != null) receiver.onTransmissionMessage(context, message);
    }

    public static void deliverNotificationClicked(Context context, UPSNotificationMessage message) {
        OpenClientPushMessageReceiver receiver = appReceiver(context);
        if (receiver != null) receiver.onNotificationMessageClicked(context, message);
    }

    /**
     * Each call builds a fresh instance of the first manifest receiver that extends this class,
     * and only if it has a no-argument constructor. With no such receiver, or if the package
     * lookup fails, the deliver methods drop the event.
     */
    static OpenClientPushMessageReceiver appReceiver(Context context) {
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
                if (OpenClientPushMessageReceiver.class.isAssignableFrom(c)) {
                    return (OpenClientPushMessageReceiver) c.getDeclaredConstructor().newInstance();
                }
            } catch (ReflectiveOperationException | LinkageError e) {
                Log.w("OpenClientPushMessageReceiver", "skipped " + r.name + ": " + e);
            }
        }
        return null;
    }
}
