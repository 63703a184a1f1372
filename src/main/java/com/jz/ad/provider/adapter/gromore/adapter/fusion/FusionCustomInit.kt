/*
 * Starts the Fusion ad SDK as a custom network inside GroMore mediation. It feeds the SDK device
 * identifiers from the shared ad runtime and privacy permissions from the host init config.
 * initializeADN returns early once initialized, stores the host config and a start timestamp, then
 * calls AdSdk.init followed by AdSdk.start. It reports to mediation only from the start success
 * callback. The controller is a property built when the object is constructed, so it already
 * exists when init passes it to the SDK.
 */
package com.jz.ad.provider.adapter.gromore.adapter.fusion

import android.content.Context
import android.os.SystemClock

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig
import com.jz.ad.InitConfig
import com.jz.ad.core.AGGInner
import com.jz.ad.core.utils.AdLog
import com.jz.ad.provider.adapter.gromore.GromoreAdManager
import com.leyou.fusionsdk.api.AdSdk
import com.leyou.fusionsdk.controller.CustomController
import com.leyou.fusionsdk.controller.FusionLocation
import com.leyou.fusionsdk.model.FusionConfig

class FusionCustomInit : MediationCustomInitLoader() {

    /**
     * Holds the host init config; while it is null, every permission query falls back to the
     * superclass default.
     */
    private var mConfig: InitConfig? = null
    /**
     * This monotonic timestamp is taken just before init, so onSuccess can log the startup time
     * without wall-clock changes skewing it.
     */
    private var mInitStartTime: Long = 0

    override fun getNetworkSdkVersion(): String {
        val sdkVersion = AdSdk.getAdManager().sdkVersion
        return sdkVersion.toString()
    }

    override fun initializeADN(context: Context?, adnConfig: MediationCustomInitConfig?, map: MutableMap<String, Any>?) {
        AdLog.print("gromore自定义ADN 掌上乐游广告sdk 初始化")
        // A repeated call does nothing once mediation marks this network initialized.
        if (isInit) {
            return
        }
        // With a null adnConfig nothing is started and no callback is made.
        adnConfig?.let {
            mConfig = GromoreAdManager.initConfig
            mInitStartTime = SystemClock.elapsedRealtime()
            AdSdk.init(context, FusionConfig.Builder().appId(adnConfig.appId).customController(mCustomController).build())
            AdSdk.start(object : AdSdk.Callback {
                // The failure is only logged, because callInitSuccess is reached solely from
                // onSuccess.
                override fun onFail(code: Int, msg: String?) {
                    AdLog.print("gromore自定义ADN 掌上乐游广告sdk 初始化失败 msg=$msg")
                }

                override fun onSuccess() {
                    val duration = SystemClock.elapsedRealtime() - mInitStartTime
                    AdLog.print("gromore自定义ADN 掌上乐游广告sdk 初始化成功 duration=$duration")
                    callInitSuccess()
                }
            })
        }
    }

    //广告 sdk控制器
    private val mCustomController: CustomController = object : CustomController() {

        // The identifiers are read from the shared runtime every time the SDK asks, so later
        // runtime updates are picked up.
        override fun getImei(): String {
            return AGGInner.instance.runtime.imei
        }

        override fun getLocation(): FusionLocation? {
            val location = AGGInner.instance.runtime.location
            // Without a known location the superclass default answer is returned.
            return if (location != null){
                FusionLocation(location.latitude, location.longitude)
            }else super.getLocation()
        }

        override fun getMacAddress(): String {
            return AGGInner.instance.runtime.macAddress
        }

        override fun getOaid(): String {
            return AGGInner.instance.runtime.oaid
        }

        override fun isCanReadInstalledPackages(): Boolean {
            // Each permission gate uses the host flag when mConfig is set and the superclass
            // default otherwise. For example, allowUseAppList = false stops installed-package
            // reads whatever the default is.
            return mConfig?.allowUseAppList ?: super.isCanReadInstalledPackages()
        }

        override fun isCanUseAndroidId(): Boolean {
            return mConfig?.allowUseAndroidId ?: super.isCanUseAndroidId()
        }

        override fun isCanUseLocation(): Boolean {
            return mConfig?.allowUseLocation ?: super.isCanUseLocation()
        }

        override fun isCanUseOaid(): Boolean {
            return mConfig?.allowUseOAID ?: super.isCanUseOaid()
        }

        override fun isCanUsePhoneState(): Boolean {
            return mConfig?.allowUsePhoneState ?: super.isCanUsePhoneState()
        }

        override fun isCanUseWifiState(): Boolean {
            return mConfig?.allowUseWifiState ?: super.isCanUseWifiState()
        }

    }
}
