/*
 * Starts the OPPO ad SDK at most once per process and reports how long startup took. One shared
 * instance records a start time, builds SDK init parameters that carry the app's privacy settings,
 * and passes the SDK a listener. The listener sets initSuccess and reports success or failure to
 * AdProviderFactory, each with the elapsed duration.
 */
package com.jz.ad.provider.adapter.oppo

import android.app.Application
import android.os.SystemClock
import com.heytap.msp.mobad.api.InitParams
import com.heytap.msp.mobad.api.MobAdManager
import com.heytap.msp.mobad.api.listener.IInitListener
import com.jz.ad.InitConfig
import com.jz.ad.core.adprovider.AdProviderFactory
import com.jz.ad.core.utils.AdLog
import kotlin.LazyThreadSafetyMode

class OppoAdManager private constructor() {

    /**
     * Set just before the SDK init call. Both callbacks subtract it from the current time to get
     * the init duration.
     */
    private var mInitStartTime: Long = 0

    /**
     * Becomes true only inside onSuccess, so init returns early only after a confirmed success. It
     * stays false while a call is still waiting for its callback.
     */
    var initSuccess: Boolean = false

    fun init(app: Application, config: InitConfig) {
        AdLog.print("oppo sdk 初始化 =${initSuccess}")
        if (initSuccess) return

        // elapsedRealtime is monotonic, so a wall-clock change during init cannot skew the
        // reported duration.
        mInitStartTime = SystemClock.elapsedRealtime()
        AdProviderFactory.reportSdkInit("oppo")

        val initParams = InitParams.Builder()
            .setDebug(AdLog.getDebug())
            .setMobCustomController(OppoMobCustomController(config))
            .build()

        MobAdManager.getInstance().init(app, config.oppoAppId, initParams,
            object : IInitListener {
                override fun onFailed(msg: String?) {
                    initSuccess = false
                    AdLog.print("oppo sdk 初始化失败 msg=$msg")
                    // The listener supplies only a message, so the failure is reported with a
                    // fixed code of -1.
                    val duration = SystemClock.elapsedRealtime() - mInitStartTime
                    // 回传自定义初始化失败事件
                    AdProviderFactory.reportSdkInitFail("oppo", duration, -1)
                }

                override fun onSuccess() {
                    initSuccess = true
                    val duration = SystemClock.elapsedRealtime() - mInitStartTime
                    AdLog.print("oppo sdk 初始化成功 duration=$duration")
                    AdProviderFactory.reportSdkInitSuccess("oppo", duration)
                }
            })
    }

    companion object {
        /**
         * SYNCHRONIZED lazy creates exactly one manager even if several threads reach it first at
         * the same time.
         */
        val instance: OppoAdManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            OppoAdManager()
        }
    }

}
