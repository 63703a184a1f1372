/*
 * Initializes the Huawei ads SDK once per process and reports start and success timing for the hw
 * source. The initSuccess flag on the singleton turns later init calls into no-ops once the first
 * one completes.
 */
package com.jz.ad.provider.adapter.hw

import android.app.Application
import android.os.SystemClock
import com.huawei.hms.ads.HwAds
import com.huawei.hms.ads.InformationController
import com.jz.ad.InitConfig
import com.jz.ad.core.adprovider.AdProviderFactory
import com.jz.ad.core.utils.AdLog

class HwSdkManager private constructor() {

    companion object {
        val instance: HwSdkManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            HwSdkManager()
        }
    }

    /**
     * 是否初始化成功
     */
    var initSuccess = false

    //记录开始初始化时间
    private var mInitStartTime: Long = 0

    /**
     * Android ID use follows config.allowUseAndroidId, while Bluetooth and Wi-Fi use are always
     * on. The measured duration covers HwAds.init and setting the information controller.
     */
    fun init(app: Application, config: InitConfig) {
        AdLog.print("hw sdk 初始化 =${initSuccess}")
        //当初始化成功，忽略其他操作
        if (initSuccess) {
            return
        }

        mInitStartTime = SystemClock.elapsedRealtime()
        AdProviderFactory.reportSdkInit("hw")

        HwAds.init(app)

        val informationController = InformationController.Builder()
            .setUseAndroidId(config.allowUseAndroidId)
            .setUseBluetooth(true)
            .setUseWifi(true).build()
        HwAds.setInfoController(informationController)

        // This is set only after setup finishes, so an exception thrown earlier leaves it false
        // and a later call tries again.
        initSuccess = true

        val duration = SystemClock.elapsedRealtime() - mInitStartTime;
        AdLog.print("hw sdk 初始化成功 duration=$duration")
        AdProviderFactory.reportSdkInitSuccess("hw", duration)
    }
}
