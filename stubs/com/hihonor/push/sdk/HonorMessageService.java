// Stand-in for the Honor push SDK's message service (com.hihonor.push.sdk), a service that
// delivers from Honor's server, which can't be reached here. deliverMessage does what the SDK does
// when a data message arrives: it calls the app's HonorMessageService (the one its manifest
// declares).
package com.hihonor.push.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.util.Log;

public class HonorMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(HonorPushDataMsg msg) {
    }

    public static void deliverMessage(Context context, HonorPushDataMsg msg) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        if (info.services == null) return;
        for (ServiceInfo s : info.services) {
            try {
                Class<?> c = Class.forName(s.name, false, context.getClassLoader());
                if (HonorMessageService.class.isAssignableFrom(c)) {
                    HonorMessageService service = (HonorMessageService) c.getDeclaredConstructor().newInstance();
                    service.attachBaseContext(context.getApplicationContext());
                    service.onMessageReceived(msg);
                    return;
                }
            } catch (ReflectiveOperationException | LinkageError e) {
                Log.w("HonorMessageService", "skipped " + s.name + ": " + e);
            }
        }
    }
}
