/*
 * Handles a successful MiPush registration by giving the prefixed id to PushManager as the device
 * token. It then reports the id together with the current notification permission state.
 */
package com.jz.jzdj.push.xiaomi

import com.blankj.utilcode.util.NotificationUtils
import com.igexin.sdk.PushManager
import com.jz.jzdj.http.autoCatchMainScope
import com.jz.jzdj.push.model.PushPlatformType
import com.lib.common.ext.appContext
import kotlinx.coroutines.launch
import report.PushReporter

class XiaomiPushRegisterProcessor {

    fun registerSucceed(regId: String?) {
        val reporter: PushReporter = PushReporter()
        PushManager.getInstance()
            .setDeviceToken(
                appContext,
                PushPlatformType.PUSH_XIAOMI.prefix + regId
            )
        autoCatchMainScope.launch {
            // 上报失败时忽略异常
            try {
                reporter.report(
                    NotificationUtils.areNotificationsEnabled(),
                    regId,
                    PushPlatformType.PUSH_XIAOMI.type
                )
            } catch (_: Exception) {
            }
        }
    }
}
