// Stand-in for HMS push's message service (com.huawei.hms.push), a service that delivers from
// Huawei's push server, which can't be reached here. deliverNewToken does what HMS Core does when
// the server issues a token: it calls the app's HmsMessageService (the one its manifest declares).
package com.huawei.hms.push;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

public class HmsMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token, Bundle bundle) {
    }

    /** The push server has issued this device a token. */
    public static void deliverNewToken(Context context, String token) {
        HmsMessageService service = appService(context);
        if (service != null) service.onNewToken(token, new Bundle());
    }

    static HmsMessageService appService(Context context) {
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
                if (HmsMessageService.class.isAssignableFrom(c)) {
                    HmsMessageService service = (HmsMessageService) c.getDeclaredConstructor().newInstance();
                    service.attachBaseContext(context.getApplicationContext());
                    return service;
                }
            } catch (ReflectiveOperationException | LinkageError e) {
                Log.w("HmsMessageService", "skipped " + s.name + ": " + e);
            }
        }
        return null;
    }
}
