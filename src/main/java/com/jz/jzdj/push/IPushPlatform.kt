/*
 * Contract for a vendor push platform: it names its PushPlatformType, exposes an optional reporter
 * and registers with the vendor SDK, while the default bindToken reports the token asynchronously.
 */
package com.jz.jzdj.push

import android.content.Context
import com.blankj.utilcode.util.NotificationUtils
import com.jz.jzdj.http.autoCatchMainScope
import com.jz.jzdj.push.model.PushPlatformType
import com.lib.common.ext.logWarn
import kotlinx.coroutines.launch
import report.PushReporter

interface IPushPlatform {

    val platform: PushPlatformType

    val model: PushReporter?

    fun registerPush(context: Context, appId: String, appKey: String)

    fun bindToken(token: String?) {
        // With no model nothing is launched, so platforms that return null skip reporting
        // entirely.
        model?.let { model ->
            // 上报前先初始化/检测 model 实例
            autoCatchMainScope.launch {
                val p = platform
                try {
                    // Sends the current notification permission, the token (which may be null) and
                    // the platform's type code; any exception is only logged, and nothing retries
                    // the report.
                    model.report(
                        NotificationUtils.areNotificationsEnabled(),
                        token,
                        p.type
                    )
                    logWarn("bind $p push Token is success", "Push:IPushPlatform")
                } catch (e: Exception) {
                    logWarn("bind $p push Token is fail:${e.message}", "Push:IPushPlatform")
                }
            }
        }
    }

}
