/*
 * Starts the ad SDK once per process. init stores the config, builds a TTAdConfig from it with
 * mediation enabled, calls TTAdSdk.init, and then asks TTAdSdk.start to finish asynchronously. Two
 * flags track progress: sInitSuccess is set right after the synchronous init call, while
 * sStartSuccess is set only by the start callback, so ads may not be ready when init returns.
 * mInitStartTime anchors the durations reported on start success or failure. Later init calls only
 * replace the stored config.
 */
package com.jz.ad.provider.adapter.gromore

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig
import com.jz.ad.InitConfig
import com.jz.ad.core.adprovider.AdProviderFactory
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.DeviceUtils

object GromoreAdManager {
    private var sInitSuccess = false
    internal var sStartSuccess = false

    internal var mInitStartTime = 0L
    private var mConfig: InitConfig? = null


    /**
     * Privacy switches and device identifiers reach the SDK through GromoreCustomController, which
     * holds the same InitConfig passed in here.
     */
    private fun buildConfig(context: Context, config: InitConfig): TTAdConfig {
        return TTAdConfig.Builder()
            .appId(config.gromoreAppId)
            .appName(DeviceUtils.getAppName(context))
            .allowShowNotify(true)
            .debug(AdLog.getDebug())
            .setMediationConfig(
                MediationConfig.Builder()
                    .setWxAppId(config.wxAppId)
                    .setOpensdkVer(config.wxSdkVersion)
                    .setWxInstalled(config.isInstallWx)
                    .build()
            )
            .directDownloadNetworkType(4, 6, 5)
            .supportMultiProcess(config.supportMultiProcess)
            .customController(GromoreCustomController(config))
            .useMediation(true)
            .build()
    }

    val initConfig: InitConfig?
        get() = mConfig

    /**
     * A repeated call overwrites mConfig, so initConfig returns the newest config, but the SDK
     * keeps the TTAdConfig built on the first call.
     */
    fun init(context: Context, config: InitConfig) {
        AdLog.print("gromore sdk init sInitSuccess=$sInitSuccess")
        mConfig = config
        if (sInitSuccess) {
            AdLog.print("gromore sdk already init")
            return
        }
        mInitStartTime = System.currentTimeMillis()
        AdProviderFactory.reportSdkInit("gromore")
        TTAdSdk.init(context, buildConfig(context, config))
        // Set before start because start returns early without it. It only means init was called,
        // not that the SDK can serve ads.
        sInitSuccess = true

        start(context)
    }

    private fun start(context: Context) {
        if (!sInitSuccess) return

        if (sStartSuccess) return

        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                sStartSuccess = true
                val duration = System.currentTimeMillis() - mInitStartTime
                AdLog.print("gromore sdk start success duration=${duration}")
                AdProviderFactory.reportSdkInitSuccess("gromore", duration)
            }

            override fun fail(code: Int, msg: String) {
                sStartSuccess = false
                val duration = System.currentTimeMillis() - mInitStartTime
                AdLog.print("gromore sdk start fail:  code = $code msg = $msg duration=${duration}")
                AdProviderFactory.reportSdkInitFail("gromore", duration, code)
            }
        })

    }

    fun get(): TTAdManager {
        return TTAdSdk.getAdManager()
    }

}
