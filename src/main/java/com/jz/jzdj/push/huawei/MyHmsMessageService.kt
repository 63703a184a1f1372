/*
 * Receives new push tokens from the HMS service and reports each non-null token through
 * PushReporter on a coroutine.
 */
package com.jz.jzdj.push.huawei

import android.os.Bundle
import com.huawei.hms.push.HmsMessageService
import com.jz.jzdj.http.autoCatchMainScope
import com.jz.jzdj.push.model.PushPlatformType
import kotlinx.coroutines.launch
import report.PushReporter

class MyHmsMessageService: HmsMessageService() {

    fun reportPushToken(token:String){
        val reporter: PushReporter = PushReporter()
        // The notification flag is always sent as true. Report errors are swallowed and not
        // retried.
        autoCatchMainScope.launch {
            // 上报失败时忽略异常
            try {
                reporter.report(true, token, PushPlatformType.PUSH_HUAWEI.type)
            } catch (_: Exception) {
            }
        }
    }

    override fun onNewToken(s: String?, bundle: Bundle?) {
        if (s != null){
            // 获取token
            reportPushToken(s)
        }
    }
}
