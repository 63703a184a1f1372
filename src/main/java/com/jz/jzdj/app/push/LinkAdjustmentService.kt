/*
 * A service handed to the push SDK as its user service. Both binding and starting pass the intent
 * to GTServiceManager.onServiceCreate.
 */
package com.jz.jzdj.app.push

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.igexin.sdk.GTServiceManager

/**
 * 第三方SDK 代理服务.
 */
class LinkAdjustmentService : Service() {

    override fun onBind(intent: Intent): IBinder? {
        GTServiceManager.getInstance().onServiceCreate(this, intent)
        // Binding clients get no binder.
        return null
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        GTServiceManager.getInstance().onServiceCreate(this, intent)
        // The system won't recreate the service after killing it.
        return START_NOT_STICKY
    }
}
