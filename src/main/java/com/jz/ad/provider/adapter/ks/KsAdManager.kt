package com.jz.ad.provider.adapter.ks

import android.app.Application
import android.content.Context
import com.jz.ad.InitConfig
import com.jz.ad.core.adprovider.AdProviderFactory
import com.jz.ad.core.utils.AdLog
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.SdkConfig

/**
 * Initialises the Kuaishou SDK with the host's app id. [foreUpdateInit] runs it again before a
 * load, and does nothing until [init] has stored a config.
 */
class KsAdManager private constructor() {
    var initSuccess = false
    private var mConfig: InitConfig? = null

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { KsAdManager() }
    }

    fun init(app: Application, config: InitConfig) {
        if (initSuccess) return
        mConfig = config
        AdProviderFactory.reportSdkInit("ks")
        initSuccess = KsAdSDK.init(app, SdkConfig.Builder().appId(config.ksAppId).build())
    }

    fun foreUpdateInit(context: Context, tag: String?) {
        val config = mConfig ?: return
        AdLog.print(tag, "快手 sdk 重新初始化")
        initSuccess = KsAdSDK.init(context.applicationContext, SdkConfig.Builder().appId(config.ksAppId).build())
    }
}
