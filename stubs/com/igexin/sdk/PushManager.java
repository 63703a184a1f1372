// Stand-in for the Getui push SDK's entry (com.igexin.sdk): it keeps what the app sets. Getui's
// servers can't be reached here, so no client id comes back by itself; GTIntentService's deliver
// methods bring what the server would send.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private boolean imeiEnabled = true;
    private boolean imsiEnabled = true;
    private boolean preInitialized;
    private boolean initialized;
    private String deviceToken;
    private Class<?> pushActivity;
    private Class<?> userService;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public boolean setImeiEnable(Context context, boolean enable) {
        imeiEnabled = enable;
        return true;
    }

    public boolean setImsiEnable(Context context, boolean enable) {
        imsiEnabled = enable;
        return true;
    }

    public boolean preInit(Context context) {
        preInitialized = true;
        return true;
    }

    public void initialize(Context context) {
        initialized = true;
    }

    /** Whether push runs for this app: once initialize has been called. */
    public boolean isPushTurnedOn(Context context) {
        return initialized;
    }

    /** Binds a vendor's token (prefixed with the vendor) to this device's Getui client. */
    public boolean setDeviceToken(Context context, String token) {
        deviceToken = token;
        return true;
    }

    /** The vendor token last bound, or null. */
    public String getDeviceToken() {
        return deviceToken;
    }

    public void registerPushActivity(Context context, Class<?> activity) {
        pushActivity = activity;
    }

    public void registerUserService(Context context, Class<?> service) {
        userService = service;
    }
}
