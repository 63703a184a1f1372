/*
 * Initializes the Huawei ads SDK once as a GroMore custom network. It applies the shared
 * InitConfig's Android ID setting and logs how long initialization took before signalling success.
 */
package com.jz.ad.provider.adapter.gromore.adapter.hw

import android.content.Context
import android.os.SystemClock

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig
import com.huawei.hms.ads.HwAds
import com.huawei.hms.ads.InformationController
import com.jz.ad.InitConfig
import com.jz.ad.core.utils.AdLog
import com.jz.ad.provider.adapter.gromore.GromoreAdManager

/**
 *  @description 华为 adn适配器初始化
 */
class HwCustomInit : MediationCustomInitLoader() {

    private var mConfig: InitConfig? = null
    private var mInitStartTime = 0L

    override fun initializeADN(
        context: Context?,
        adConfig: MediationCustomInitConfig?,
        extra: MutableMap<String, Any>?
    ) {
        AdLog.print("gromore自定义ADN 华为广告sdk 初始化")
        // If already initialized, or if context or config is missing, it returns with no success
        // callback.
        if (isInit || context == null || adConfig == null) return
        // The Android ID flag falls back to false when either the config or the flag is absent.
        mConfig = GromoreAdManager.initConfig
        mInitStartTime =  SystemClock.elapsedRealtime()
        // The SDK receives the application context rather than the caller's context.
        HwAds.init(context.applicationContext)
        HwAds.setInfoController(
            InformationController.Builder()
                .setUseAndroidId(mConfig?.allowUseAndroidId ?: false)
                .setUseBluetooth(true)
                .setUseWifi(true)
                .build()
        )
        // elapsedRealtime is monotonic, so the logged duration is unaffected by wall-clock
        // changes.
        AdLog.print("gromore自定义ADN 华为广告sdk 初始化成功 duration=${SystemClock.elapsedRealtime() - mInitStartTime}")
        callInitSuccess()
    }

    override fun getNetworkSdkVersion() =  HwAds.getSDKVersion()

}
