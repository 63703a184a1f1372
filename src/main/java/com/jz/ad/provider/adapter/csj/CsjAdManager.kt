/*
 * Initializes the ad SDK once per process, starts it and reports how long that took. init builds a
 * TTAdConfig from the InitConfig, calls TTAdSdk.init, sets sInitSuccess and then calls start. The
 * start callback records sStartSuccess and reports success or failure, with a duration measured
 * from mInitStartTime. The two flags and the start time are shared state in this object, and
 * nothing here is synchronized.
 */
package com.jz.ad.provider.adapter.csj

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.jz.ad.InitConfig
import com.jz.ad.core.adprovider.AdProviderFactory
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.DeviceUtils

internal object CsjAdManager {

    /**
     * Set right after TTAdSdk.init returns and never cleared, so any later init call only logs and
     * returns.
     */
    private var sInitSuccess = false
    private var sStartSuccess = false

    /**
     * Wall-clock start of init in milliseconds. Both start callbacks subtract it from the current
     * time, so a start at 1000 and a success at 1850 report 850.
     */
    private var mInitStartTime = 0L

    fun get(): TTAdManager {
        return TTAdSdk.getAdManager()
    }

    fun init(context: Context, config: InitConfig) {
        AdLog.print("穿山甲sdk init sInitSuccess=$sInitSuccess")
        if (sInitSuccess) {
            AdLog.print("穿山甲sdk already init")
            return
        }
        mInitStartTime = System.currentTimeMillis()
        AdProviderFactory.reportSdkInit("csj")
        val ttAdConfig = buildConfig(context, config)
        TTAdSdk.init(context, ttAdConfig)
        sInitSuccess = true
        // start must come after the flag is set, because start returns early unless sInitSuccess
        // is true.
        start(context)
    }

    private fun buildConfig(context: Context, config: InitConfig): TTAdConfig {
        val ttAdConfig = TTAdConfig.Builder()
            .appId(config.csjAppId)
            .appName(DeviceUtils.getAppName(context))
            .allowShowNotify(true)
            .debug(AdLog.getDebug())
            .directDownloadNetworkType(4, 6, 5)
            .supportMultiProcess(config.supportMultiProcess)
            .customController(CsjCustomController(config))
            .useMediation(false)
            .build()
        return ttAdConfig
    }

    private fun start(context: Context) {
        if (!sInitSuccess) {
            return
        }
        // Once a success callback has set this flag, start is not issued again.
        if (sStartSuccess) {
            return
        }
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                sStartSuccess = true
                val duration = System.currentTimeMillis() - mInitStartTime
                AdLog.print("穿山甲sdk start success duration=$duration")
                AdProviderFactory.reportSdkInitSuccess("csj", duration)
            }

            override fun fail(code: Int, msg: String) {
                // A failure leaves the flag false, and the failure report carries the SDK error
                // code with the elapsed time.
                sStartSuccess = false
                val duration = System.currentTimeMillis() - mInitStartTime
                AdLog.print("穿山甲sdk start fail:  code = $code msg = $msg duration=$duration")
                AdProviderFactory.reportSdkInitFail(
                    "csj",
                    duration,
                    errorCode = code
                )
            }
        })
    }

}
