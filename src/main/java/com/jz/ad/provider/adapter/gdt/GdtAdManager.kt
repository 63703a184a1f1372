/*
 * Keeps one process-wide manager that starts the GDT SDK. init stores the config, reports the init
 * and starts the SDK. foreUpdateInit repeats the same start with the stored config. initSuccess
 * becomes true only inside the asynchronous success callback, so it stays false while a start is
 * pending or after a failure. In that case a later init call runs the whole start again.
 */
package com.jz.ad.provider.adapter.gdt

import android.app.Application
import android.content.Context
import com.jz.ad.InitConfig
import com.jz.ad.core.adprovider.AdProviderFactory
import com.jz.ad.core.utils.AdLog
import com.qq.e.comm.managers.GDTAdSdk

/**
 * Starts the GDT SDK with the host's app id. [foreUpdateInit] starts it again before a load, and
 * does nothing until [init] has stored a config.
 */
class GdtAdManager private constructor() {
    /**
     * Only the start callback writes this flag. A failed start leaves it at its previous value
     * instead of resetting it.
     */
    var initSuccess = false
    private var mConfig: InitConfig? = null

    companion object {
        private val sInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GdtAdManager() }

        @JvmStatic
        fun getInstance(): GdtAdManager = sInstance
    }

    fun init(app: Application, config: InitConfig) {
        // Once a start has succeeded, further init calls neither replace the config nor report
        // again.
        if (initSuccess) return
        mConfig = config
        AdProviderFactory.reportSdkInit("gdt")
        start(app, null)
    }

    fun foreUpdateInit(context: Context, tag: String?) {
        // Before init has run there is no app id, so the restart is skipped.
        mConfig ?: return
        AdLog.print(tag, "gdt sdk 重新初始化")
        start(context.applicationContext, tag)
    }

    private fun start(context: Context, tag: String?) {
        // mConfig is non-null here because init sets it and foreUpdateInit checks it before
        // calling.
        GDTAdSdk.initWithoutStart(context, mConfig!!.gdtAppId)
        GDTAdSdk.start(object : GDTAdSdk.OnStartListener {
            override fun onStartSuccess() {
                initSuccess = true
                AdLog.print(tag, "gdt sdk 初始化成功")
            }

            override fun onStartFailed(e: Exception?) {
                AdLog.print(tag, "gdt sdk 初始化失败 ${e?.message}")
            }
        })
    }
}
