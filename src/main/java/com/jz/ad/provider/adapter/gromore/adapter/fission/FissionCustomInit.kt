/*
 * Plugs the Fission SDK into GroMore mediation as a custom network and starts it. initializeADN
 * takes the app key and app id from the mediation config and the app name from
 * GromoreAdManager.initConfig. It builds a FissionConfig with a fixed device runtime and a
 * permission controller, then starts SDK init. mInitStartTime is set just before init so the
 * success callback can log the elapsed time before it calls callInitSuccess. Later calls return at
 * once when isInit() is true, and a null config skips init entirely.
 */
package com.jz.ad.provider.adapter.gromore.adapter.fission

import android.content.Context
import android.os.SystemClock
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig
import com.jz.ad.InitConfig
import com.jz.ad.core.utils.AdLog
import com.jz.ad.provider.adapter.gromore.GromoreAdManager
import com.zm.fissionsdk.api.FissionConfig
import com.zm.fissionsdk.api.FissionSdk
import com.zm.fissionsdk.api.FissionSensitivityController
import com.zm.fissionsdk.api.interfaces.IFissionRuntime
import com.jz.ad.core.AGGInner

class FissionCustomInit : MediationCustomInitLoader(){

    private var mConfig: InitConfig? = null
    private var mInitStartTime: Long = 0

    override fun initializeADN(
        context: Context?,
        config: MediationCustomInitConfig?,
        map: Map<String, Any>?
    ) {
        AdLog.print("gromore自定义ADN 飞梭广告sdk 初始化")
        // This returns early once the base loader reports itself initialised, so a repeated
        // mediation call does not run SDK init a second time.
        if (isInit()) {
            return
        }
        if (config == null) {
            return
        }
        // This is read fresh on every real init and is used only for the app name below.
        mConfig = GromoreAdManager.initConfig
        // elapsedRealtime is monotonic, so wall-clock changes do not skew the logged duration; for
        // example, a start at 1000 ms and success at 1350 ms logs duration=350.
        mInitStartTime = SystemClock.elapsedRealtime()
        FissionSdk.init(
            context, FissionConfig.Builder()
                .setToken(config.appKey)
                .setAppId(config.appId)
                .setAppName(mConfig?.appName ?: "")
                .setChannel("")
                .setDebug(AdLog.getDebug())
                .setAllowShowNotification(true)
                .setShowDownloadToast(true)
                .setFissionRuntime(getFissionRuntime())
                .setSensitivityController(getSensitivityController())
                .build(), object : FissionSdk.InitCallback {
                override fun onSuccess() {
                    val duration = SystemClock.elapsedRealtime() - mInitStartTime
                    AdLog.print("gromore自定义ADN 飞梭广告sdk 初始化成功 duration=$duration")
                    // Mediation is told the network is ready only from this success callback,
                    // after the SDK itself confirms init.
                    callInitSuccess()
                }

                override fun onFailed(i: Int, msg: String) {
                    AdLog.print("gromore自定义ADN 飞梭广告sdk 初始化失败 msg=${msg}")
                }
            })
    }

    override fun getNetworkSdkVersion(): String {
        return FissionSdk.getSdkVersionName()
    }

    // 向SDK提供固定的设备信息，位置、IMEI、MAC不上报
    private fun getFissionRuntime(): IFissionRuntime {
        return object : IFissionRuntime {
            /**
             * Location is never read from the device here; both coordinates are fixed at 0.0,
             * which matches setCanGetLocation(false) in the controller below.
             */
            override fun getLatitude(): Double {
                return 0.0
            }

            override fun getLongitude(): Double {
                return 0.0
            }

            override fun getNetworkType(): Int {
                return 3
            }

            override fun getDeviceType(): Int {
                return 1
            }

            /**
             * Android ID and OAID are the only real identifiers passed on, and both are read from
             * AGGInner's runtime on every call rather than cached in this object.
             */
            override fun getAndroidId(): String {
                return AGGInner.instance.runtime.androidId
            }

            override fun getImei(): String {
                return ""
            }

            override fun getMac(): String {
                return ""
            }

            override fun getOAid(): String {
                return AGGInner.instance.runtime.oaid
            }

            override fun getCarrier(): Int {
                return 1
            }

        }
    }

    private fun getSensitivityController(): FissionSensitivityController {
        // These flags mirror the runtime above: Android ID, OAID, network state and app list are
        // allowed, while location and phone state are denied, matching the fixed coordinates and
        // empty IMEI.
        val controller = FissionSensitivityController.Builder()
            .setCanGetAndroidId(true)
            .setCanGetOaid(true)
            .setCanGetLocation(false)
            .setCanReadPhoneState(false)
            .setCanGetNetworkState(true)
            .setCanGetAppList(true)
            .build()
        return controller
    }

}
