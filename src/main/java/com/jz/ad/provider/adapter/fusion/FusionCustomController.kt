/*
 * Supplies the fusion SDK with device-data permissions and values. Each isCan* answer comes from
 * the InitConfig passed in. The identifiers and the location are read from AGGInner's runtime on
 * every call.
 */
package com.jz.ad.provider.adapter.fusion

import com.jz.ad.InitConfig
import com.jz.ad.core.AGGInner
import com.leyou.fusionsdk.controller.CustomController
import com.leyou.fusionsdk.controller.FusionLocation

class FusionCustomController(var config: InitConfig) : CustomController() {

    override fun getMacAddress(): String {
        return AGGInner.instance.runtime.macAddress
    }

    override fun isCanReadInstalledPackages(): Boolean {
        return config.allowUseAppList
    }

    override fun isCanUseOaid(): Boolean {
        return config.allowUseOAID
    }

    override fun getOaid(): String {
        return AGGInner.instance.runtime.oaid
    }

    override fun isCanUseLocation(): Boolean {
        return config.allowUseLocation
    }

    override fun getLocation(): FusionLocation? {
        // When the runtime has no location, the result of the base CustomController's getLocation
        // is returned instead.
        val aggLocation = AGGInner.instance.runtime.location
        if (aggLocation != null) {
            return FusionLocation(aggLocation.latitude, aggLocation.longitude)
        }
        return super.getLocation()
    }

    override fun isCanUseAndroidId(): Boolean {
        return config.allowUseAndroidId
    }

    override fun isCanUseWifiState(): Boolean {
        return config.allowUseWifiState
    }

    override fun isCanUsePhoneState(): Boolean {
        return config.allowUsePhoneState
    }

    override fun getImei(): String {
        return AGGInner.instance.runtime.imei
    }

}
