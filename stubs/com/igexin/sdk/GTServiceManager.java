// Stand-in for the Getui push SDK's service hook (com.igexin.sdk): the app's own service hands
// its start to it; with no Getui server there is nothing to start.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;

public class GTServiceManager {
    private static final GTServiceManager INSTANCE = new GTServiceManager();

    public static GTServiceManager getInstance() {
        return INSTANCE;
    }

    public void onServiceCreate(Context service, Intent intent) {
    }
}
