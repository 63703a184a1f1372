// Stand-in for the Getui push SDK's message service (com.igexin.sdk), a service that delivers from
// Getui's servers, which can't be reached here. The static deliver and click methods do what the
// SDK does when its server sends: they call the app's GTIntentService (the one its manifest
// declares) and, for a notification, post it and open its intent on a tap.
package com.igexin.sdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.util.Log;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public class GTIntentService extends Service {
    static final String CHANNEL = "getui_push";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onReceiveServicePid(Context context, int pid) {
    }

    public void onReceiveClientId(Context context, String clientId) {
    }

    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
    }

    public void onReceiveOnlineState(Context context, boolean online) {
    }

    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    }

    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
    }

    public void onReceiveDeviceToken(Context context, String token) {
    }

    /** The server has given this device its client id. */
    public static void deliverClientId(Context context, String clientId) {
        GTIntentService service = appService(context);
        if (service != null) service.onReceiveClientId(context, clientId);
    }

    /** A pass-through (data) message from the server. */
    public static void deliverMessageData(Context context, GTTransmitMessage msg) {
        GTIntentService service = appService(context);
        if (service != null) service.onReceiveMessageData(context, msg);
    }

    /** A notification message: posted to the status bar, its tap opening the message's intent. */
    public static void deliverNotification(Context context, GTNotificationMessage msg) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, "push", NotificationManager.IMPORTANCE_DEFAULT));
        Intent open = msg.openIntent(context);
        int icon = context.getApplicationInfo().icon;
        Notification.Builder builder = new Notification.Builder(context, CHANNEL)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(msg.getTitle())
                .setContentText(msg.getContent())
                .setAutoCancel(true);
        if (open != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, msg.id(), open,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
        manager.notify(msg.id(), builder.build());
        GTIntentService service = appService(context);
        if (service != null) service.onNotificationMessageArrived(context, msg);
    }

    /** The user taps a notification the SDK posted: the app hears of it and its intent opens. */
    public static void clickNotification(Context context, GTNotificationMessage msg) {
        context.getSystemService(NotificationManager.class).cancel(msg.id());
        GTIntentService service = appService(context);
        if (service != null) service.onNotificationMessageClicked(context, msg);
        Intent open = msg.openIntent(context);
        if (open != null) context.startActivity(open);
    }

    /** The app's own subclass, as its manifest declares it, made ready as the system would. */
    static GTIntentService appService(Context context) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        if (info.services == null) return null;
        for (ServiceInfo s : info.services) {
            try {
                Class<?> c = Class.forName(s.name, false, context.getClassLoader());
                if (GTIntentService.class.isAssignableFrom(c)) {
                    GTIntentService service = (GTIntentService) c.getDeclaredConstructor().newInstance();
                    service.attachBaseContext(context.getApplicationContext());
                    return service;
                }
            } catch (ReflectiveOperationException | LinkageError e) {
                Log.w("GTIntentService", "skipped " + s.name + ": " + e);
            }
        }
        return null;
    }
}
