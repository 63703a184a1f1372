/*
 * Sets up the Getui push SDK, with the initialized flag guarding repeat calls. init registers this
 * app's activity and service with PushManager, turns off IMEI and IMSI collection, then calls
 * preInit and logs all three results. initialize runs the full SDK initialization and is a
 * separate call that init never makes.
 */
package com.jz.jzdj.app.push

import android.content.Context
import com.igexin.sdk.PushManager
import com.jz.jzdj.http.autoCatchMainScope
import com.lib.common.ext.appContext
import com.lib.common.ext.logVerbose
import kotlinx.coroutines.launch

/**
 * 个推推送初始化
 */
object OnlinePushManager {

    const val TAG = "gt_log"
    var initialized = false
    fun init() {
        if (initialized) {
            return
        }
        // The flag is set before any work, so a later call returns even if the setup below throws.
        initialized = true

        initLinkAdjustment()
        val pushManager = PushManager.getInstance()
        // These return values are only logged.
        val imeiEnable = pushManager.setImeiEnable(appContext, false)
        val imsiEnable = pushManager.setImsiEnable(appContext, false)
        val result = pushManager.preInit(appContext)
        logVerbose("推送preInit结果: $result, imsi: $imsiEnable, imei: $imeiEnable", TAG)
    }

    /**
     * debug日志记录
     */
    @JvmStatic
    fun logDebug(action: String?) {
        logVerbose("个推debugLog: $action", TAG)
    }

    fun initLinkAdjustment() {
        // Runs as a coroutine on autoCatchMainScope, so registration may finish after init
        // returns.
        autoCatchMainScope.launch {
            // getDeclaredMethod plus isAccessible lets a non-public method be called. If no such
            // method exists, NoSuchMethodException is thrown inside the coroutine.
            val registerMethod = PushManager::class.java.getDeclaredMethod(
                "registerPushActivity",
                Context::class.java,
                Class::class.java,
            )
            registerMethod.isAccessible = true
            //isAccessible = 绕过Java的访问检查
            //invoke = 反射动态调用该方法
            registerMethod.invoke(
                PushManager.getInstance(),
                appContext,
                LinkAdjustmentActivity::class.java
            )


            val registerService = PushManager::class.java.getDeclaredMethod(
                "registerUserService",
                Context::class.java,
                Class::class.java,
            )
            registerService.isAccessible = true
            registerService.invoke(
                PushManager.getInstance(),
                appContext,
                LinkAdjustmentService::class.java
            )

        }
    }

    fun initialize() {
        PushManager.getInstance().initialize(appContext)
    }
}
