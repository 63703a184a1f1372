// Stand-in for the OPPO (HeyTap) push SDK's CompatibleDataMessageCallbackService (com.heytap.msp.push), a
// service that delivers from OPPO's push server, which can't be reached here. deliver does what
// the SDK does when a data message arrives: it calls the app's subclass (the one its manifest
// declares).
package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.util.Log;
import com.heytap.msp.push.mode.DataMessage;

public class CompatibleDataMessageCallbackService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void processMessage(Context context, DataMessage message) {
    }

    public static void deliver(Context context, DataMessage message) {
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
                if (CompatibleDataMessageCallbackService.class.isAssignableFrom(c)) {
                    CompatibleDataMessageCallbackService service = (CompatibleDataMessageCallbackService) c.getDeclaredConstructor().newInstance();
                    service.attachBaseContext(context.getApplicationContext());
                    service.processMessage(context, message);
                    return;
                }
            } catch (ReflectiveOperationException | LinkageError e) {
                Log.w("CompatibleDataMessageCallbackService", "skipped " + s.name + ": " + e);
            }
        }
    }
}
