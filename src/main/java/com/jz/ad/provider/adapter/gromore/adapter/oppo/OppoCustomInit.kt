/*
 * Plugs the OPPO mobile ad SDK into GroMore mediation as a custom network and starts it.
 * initializeADN stores the shared init config, starts the SDK with the application context, the
 * app id and a custom controller, and reports success through callInitSuccess. The controller
 * answers the SDK's privacy and device questions. Its switches come from the stored config and its
 * device values from AGGInner's runtime, so the config must be stored before init is called. A
 * failed start is only logged.
 */
package com.jz.ad.provider.adapter.gromore.adapter.oppo

import android.content.Context
import android.os.SystemClock

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig
import com.heytap.msp.mobad.api.InitParams
import com.heytap.msp.mobad.api.MobAdManager
import com.heytap.msp.mobad.api.MobCustomController
import com.heytap.msp.mobad.api.listener.IInitListener
import com.jz.ad.InitConfig
import com.jz.ad.core.AGGInner
import com.jz.ad.core.utils.AdLog
import com.jz.ad.provider.adapter.gromore.GromoreAdManager

/**
 * ClassName:     OppoCustomInit
 */
internal class OppoCustomInit : MediationCustomInitLoader() {

    /**
     * Set just before the SDK starts so onSuccess can log how long startup took. Because
     * elapsedRealtime is monotonic, a start of 1200 and a success at 1650 log duration=450.
     */
    private var mInitStartTime = 0L

    /**
     * Null until initializeADN runs. While it is null, phone state, app list, location and Android
     * ID access answer false, and Wi-Fi state and external storage answer true.
     */
    private var mConfig: InitConfig? = null

    /**
     * Each switch reads mConfig at the moment the SDK asks, not when the controller is built.
     */
    private val mCustomController: MobCustomController = object : MobCustomController() {
        override fun isCanUsePhoneState(): Boolean {
            return mConfig?.allowUsePhoneState ?: false
        }

        override fun getDevImei(): String = AGGInner.instance.runtime.imei

        override fun alist(): Boolean {
            return mConfig?.allowUseAppList ?: false
        }

        override fun isCanUseLocation(): Boolean {
            return mConfig?.allowUseLocation ?: false
        }

        // Gives the runtime's latitude and longitude when a location is known, otherwise whatever
        // the base controller returns.
        override fun getLocation(): LocationProvider? {
            AGGInner.instance.runtime.location?.let {
                return object : LocationProvider {
                    override fun getLatitude(): Double = it.latitude

                    override fun getLongitude(): Double = it.longitude
                }
            }
            return super.getLocation()
        }

        override fun isCanUseWifiState(): Boolean {
            return mConfig?.allowUseWifiState ?: true
        }

        override fun getMacAddress(): String {
            return AGGInner.instance.runtime.macAddress
        }

        override fun isCanUseWriteExternal(): Boolean {
            return mConfig?.allowUseExternalStorage ?: true
        }

        override fun getAndroidId(): String {
            return AGGInner.instance.runtime.androidId
        }

        override fun isCanUseAndroidId(): Boolean {
            return mConfig?.allowUseAndroidId ?: false
        }

    }

    override fun getNetworkSdkVersion(): String {
        return MobAdManager.getInstance().sdkVerName
    }

    override fun initializeADN(
        context: Context?,
        config: MediationCustomInitConfig?,
        map: MutableMap<String, Any>?
    ) {
        AdLog.print("gromore自定义ADN oppo广告sdk 初始化")
        // Skipped when already initialised or when context or config is null. In that case nothing
        // is reported back.
        if (!isInit() && context != null && config != null) {
            // Assigned before init so the controller already has the switches during SDK startup.
            mConfig = GromoreAdManager.initConfig
            mInitStartTime = SystemClock.elapsedRealtime()
            val builder = InitParams.Builder().setDebug(AdLog.getDebug()).setMobCustomController(mCustomController)
            val initParams = builder.build()
            MobAdManager.getInstance().init(
                context.applicationContext,
                config.appId,
                initParams,
                object : IInitListener {
                    override fun onSuccess() {
                        val duration = SystemClock.elapsedRealtime() - mInitStartTime
                        AdLog.print("gromore自定义ADN oppo广告sdk 初始化成功 duration=$duration")
                        callInitSuccess()
                    }

                    // No success is reported on failure, and this code does not call anything
                    // else.
                    override fun onFailed(msg: String?) {
                        AdLog.print("gromore自定义ADN oppo广告sdk 初始化失败 msg=$msg")
                    }

                }
            )
        }
    }
}
