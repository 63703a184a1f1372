/*
 * Answers the OPPO SDK's privacy questions for data collection. Permission checks come from
 * InitConfig flags, and device identifiers and location come from the core runtime. The SDK reads
 * these only through the controller attached during OppoAdManager.init.
 */
package com.jz.ad.provider.adapter.oppo

import com.heytap.msp.mobad.api.MobCustomController
import com.jz.ad.InitConfig
import com.jz.ad.core.AGGInner

class OppoMobCustomController(var config: InitConfig) : MobCustomController() {

    override fun alist(): Boolean {
        return config.allowUseAppList
    }

    override fun isCanUsePhoneState(): Boolean {
        return config.allowUsePhoneState
    }

    override fun getDevImei(): String {
        return AGGInner.instance.runtime.imei
    }

    override fun isCanUseWifiState(): Boolean {
        return config.allowUseWifiState
    }

    override fun getMacAddress(): String {
        return AGGInner.instance.runtime.macAddress
    }

    override fun isCanUseWriteExternal(): Boolean {
        return config.allowUseExternalStorage
    }

    override fun getAndroidId(): String {
        return AGGInner.instance.runtime.androidId
    }

    override fun isCanUseLocation(): Boolean {
        return config.allowUseLocation
    }

    override fun isCanUseAndroidId(): Boolean {
        return config.allowUseAndroidId
    }

    /**
     * The runtime location is wrapped for the SDK when one exists. Otherwise the base controller's
     * own result is returned.
     */
    override fun getLocation(): LocationProvider? {
        AGGInner.instance.runtime.location?.let {
            return OppoLocationProvider(it)
        }
        return super.getLocation()
    }

}
