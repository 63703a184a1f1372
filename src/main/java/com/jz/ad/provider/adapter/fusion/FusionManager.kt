/*
 * Owns the fusion SDK lifecycle as a lazily created singleton. init stores the InitConfig, starts
 * the SDK, and reports the start, success or failure with the elapsed time; once a start has
 * succeeded, later init calls return at once. foreUpdateInit reuses the stored config to init and
 * start the SDK again, picking up the current limitPersonalAds. foreUpdateInit does nothing until
 * init has stored a config, so init must be called first.
 */
package com.jz.ad.provider.adapter.fusion

import android.app.Application
import android.content.Context
import android.os.SystemClock
import com.jz.ad.InitConfig
import com.jz.ad.core.adprovider.AdProviderFactory
import com.jz.ad.core.utils.AdLog
import com.leyou.fusionsdk.api.AdSdk
import com.leyou.fusionsdk.model.FusionConfig

class FusionManager private constructor(){

    /**
     * 初始化是否成功
     */
    var initSuccess = false

    /**
     * 初始化配置
     */
    private var mConfig: InitConfig? = null

    /**
     * fusion sdk 初始化开始时间
     */
    private var mInitStartTime: Long = 0

    /**
     * 是否限制个性化广告，随每次 init/foreUpdateInit 交给 sdk
     */
    var limitPersonalAds = false

    companion object {

        /**
         * The SYNCHRONIZED lazy gives all threads one shared instance.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            FusionManager()
        }
    }

    fun foreUpdateInit(context: Context, tag: String?) {
        // mConfig is set only by init and never cleared afterwards.
        mConfig ?: return
        AdLog.print(tag, "掌上乐游 fusion sdk 重新初始化")
        // applicationContext is passed so that the SDK does not keep the caller's Activity or any
        // other short-lived context.
        AdSdk.init(context.applicationContext, FusionConfig.Builder().appId(mConfig!!.fusionAppId).customController(
            FusionCustomController(mConfig!!)).limitPersonalAds(limitPersonalAds).build())
        // The results here only go to the log; initSuccess and the init reports are left
        // unchanged.
        AdSdk.start(object : AdSdk.Callback {
            override fun onSuccess() {
                AdLog.print(tag, "掌上乐游 fusion sdk 重新初始化成功")
            }

            override fun onFail(code: Int, msg: String?) {
                AdLog.print(tag, "掌上乐游 fusion sdk 重新初始化失败 msg=$msg")
            }
        })
    }

    fun init(app: Application, config: InitConfig) {
        AdLog.print("掌上乐游 fusion sdk 初始化 =$initSuccess")
        if (initSuccess) {
            return
        }
        mConfig = config
        // The start time is taken just before the SDK init, so the reported duration covers both
        // init and start; for example, a start at 1000 ms and a success at 1250 ms reports 250.
        mInitStartTime = SystemClock.elapsedRealtime()
        AdProviderFactory.reportSdkInit("fusion")
        AdSdk.init(app, FusionConfig.Builder().appId(config.fusionAppId).customController(
            FusionCustomController(config)).limitPersonalAds(limitPersonalAds).build())
        AdSdk.start(object : AdSdk.Callback {
            override fun onSuccess() {
                initSuccess = true
                val duration = SystemClock.elapsedRealtime() - mInitStartTime
                AdLog.print("掌上乐游 fusion sdk 初始化成功 duration=$duration")
                AdProviderFactory.reportSdkInitSuccess("fusion", duration)
            }

            override fun onFail(code: Int, msg: String?) {
                // Kept false so that a later init call tries again.
                initSuccess = false
                AdLog.print("掌上乐游 fusion sdk 初始化失败 msg=$msg")
                val duration = SystemClock.elapsedRealtime() - mInitStartTime
                AdProviderFactory.reportSdkInitFail("fusion", duration, code)
            }
        })
    }
}
